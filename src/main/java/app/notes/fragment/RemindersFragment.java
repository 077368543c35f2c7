/*
 * Lists notes that have a reminder, newest first, and keeps that list in step with edits made
 * elsewhere. Every loadReminders call re-reads the whole set in the background. The main-thread
 * step then applies it according to resultType: a full append, an insert at the top, or a replace
 * or remove at selectedPosition. A tap opens the note in AddNoteActivity with request 2, going
 * through a PasswordSheet first (request 10) when a PIN is set and the note is locked. A long
 * press opens a NoteActionsSheet with request 3. A tap or long press must set selectedPosition
 * before any type-2 reload, because that path removes the row at that index.
 */
package app.notes.fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.notes.adapter.ReminderAdapter;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.Note;
import app.notes.helper.PinCodeStore;
import app.notes.listener.ItemActionListener;
import app.notes.sheets.NoteActionsSheet;
import app.notes.sheets.PasswordSheet;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed to ReminderAdapter, which calls onNoteSelected and onNoteLongPressed on taps and long
 * presses.
 */
public class RemindersFragment extends Fragment implements ItemActionListener {

    public View rootView;

    /**
     * Shared by reference with the adapter and mutated in place, so each change needs a matching
     * notify call.
     */
    public List<Note> reminders;

    /**
     * -1 until a row is tapped or long-pressed; afterwards it is the list index the type-2 update
     * removes and refills.
     */
    public int selectedPosition = -1;

    public ReminderAdapter adapter;

    public RecyclerView recyclerView;

    public PinCodeStore pinStore;

    /**
     * One bundle reused for both sheets, so "data" and "note_data" stay in it across interactions.
     */
    public Bundle extras;

    /**
     * Public no-argument constructor so the framework can re-create the fragment.
     */
    public RemindersFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the PIN check in onNoteSelected has a store.
        pinStore = new PinCodeStore(requireContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_reminders, container, false);

        extras = new Bundle();

        recyclerView = rootView.findViewById(R.id.notes_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        reminders = new ArrayList<>();
        adapter = new ReminderAdapter(reminders, this);
        recyclerView.setAdapter(adapter);

        // Type 3 is the plain initial fill, and the removal flag is ignored on this path.
        loadReminders(3, false );

        return rootView;
    }

