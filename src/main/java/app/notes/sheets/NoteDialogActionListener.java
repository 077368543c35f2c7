/*
 * Hands its dialog to the editor sheet's onDialogAction, so the sheet, not this listener, decides
 * what the action does for that dialog.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class NoteDialogActionListener implements View.OnClickListener {
    public final NoteEditorSheet all; public final Dialog dialog;

    public NoteDialogActionListener(NoteEditorSheet all, Dialog dialog) {
        this.all = all; this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) { all.onDialogAction(dialog); }
}
