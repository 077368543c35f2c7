/*
 * Click handler for a cancel button that dismisses the dialog it was built with; the editor sheet
 * argument is not stored.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class NoteCancelListener implements View.OnClickListener {
    public final Dialog dialog;
    public NoteCancelListener(NoteEditorSheet all, Dialog dialog) {
        this.dialog = dialog; }

    @Override
    public final void onClick(View view) { this.dialog.dismiss(); }
}
