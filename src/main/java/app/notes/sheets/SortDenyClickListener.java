/*
 * Click handler for the sort popup's deny button that closes the popup without sending any sort
 * result.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class SortDenyClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SortDenyClickListener(TodoMoreOptionsSheet all, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
