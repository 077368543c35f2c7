/*
 * Opens a bottom sheet for the archived note at a fixed position. The note is first stored in the
 * host fragment's extras under "archive_note_data". The listener then shows the note sheet with
 * those extras as arguments, or, for a locked note when a PIN exists, a password sheet targeted
 * back at the fragment with request code 10 and no arguments.
 */
package app.notes.adapter;

import android.view.View;

import app.notes.entity.ArchivedNote;
import app.notes.fragment.ArchiveFragment;
import app.notes.sheets.ArchivedNoteSheet;
import app.notes.sheets.PasswordSheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ArchiveClickListener implements View.OnClickListener {

    public final ArchiveAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ArchivedNote note = this.adapter.notes.get(this.position);
        // The adapter's host must be an ArchiveFragment; otherwise this cast throws.
        ArchiveFragment fragment = (ArchiveFragment) this.adapter.host;
        fragment.extras.putSerializable("archive_note_data", note);
        BottomSheetDialogFragment sheet;
        // With no PIN set (0) every note opens directly, whether locked or not.
        if (fragment.pinStore.getPinCode() == 0) {
            sheet = new ArchivedNoteSheet();
            sheet.setArguments(fragment.extras);
        } else if (note.locked) {
            // Locked notes ask for the password first
            sheet = new PasswordSheet();
            sheet.setTargetFragment(fragment, 10);
        } else {
            sheet = new ArchivedNoteSheet();
            sheet.setArguments(fragment.extras);
        }
        sheet.show(fragment.getParentFragmentManager(), "TAG");
    }

    public ArchiveClickListener(ArchiveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

}
