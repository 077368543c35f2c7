/*
 * Opens the trash-note sheet on a long press. The note at the stored position goes into the host
 * fragment's extras under "trash_note_data". The sheet takes those extras as arguments and targets
 * the fragment with request code 3.
 */
package app.notes.adapter;

import android.view.View;

import app.notes.entity.TrashNote;
import app.notes.fragment.TrashFragment;
import app.notes.sheets.TrashNoteSheet;

public class TrashLongClickListener implements View.OnLongClickListener {

    public final TrashAdapter owner;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        TrashNote note = this.owner.trashNotes.get(this.position);
        // The adapter's presenter must be a TrashFragment or this cast throws.
        TrashFragment fragment = (TrashFragment) this.owner.presenter;
        fragment.extras.putSerializable("trash_note_data", note);
        TrashNoteSheet sheet = new TrashNoteSheet();
        sheet.setArguments(fragment.extras);
        sheet.setTargetFragment(fragment, 3);
        sheet.show(fragment.getParentFragmentManager(), "TAG");
        return true;
    }

    public TrashLongClickListener(TrashAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

}
