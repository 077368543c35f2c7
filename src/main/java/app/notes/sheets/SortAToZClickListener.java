/*
 * Click handler for the A-to-Z sort option; applySortAToZ sends result code 2 and then dismisses
 * the dialog.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class SortAToZClickListener implements View.OnClickListener {
    public final TodoMoreOptionsSheet all; public final Dialog dialog;
    public SortAToZClickListener(TodoMoreOptionsSheet all, Dialog dialog){ this.all = all; this.dialog = dialog; }
    @Override
    public final void onClick(View view) { all.applySortAToZ(dialog); }
}
