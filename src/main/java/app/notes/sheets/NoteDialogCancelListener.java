/*
 * Cancel handler for an editor-sheet dialog: when that dialog is cancelled it dismisses the stored
 * dialog; the sheet argument is not kept.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.content.DialogInterface;

public class NoteDialogCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;
    public NoteDialogCancelListener(NoteEditorSheet all, Dialog dialog){
        this.dialog = dialog; }

    @Override
    public final void onCancel(DialogInterface dialogInterface) { dialog.dismiss(); }
}
