/*
 * Click handler that closes the dialog it was built with when tapped; the sheet passed to the
 * constructor is not kept.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class DeleteDialogDenyListener implements View.OnClickListener {
    public final Dialog dialog;
    public DeleteDialogDenyListener(TodoMoreOptionsSheet sheet, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
