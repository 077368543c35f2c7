/*
 * Click handler that only dismisses the dialog it was given; the options sheet passed to the
 * constructor is not kept.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissClickListener(HomeMoreOptionsSheet all, Dialog dialog) {
        this.dialog = dialog; }
    @Override
    public final void onClick(View view) { this.dialog.dismiss(); }
}
