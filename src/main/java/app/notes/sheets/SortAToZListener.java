/*
 * Click handler for the sort dialog's A to Z row. It passes the dialog to
 * HomeMoreOptionsSheet.onSortAToZ, which sends result code 2 and closes the dialog.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class SortAToZListener implements View.OnClickListener {

    public final HomeMoreOptionsSheet owner;
    public final Dialog dialog;

    public SortAToZListener(HomeMoreOptionsSheet owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.onSortAToZ(dialog);
    }
}
