/*
 * Click handler for the sort dialog's default row. It passes the dialog to
 * HomeMoreOptionsSheet.onSortDefault, which sends result code 4 and closes the dialog.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class SortDefaultListener implements View.OnClickListener {

    public final HomeMoreOptionsSheet owner;
    public final Dialog dialog;

    public SortDefaultListener(HomeMoreOptionsSheet owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.onSortDefault(dialog);
    }
}
