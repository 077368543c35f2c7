/*
 * Shows archived notes in a vertical list that can refresh itself from the database. onCreateView
 * builds one list instance, hands it to the adapter and starts loadArchivedNotes. That method
 * empties the list, reads archive_notes on a background thread and maps each row to an
 * ArchivedNote. Back on the main thread it appends the results and toggles the empty-state view.
 * onActivityResult reloads the list for request 1 and opens an ArchivedNoteSheet with the shared
 * extras bundle for request 10. The list and adapter must exist before any load, since loads
 * mutate that same list in place.
 */
package app.notes.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.notes.adapter.ArchiveAdapter;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.ArchivedNote;
import app.notes.helper.PinCodeStore;
import app.notes.listener.ArchiveListener;
import app.notes.sheets.ArchivedNoteSheet;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.ArrayList;
import java.util.List;

/**
 * Passed to ArchiveAdapter as its listener, so adapter callbacks land in this fragment.
 */
public class ArchiveFragment extends Fragment implements ArchiveListener {

    public View rootView;

    /**
     * Shared by reference with the adapter; it is only mutated in place, never replaced, so the
     * adapter sees every change once notified.
     */
    public List<ArchivedNote> archivedNotes;

    public ArchiveAdapter adapter;

    public PinCodeStore pinStore;

    /**
     * Arguments for the ArchivedNoteSheet shown on request 10; a new empty bundle is made each
     * time the view is created.
     */
    public Bundle extras;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public ArchiveFragment(){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate so the PIN store exists before any later lifecycle step reads it.
        pinStore = new PinCodeStore(requireContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_archive, container, false);

        extras = new Bundle();

        RecyclerView recyclerView = rootView.findViewById(R.id.notes_recyclerview);
        // Vertical and not reversed, so the query's newest-first order reads top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        archivedNotes = new ArrayList<>();
        adapter = new ArchiveAdapter(archivedNotes, this);
        recyclerView.setAdapter(adapter);

        loadArchivedNotes();

        return rootView;
    }

    /**
     * Clears and notifies before the query starts, so stale rows disappear at once; the fresh rows
     * arrive later in onPostExecute.
     */
    public final void loadArchivedNotes(){
        archivedNotes.clear();
        adapter.notifyDataSetChanged();
        new AsyncTask<Void, Void, List<ArchivedNote>>() {
            @Override
            protected List<ArchivedNote> doInBackground(Void... voids) {
                // Reads every archived note, newest first
                NoteDaoImpl dao = (NoteDaoImpl) APP_DATABASE.getInstance(getContext()).getDao();
                // The query has no placeholders, hence zero bind arguments.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM archive_notes ORDER BY note_id DESC", 0);
                // Room's guard against running this direct query inside a suspending transaction,
                // as its generated DAO code does before queries.
                dao.database.assertNotSuspendingTransaction();
                // Passing false asks Room not to copy the cursor into memory, and null means no
                // cancellation signal.
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Indexes are resolved once by column name; a missing column throws here
                    // instead of returning -1, so a schema mismatch fails before any row is read.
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
                    int lockedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note_locked");
                    // Presized to the row count to avoid regrowth while filling.
                    List<ArchivedNote> notes = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ArchivedNote note = new ArchivedNote();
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
                        // Stored as an integer; any non-zero value means locked, e.g. 1 gives true
                        // and 0 gives false.
                        note.locked = cursor.getInt(lockedIndex) != 0;
                        notes.add(note);
                    }
                    return notes;
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the query goes
                    // back to Room's pool in every case.
                    cursor.close();
                    query.release();
                }
            }

            @Override
            protected void onPostExecute(List<ArchivedNote> notes) {
                super.onPostExecute(notes);
                // Runs on the main thread, appending to the list that loadArchivedNotes emptied
                // before starting.
                archivedNotes.addAll(notes);
                adapter.notifyDataSetChanged();
                // Zero items shows the no_items view; any other count hides it.
                if (adapter.getItemCount() == 0) rootView.findViewById(R.id.no_items).setVisibility(View.VISIBLE);
                else rootView.findViewById(R.id.no_items).setVisibility(View.GONE);
            }
        }.execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 reloads from the database before confirming the restore with a toast.
        if (requestCode == 1) {
            loadArchivedNotes();
            Toast.makeText(getContext(), getString(R.string.note_restored_from_archive), Toast.LENGTH_SHORT).show();
        } else if (requestCode == 10) {

            // Request 10 opens the archived-note sheet with whatever the extras bundle holds at
            // that moment.
            ArchivedNoteSheet archivedNoteSheet = new ArchivedNoteSheet();
            archivedNoteSheet.setArguments(extras);
            archivedNoteSheet.show(getParentFragmentManager(), "TAG");
        }
    }
}
