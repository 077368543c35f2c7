package app.notes.sheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.notes.entity.Note;
import app.notes.entity.TrashNote;
import app.notes.helper.PinCodeStore;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.CreatePinActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The note editor's "more actions" sheet: appends the note's title or the date to the text, locks
 * or unlocks the note, and moves a stored note to trash or discards a new one. Its host must
 * implement OnTextAppendListener, OnNoteRemovedListener and OnPinChangedListener.
 */
public class NoteEditorSheet extends BottomSheetDialogFragment {

    /** Request code of CreatePinActivity, opened when a note is locked before any PIN exists. */
    public static final int REQUEST_CREATE_PIN = 7;

    // Null for a new note: the editor passes "note_data" only in edit mode.
    public Note note;
    public OnTextAppendListener appendListener;
    public OnNoteRemovedListener resultListener;
    public OnPinChangedListener pinListener;
    public PinCodeStore pinStore;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // All three casts run at attach time, so a host missing one fails here rather than on
            // the first click.
            appendListener = (OnTextAppendListener) context;
            resultListener = (OnNoteRemovedListener) context;
            pinListener = (OnPinChangedListener) context;
        } catch (ClassCastException e) {
            // The rethrow names the host in the message to show which class lacks the interfaces.
            throw new ClassCastException(context.toString() + " must implement NoteEditorSheet's listeners");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requireContext works here because onAttach has already run.
        pinStore = new PinCodeStore(requireContext());
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.note_editor_bottom_sheet_modal, container, false);
        // note is set only here, so it is null until the view exists; the delete and discard
        // choice below depends on it.
        note = (Note) requireArguments().getSerializable("note_data");

        TextView title = view.findViewById(R.id.editor_note_title);
        View titleRow = view.findViewById(R.id.editor_title_row);
        // A null, empty or whitespace-only title hides the row, so only a real title can be
        // appended.
        if (note != null && note.title != null && !note.title.trim().isEmpty()) {
            title.setText(note.title);
            titleRow.setOnClickListener(new NoteTitleClickListener(this, title));
        } else {
            titleRow.setVisibility(View.GONE);
        }

        // The same format as the editor's created-at text.
        TextView date = view.findViewById(R.id.editor_note_date);
        // The time is taken when the sheet opens, not when the row is tapped; HH is 24-hour and a
        // still adds the AM/PM marker.
        date.setText(new SimpleDateFormat("dd/MM/yy  HH:mm a", Locale.getDefault()).format(new Date()));
        view.findViewById(R.id.editor_date_row).setOnClickListener(new NoteDateClickListener(this, date));

        view.findViewById(R.id.editor_lock_note).setOnClickListener(v -> lockNote());
        view.findViewById(R.id.editor_unlock_note).setOnClickListener(v -> {
            // 6 asks the host to unlock; applyLock passes 5 to lock.
            pinListener.setPinnedFromOption(6);
            Toast.makeText(getContext(), getString(R.string.editor_note_unlocked), Toast.LENGTH_SHORT).show();
            dismiss();
        });

        View delete = view.findViewById(R.id.editor_delete_note);
        View discard = view.findViewById(R.id.editor_discard_note);
        // Only a stored note can go to trash; a new one can only be discarded.
        if (note != null) {
            discard.setVisibility(View.GONE);
            delete.setOnClickListener(v -> showDeleteDialog());
        } else {
            delete.setVisibility(View.GONE);
            discard.setOnClickListener(v -> showDiscardDialog());
        }
        return view;
    }

    public void onTitleClicked(TextView title) {
        // Action 8 is the one the editor appends.
        appendListener.appendText(8, title.getText().toString());
        dismiss();
    }

    public void onDateClicked(TextView date) {
        appendListener.appendText(8, date.getText().toString());
        dismiss();
    }

    /**
     * Locking needs a PIN to open the note again: with none stored (0), CreatePinActivity sets one
     * first and its "lock" result finishes the lock in onActivityResult.
     */
    public void lockNote() {
        if (pinStore.getPinCode() == 0) {
            startActivityForResult(new Intent(getContext(), CreatePinActivity.class), REQUEST_CREATE_PIN);
        } else {
            applyLock();
        }
    }

    public void applyLock() {
        pinListener.setPinnedFromOption(5);
        Toast.makeText(getContext(), getString(R.string.editor_note_locked), Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, a missing extra or any other "result" value leaves the note unlocked and the
        // sheet open.
        if (requestCode == REQUEST_CREATE_PIN && resultCode == Activity.RESULT_OK && data != null
                && "lock".equals(data.getStringExtra("result"))) {
            applyLock();
        }
    }

    public void showDeleteDialog() {
        Dialog dialog = newConfirmDialog(R.string.editor_delete_note, R.string.editor_delete_note_description);
        // Back or an outside tap goes to this cancel listener, apart from the deny button.
        dialog.setOnCancelListener(new DeleteCancelListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.confirm_allow)).setOnClickListener(new ConfirmDialogListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.confirm_deny)).setOnClickListener(new DismissDialogListener(this, dialog));
        dialog.show();
    }

    public void showDiscardDialog() {
        Dialog dialog = newConfirmDialog(R.string.editor_discard_note, R.string.editor_discard_note_description);
        dialog.setOnCancelListener(new NoteDialogCancelListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.confirm_allow)).setOnClickListener(new NoteDialogActionListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.confirm_deny)).setOnClickListener(new NoteCancelListener(this, dialog));
        dialog.show();
    }

    /**
     * Builds the shared confirm popup; callers attach the allow, deny and cancel handlers before
     * show.
     */
    public final Dialog newConfirmDialog(int header, int text) {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_confirm);
        // Cancelable, so back and outside touches reach the cancel listener the caller sets.
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.confirm_header)).setText(getString(header));
        ((TextView) dialog.findViewById(R.id.confirm_text)).setText(getString(text));
        if (dialog.getWindow() != null) {
            // A transparent window background means only the layout's own views are drawn; the
            // window fills the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    /**
     * Delete confirmed: the trash copy is NoteActionsSheet's, then
     * MoveEditedNoteToTrashTask stores it and DeleteEditedNoteTask deletes the note and reports 3.
     */
    public void onDialogConfirmed(Dialog dialog) {
        // The copy is made before any write, from the note read in onCreateView.
        TrashNote noteCopy = NoteActionsSheet.trashCopy(note);
        dialog.dismiss();
        // The task keeps this sheet so it can report the result and dismiss it after the writes.
        new MoveEditedNoteToTrashTask(this, noteCopy).execute();
    }

    /**
     * Discard confirmed for a new note: nothing is stored, so the editor just closes (result 4).
     */
    public void onDialogAction(Dialog dialog) {
        dialog.dismiss();
        dismiss();
        // onNoteRemoved is called after dismiss; the listener was kept in onAttach, so it is still
        // held.
        resultListener.onNoteRemoved(4);
    }

    public interface OnTextAppendListener {
        /**
         * Both the title and the date rows pass action 8.
         */
        void appendText(int action, String suggestion);
    }

    public interface OnNoteRemovedListener {
        /**
         * 3 after a stored note goes to trash, 4 after a new note is discarded.
         */
        void onNoteRemoved(int action);
    }

    public interface OnPinChangedListener {
        /**
         * 5 locks the note, 6 unlocks it.
         */
        void setPinnedFromOption(int action);
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(int position);
    }
}
