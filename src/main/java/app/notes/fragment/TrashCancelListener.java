/*
 * Dismisses the trash confirmation dialog when it is cancelled, such as by the back key, because
 * the dialog is set cancelable.
 */
package app.notes.fragment;

import android.app.Dialog;
import android.content.DialogInterface;

public class TrashCancelListener implements DialogInterface.OnCancelListener {

    public final Dialog dialog;

    public TrashCancelListener(TrashFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {

        dialog.dismiss();

    }

}
