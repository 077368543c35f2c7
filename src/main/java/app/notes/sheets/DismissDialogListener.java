/*
 * Click handler that only closes the dialog passed at construction, with no other effect.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {

  public final Dialog dialog;

  public DismissDialogListener(NoteEditorSheet fragment, Dialog dialog) {

    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {

    dialog.dismiss();
  }
}
