/*
 * Click handler for the default sort option; applySortDefault sends result code 4 to the target
 * fragment and then dismisses the passed dialog.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class SortDefaultClickListener implements View.OnClickListener {
    public final TodoMoreOptionsSheet all; public final Dialog dialog;
    public SortDefaultClickListener(TodoMoreOptionsSheet all, Dialog dialog){ this.all = all; this.dialog = dialog; }
    @Override
    public final void onClick(View view) { all.applySortDefault(dialog); }
}
