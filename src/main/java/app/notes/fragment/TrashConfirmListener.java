/*
 * Handles the confirm button of the empty-trash dialog by passing the dialog to the fragment,
 * which starts the delete and dismisses the dialog.
 */
package app.notes.fragment;

import android.app.Dialog;
import android.view.View;

public class TrashConfirmListener implements View.OnClickListener {

    public final TrashFragment fragment;
    public final Dialog dialog;

    public TrashConfirmListener(TrashFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        fragment.emptyTrash(dialog);

    }

}