    // resultType: 3 = initial load, 1 = a note was added, 2 = the selected note changed or was removed
    public final void loadReminders(int resultType, boolean isNoteRemoved){

        // Always re-reads the full reminder set; resultType only decides how much of it is applied
        // to the visible list.
        new AsyncTask<Void, Void, List<Note>>() {
            @Override
            protected List<Note> doInBackground(Void... voids) {
                NoteDaoImpl dao = (NoteDaoImpl) APP_DATABASE.getInstance(getContext()).getDao();
                // Also excludes NULL reminders, since NULL != '' is NULL in SQL rather than true;
                // ordering by note_id DESC puts the highest id first.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE note_reminder != '' ORDER BY note_id DESC", 0);
                dao.database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Column indexes are resolved once by name and throw if a column is missing,
                    // before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_title");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_created_at");
                    int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_subtitle");
                    int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_description");
                    int imagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_image_path");
                    int imageUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_image_uri");
                    int videoPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_video_path");
                    int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_color");
                    int webLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_web_link");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_category_id");
                    int reminderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_reminder");
                    int selectedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_selected");
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_locked");
                    List<Note> notes = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Note note = new Note();
                        note.id = cursor.getInt(idIndex);
                        note.title = cursor.getString(titleIndex);
                        note.createdAt = cursor.getString(createdAtIndex);
                        note.subtitle = cursor.getString(subtitleIndex);
                        note.description = cursor.getString(descriptionIndex);
                        note.imagePath = cursor.getString(imagePathIndex);
                        note.imageUri = cursor.getString(imageUriIndex);
                        note.videoPath = cursor.getString(videoPathIndex);
                        note.color = cursor.getString(colorIndex);
                        note.webLink = cursor.getString(webLinkIndex);
                        note.categoryId = cursor.getInt(categoryIdIndex);
                        note.reminder = cursor.getString(reminderIndex);
                        // Both flags are stored as integers; any non-zero value reads as true.
                        note.selected = cursor.getInt(selectedIndex) != 0;
                        note.locked = cursor.getInt(lockedIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    // Runs even when mapping throws, closing the cursor and returning the query to
                    // Room's pool.
                    cursor.close();
                    query.release();
                }
            }

            @Override
            protected void onPostExecute(List<Note> notes) {
                super.onPostExecute(notes);

                if (resultType == 3) {
                    // Initial load appends to the list, which onCreateView has just emptied.
                    reminders.addAll(notes);
                    adapter.notifyDataSetChanged();
                } else if (resultType == 1) {
                    // Type 1 takes only the first row, the highest note_id, puts it at the top and
                    // scrolls to it.
                    reminders.add(0, notes.get(0));
                    adapter.notifyItemInserted(0);
                    recyclerView.smoothScrollToPosition(0);
                } else if (resultType == 2) {
                    // Drops the old row first; the edited note is found again by id, and is
                    // gone from the fresh result when its reminder was cleared.
                    Note old = reminders.remove(selectedPosition);
                    Note edited = null;
                    // Scans every fresh row for the id of the row just removed.
                    for (Note note : notes) {
                        if (note.id == old.id) {
                            edited = note;
                        }
                    }
                    // Example: selectedPosition 2 and the edit cleared the reminder, so no fresh
                    // row has that id, edited is null and row 2 is reported removed. A true
                    // isNoteRemoved removes it even if it is still found.
                    if (isNoteRemoved || edited == null) adapter.notifyItemRemoved(selectedPosition);
                    else {
                        // Otherwise the fresh copy goes back at the same index, e.g. a title edit
                        // that keeps its reminder updates row 2 in place.
                        reminders.add(selectedPosition, edited);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }

                // Checked after every result type, so the empty-state view follows inserts and
                // removals too.
                if (adapter.getItemCount() == 0) rootView.findViewById(R.id.no_items).setVisibility(View.VISIBLE);
                else rootView.findViewById(R.id.no_items).setVisibility(View.GONE);
            }
        }.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A note was added and confirmed, so only the newest reminder is pulled to the top.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadReminders(1, false );
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // An edit came back; the editor's is_note_removed extra, false when absent, decides
            // between replacing and dropping the row.
            if (data != null) loadReminders(2, data.getBooleanExtra("is_note_removed", false));
        } else if (requestCode == 3) {
            // Any result from the actions sheet is handled as a removal of the long-pressed row,
            // whatever resultCode it carries.
            loadReminders(2, true);
        } else if (requestCode == 10 && data != null) {

            // The PIN sheet returned with the note under "data"; the editor then opens with
            // request 2, so the edit flows back through the type-2 update.
            Intent intent = new Intent(getContext(), AddNoteActivity.class);
            intent.putExtra("modifier", true);
            intent.putExtra("note", (Note) data.getSerializableExtra("data"));
            startActivityForResult(intent, 2);
        }
    }

   @Override
    public void onNoteSelected(Note note, int position){
       // Stored before branching, since both the direct edit and the PIN path later rely on it in
       // the type-2 update.
       selectedPosition = position;
       Intent intent;
       // A stored PIN of 0 skips the lock check entirely, so even locked notes open directly.
       if(pinStore.getPinCode() == 0){
           intent = new Intent(getContext(), AddNoteActivity.class);
       } else {
           if(note.locked){
               // The note rides in the shared extras under "data", the key request 10 reads back.
               extras.putSerializable("data", note);

               PasswordSheet passwordSheet = new PasswordSheet();
               passwordSheet.setArguments(extras);
               // Target request 10 so the PIN sheet's result comes back to onActivityResult.
               passwordSheet.setTargetFragment(this, 10);
               passwordSheet.show(getParentFragmentManager(), "TAG");
               return;
           } else {
               intent = new Intent(getContext(), AddNoteActivity.class);
           }
       }

       // modifier true plus the note itself opens the editor on this note; request 2 brings the
       // result back for the in-place update.
       intent.putExtra("modifier", true);
       intent.putExtra("note", note);
       startActivityForResult(intent, 2);
    }

    @Override
    public void onNoteLongPressed(Note note, int position){
       selectedPosition = position;

       // Stored under "note_data", separate from the "data" key the PIN path uses.
       extras.putSerializable("note_data", note);

        NoteActionsSheet noteActionsSheet = new NoteActionsSheet();
        noteActionsSheet.setArguments(extras);
        // Target request 3 routes the sheet's result to onActivityResult, which treats it as
        // removal of the selected row.
        noteActionsSheet.setTargetFragment(this, 3);
        noteActionsSheet.show(getParentFragmentManager(), "TAG");
    }

}
