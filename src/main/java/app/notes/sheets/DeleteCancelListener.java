/*
 * Cancel handler that dismisses the dialog it was built with when that dialog is cancelled, for
 * example by a back press.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;

    public DeleteCancelListener(NoteEditorSheet all, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.dismiss();
    }
}
