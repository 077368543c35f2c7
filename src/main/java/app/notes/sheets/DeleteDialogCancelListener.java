package app.notes.sheets;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Dismisses the delete-completed confirmation on cancel; the sheet argument is not stored.
 */
public class DeleteDialogCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;

    public DeleteDialogCancelListener(TodoMoreOptionsSheet sheet, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.dismiss();
    }
}
