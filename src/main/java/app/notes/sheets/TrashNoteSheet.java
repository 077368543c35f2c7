/*
 * Bottom sheet of actions for one trashed note, read from the "trash_note_data" argument: restore
 * it or delete it for good. Restore copies the trash note's fields into a new Note and runs
 * RestoreTrashNoteTask; delete runs RemoveFromTrashTask with mode 1. When no trash note is
 * present, both actions send result code 4 to the target fragment and close the sheet.
 */
package app.notes.sheets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.notes.entity.Note;
import app.notes.entity.TrashNote;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;

import java.util.Objects;

public class TrashNoteSheet extends BottomSheetDialogFragment {
    public TrashNote trashNote;
    public static int sortCountA = 3;
    public static int sortCountB = 5;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.trash_note_actions_bottom_sheet_modal, viewGroup, false);
        // requireArguments throws if the sheet was shown without arguments, yet the trash note
        // inside may still be null, which both actions check.
        Bundle args = requireArguments();
        trashNote = (TrashNote) args.getSerializable("trash_note_data");
        Button restoreNote = view.findViewById(R.id.restore_note);
        restoreNote.setOnClickListener(v -> restoreNote());
        Button deleteNoteForever = view.findViewById(R.id.delete_note);
        deleteNoteForever.setOnClickListener(v -> deleteNote());
        return view;
    }

    public void restoreNote() {
        if (trashNote != null) {
            // Each field TrashNote carries must be copied here, or a restored note loses that
            // data.
            Note note = new Note();
            note.reminder = trashNote.reminder;
            note.description = trashNote.description;
            note.locked = trashNote.locked;
            note.createdAt = trashNote.createdAt;
            note.color = trashNote.color;
            note.title = trashNote.title;
            note.subtitle = trashNote.subtitle;
            // note.id stays 0, so the restore inserts a new row instead of replacing another note.
            note.categoryId = trashNote.categoryId;
            note.imagePath = trashNote.imagePath;
            note.webLink = trashNote.webLink;
            RestoreTrashNoteTask restoreTask = new RestoreTrashNoteTask(this,note);
            restoreTask.execute();
        }
        else {
            sendResult(4);
        }
    }

    public void deleteNote() {
        if (trashNote != null) {
            // The deleteNote button runs the remove task with mode 1 on the trash note.
            RemoveFromTrashTask removeTask = new RemoveFromTrashTask(this,trashNote,1);
            removeTask.execute();
        }
        else {
            sendResult(4);
        }
    }

    /**
     * Both actions call this with code 4 when no trash note is available; the code reaches the
     * target fragment's onActivityResult with an empty Intent.
     */
    public void sendResult(int resultCode) {
        // Throws if no target fragment is set, instead of failing later inside onActivityResult.
        Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), resultCode, new Intent());
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }
}
