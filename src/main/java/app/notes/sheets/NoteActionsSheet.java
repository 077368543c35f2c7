package app.notes.sheets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mcbo.notepad.color.note.R;

import java.util.Objects;

import app.notes.entity.ArchivedNote;
import app.notes.entity.Note;
import app.notes.entity.TrashNote;

/**
 * Bottom sheet offering actions on one note; trashing copies the note into trash, then deletes the
 * original, then reports a result code to the target fragment. Archiving does the same with an
 * archive copy and reports resultArchive.
 */
public class NoteActionsSheet extends BottomSheetDialogFragment {
    public Note note;
    public static int resultTrash = 3;
    public static int resultArchive = 5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.note_actions_bottom_sheet_modal, container, false);
        // The caller must pass the note under "note_data"; a missing entry leaves note null and
        // trashing then reports code 4.
        this.note = (Note) requireArguments().getSerializable("note_data");
        view.findViewById(R.id.move_to_trash).setOnClickListener(view1 -> moveToTrash());
        view.findViewById(R.id.archive_note).setOnClickListener(view1 -> moveToArchive());
        return view;
    }

    public void moveToTrash() {
        if (note != null) {
            new MoveNoteToTrashTask(this, trashCopy(note)).execute();
        } else {
            // Code 4 tells the target fragment that nothing was trashed because no note was
            // loaded.
            finishWithResult(4);
        }
    }

    /** Archives the note under a new archive id; the reminder has no archive column. */
    public void moveToArchive() {
        ArchivedNote noteCopy = new ArchivedNote();
        noteCopy.title = note.title;
        noteCopy.createdAt = note.createdAt;
        noteCopy.subtitle = note.subtitle;
        noteCopy.description = note.description;
        noteCopy.imagePath = note.imagePath;
        noteCopy.imageUri = note.imageUri;
        noteCopy.videoPath = note.videoPath;
        noteCopy.color = note.color;
        noteCopy.webLink = note.webLink;
        noteCopy.categoryId = note.categoryId;
        noteCopy.locked = note.locked;
        new MoveNoteToArchiveTask(this, noteCopy).execute();
    }

    /**
     * The trash row of a note; the note editor's delete builds its trash row here too.
     */
    public static TrashNote trashCopy(Note note) {
        TrashNote noteCopy = new TrashNote();
        noteCopy.categoryId = note.id;
        noteCopy.title = note.title;
        noteCopy.createdAt = note.createdAt;
        noteCopy.subtitle = note.subtitle;
        noteCopy.description = note.description;
        noteCopy.imagePath = note.imagePath;
        noteCopy.color = note.color;
        noteCopy.webLink = note.webLink;
        // This overwrites the categoryId set above; id is left 0 so the trash row gets a new
        // id.
        noteCopy.categoryId = note.categoryId;
        noteCopy.reminder = note.reminder;
        noteCopy.locked = note.locked;
        return noteCopy;
    }

    /**
     * Sends the code to the target fragment with an empty Intent, then dismisses; throws if no
     * target fragment is set.
     */
    public void finishWithResult(int code) {
        Objects.requireNonNull(getTargetFragment()).onActivityResult(getTargetRequestCode(), code, new Intent());
        dismiss();
    }
}
