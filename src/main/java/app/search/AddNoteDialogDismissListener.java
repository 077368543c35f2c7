/*
 * Click listener that closes the dialog captured at construction each time the view it is attached
 * to is clicked.
 */
package app.search;

import android.app.Dialog;
import android.view.View;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;

public class AddNoteDialogDismissListener implements View.OnClickListener {
    public final AddNoteActivity activity;
    public final Dialog dialog;

    public AddNoteDialogDismissListener(AddNoteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; only the stored dialog is dismissed.
        dialog.dismiss();
    }
}
