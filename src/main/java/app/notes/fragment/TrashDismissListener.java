/*
 * Closes the empty-trash dialog when its deny button is tapped, leaving every trashed note in
 * place.
 */
package app.notes.fragment;

import android.app.Dialog;
import android.view.View;

public class TrashDismissListener implements View.OnClickListener {

    public final Dialog dialog;

    public TrashDismissListener(TrashFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        dialog.dismiss();

    }

}
