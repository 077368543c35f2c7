/*
 * Click handler for the sort dialog's Z to A row. It passes the dialog to
 * HomeMoreOptionsSheet.onSortZToA, which sends result code 3 and closes the dialog.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class SortZToAListener implements View.OnClickListener {

    public final HomeMoreOptionsSheet owner;
    public final Dialog dialog;

    public SortZToAListener(HomeMoreOptionsSheet owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.onSortZToA(dialog);
    }
}
