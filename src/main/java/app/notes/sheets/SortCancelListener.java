package app.notes.sheets;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * When the sort dialog is cancelled, it is dismissed explicitly.
 */
public class SortCancelListener implements DialogInterface.OnCancelListener{
    public final Dialog dialog;
    public SortCancelListener(TodoMoreOptionsSheet all, Dialog dialog){ this.dialog = dialog; }
    @Override
    public final void onCancel(DialogInterface dialogInterface) { this.dialog.dismiss(); }
}
