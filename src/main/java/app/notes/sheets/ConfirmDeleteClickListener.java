package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

/**
 * The confirm button deletes all completed tasks through the sheet, which also dismisses this
 * dialog.
 */
public class ConfirmDeleteClickListener implements View.OnClickListener {
    public final TodoMoreOptionsSheet all; public final Dialog dialog;

    public ConfirmDeleteClickListener(TodoMoreOptionsSheet all, Dialog dialog) {
        this.all = all; this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) { all.deleteCompletedTasks(dialog); }
}
