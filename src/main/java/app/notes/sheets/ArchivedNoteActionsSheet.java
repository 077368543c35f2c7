/*
 * Reads the archived note from the sheet's arguments while the view is built, and passes it
 * together with the sheet itself to RestoreArchivedNoteTask when the restore row is tapped.
 */
package app.notes.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.notes.entity.ArchivedNote;

import com.mcbo.notepad.color.note.R;

/**
 * Long-press sheet of an archived note ("archive_note_data"): restoring it runs
 * RestoreArchivedNoteTask, which reports result 1 to the target fragment.
 */
public class ArchivedNoteActionsSheet extends BottomSheetDialogFragment {

    public ArchivedNote archivedNote;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.parent_note_bottom_sheet_modal, container, false);
        // requireArguments throws if the sheet was shown without arguments, and the cast expects
        // an ArchivedNote stored under this key.
        archivedNote = (ArchivedNote) requireArguments().getSerializable("archive_note_data");
        // A fresh task is created on each tap, since an AsyncTask instance can be executed only
        // once.
        view.findViewById(R.id.restore_archived_note).setOnClickListener(v -> new RestoreArchivedNoteTask(this, archivedNote).execute());
        return view;
    }
}
