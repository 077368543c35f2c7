/*
 * Click handler that passes its dialog to the editor sheet's onDialogConfirmed, without dismissing
 * the dialog itself.
 */
package app.notes.sheets;

import android.app.Dialog;
import android.view.View;

public class ConfirmDialogListener implements View.OnClickListener {

  public final Dialog dialog;
  public final NoteEditorSheet fragment;

  public ConfirmDialogListener(NoteEditorSheet fragment, Dialog dialog) {

    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {

    fragment.onDialogConfirmed(dialog);
  }
}
