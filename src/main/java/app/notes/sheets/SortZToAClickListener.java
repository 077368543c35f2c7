/*
 * Click handler for the Z-to-A sort option; applySortZToA reports result code 3 to the target
 * fragment before dismissing the dialog.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class SortZToAClickListener implements View.OnClickListener {
    public final TodoMoreOptionsSheet all; public final Dialog dialog;

    public SortZToAClickListener(TodoMoreOptionsSheet all, Dialog dialog) {
        this.all = all; this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        all.applySortZToA(this.dialog);
    }
}
