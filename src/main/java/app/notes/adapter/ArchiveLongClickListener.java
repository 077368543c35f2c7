/*
 * On a long click, puts the archived note at the stored position into the host fragment's extras.
 * It then shows the actions sheet with those extras as arguments, targeted at the fragment with
 * request code 1.
 */
package app.notes.adapter;

import android.view.View;

import app.notes.entity.ArchivedNote;
import app.notes.fragment.ArchiveFragment;
import app.notes.sheets.ArchivedNoteActionsSheet;

public class ArchiveLongClickListener implements View.OnLongClickListener {

    public final ArchiveAdapter adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        ArchivedNote note = this.adapter.notes.get(this.position);
        ArchiveFragment fragment = (ArchiveFragment) this.adapter.host;
        fragment.extras.putSerializable("archive_note_data", note);
        ArchivedNoteActionsSheet sheet = new ArchivedNoteActionsSheet();
        sheet.setArguments(fragment.extras);
        sheet.setTargetFragment(fragment, 1);
        sheet.show(fragment.getParentFragmentManager(), "TAG");
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }

    public ArchiveLongClickListener(ArchiveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

}
