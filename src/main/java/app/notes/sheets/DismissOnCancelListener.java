/*
 * Cancel handler that dismisses the dialog it was built with when that dialog is cancelled, for
 * example by the back key. The sheet argument is not stored.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.content.DialogInterface;

public class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    public final Dialog dialog;

    public DismissOnCancelListener(HomeMoreOptionsSheet ignored, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dialog.dismiss();
    }
}
