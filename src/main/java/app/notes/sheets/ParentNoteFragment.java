package app.notes.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.b.b.d.s.e_2;

import app.notes.entity.ArchivedNote;

import com.mcbo.notepad.color.note.R;

/**
 * Long-press sheet of an archived note ("archive_note_data"): restoring it runs ArchiveNoteTask,
 * which reports result 1 to the target fragment.
 */
public class ParentNoteFragment extends e_2 {

    public ArchivedNote archivedNote;

    @Override
    public void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);
        U0(0, R.style.bottomSHeetBackground);
    }

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parent_note_bottom_sheet_modal, container, false);
        archivedNote = (ArchivedNote) A0().getSerializable("archive_note_data");
        view.findViewById(R.id.restore_archived_note).setOnClickListener(v -> new ArchiveNoteTask(this, archivedNote).execute());
        return view;
    }
}
