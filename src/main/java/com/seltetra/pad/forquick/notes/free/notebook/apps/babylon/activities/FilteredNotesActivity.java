/*
 * Shows the notes of one category, chosen by the "identifier" intent extra and titled by "title",
 * and keeps that list in step with the editor. loadNotes queries the notes table on a background
 * AsyncTask and then changes the list shared with NoteListAdapter in place. It appends on the
 * first load (action 3), inserts the newest note at the top (action 1) or replaces the edited note
 * at selectedPosition (action 2). Tapping a note opens AddNoteActivity for a result, going through
 * PinCodeSheet first when a PIN is set and the note is locked.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.cache.appopen.NativeAdHelper;
import app.data.dao.NoteDaoImpl;
import app.notes.adapter.NoteListAdapter;
import app.notes.adapter.NoteSearchTask;
import app.notes.entity.Note;
import app.notes.helper.PinCodeStore;
import app.notes.listener.ItemActionListener;
import app.notes.sheets.PinCodeSheet;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class FilteredNotesActivity extends AppCompatActivity implements ItemActionListener, PinCodeSheet.PinUnlockListener {
    public Bundle extras;
    public PinCodeStore pinPreferences;
    public EditText searchBar;
    public List<Note> notes;
    public NoteListAdapter notesAdapter;
    public RecyclerView notesRecyclerView;

    /**
     * Stays -1 until a note is tapped or long-pressed; action 2 of loadNotes removes and reinserts
     * at this index, so it must still point at the edited note when the editor returns.
     */
    public int selectedPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pinPreferences = new PinCodeStore(this);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_filtered_notes);
        NativeAdHelper.loadNativeAd(this, findViewById(R.id.mFlSmallNative));
        this.extras = new Bundle();
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.category_title)).setText(getIntent().getStringExtra("title"));
        this.searchBar = findViewById(R.id.search_bar);
        this.searchBar.addTextChangedListener(this.searchWatcher);
        findViewById(R.id.search_mic).setOnClickListener(v -> {
            // Speech input uses request code 4; onActivityResult copies the first recognised
            // phrase into the search bar, which then searches just as typed text does.
            Intent speechIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            speechIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            speechIntent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault());
            speechIntent.putExtra("android.speech.extra.PROMPT", getString(R.string.speak_notes));
            try {
                startActivityForResult(speechIntent, 4);
            } catch (Exception e) {
                // If no activity can handle the speech intent, startActivityForResult throws, and
                // the message is shown as a toast instead of the app crashing.
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        this.notesRecyclerView = findViewById(R.id.notes_recyclerview);
        this.notesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.notes = new ArrayList();
        this.notesAdapter = new NoteListAdapter(this.notes, this);
        this.notesRecyclerView.setAdapter(this.notesAdapter);
        // Action 3 is the initial load into the empty list; a missing "identifier" extra falls
        // back to category 0.
        loadNotes(3, false, getIntent().getIntExtra("identifier", 0));
    }

    @Override
    public void onUnlock(Note note) {
        // Called back once the PIN sheet unlocks a note; it uses the same request code 2 as an
        // unlocked tap, so the same reload path handles the return.
        Intent editIntent = new Intent(this, AddNoteActivity.class);
        editIntent.putExtra("modifier", true);
        editIntent.putExtra("note", note);
        startActivityForResult(editIntent, 2);
    }

    @Override
    public void onNoteSelected(Note note, int position) {
        // position indexes the search result shown; the reload below works on the full list.
        this.selectedPosition = this.notes.indexOf(note);
        Intent editIntent;
        // A stored PIN of 0 counts as no PIN, so every note opens directly; only when a PIN is set
        // are locked notes sent through the sheet.
        if (this.pinPreferences.getPinCode() == 0) {
            editIntent = new Intent(this, AddNoteActivity.class);
        } else if (note.locked) {
            // The sheet receives the note under "data" and the marker 1 under "activity" in the
            // reused extras bundle.
            this.extras.putSerializable("data", note);
            this.extras.putInt("activity", 1);
            PinCodeSheet pinCodeSheet = new PinCodeSheet();
            pinCodeSheet.setArguments(this.extras);
            pinCodeSheet.show(getSupportFragmentManager(), "TAG");
            return;
        } else {
            editIntent = new Intent(this, AddNoteActivity.class);
        }
        // Both direct paths open AddNoteActivity in edit mode ("modifier" true) with request code
        // 2.
        editIntent.putExtra("modifier", true);
        editIntent.putExtra("note", note);
        startActivityForResult(editIntent, 2);
    }

    @Override
    public void onNoteLongPressed(Note note, int position) {
        // Unlike a tap, this stores the adapter position as given rather than looking the note up
        // in the full list.
        this.selectedPosition = position;
    }

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Each keystroke cancels the search still pending on the adapter's timer, so only the
            // last text typed within 100 ms is searched.
            if (FilteredNotesActivity.this.notesAdapter.timer != null) {
                FilteredNotesActivity.this.notesAdapter.timer.cancel();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // No search is scheduled while the category has no notes.
            if (FilteredNotesActivity.this.notes.size() != 0) {
                NoteListAdapter noteListAdapter = FilteredNotesActivity.this.notesAdapter;
                String obj = s.toString();
                if (noteListAdapter != null) {
                    noteListAdapter.timer = new Timer();
                    // A new Timer runs NoteSearchTask with the current text 100 ms later. For
                    // example, typing "ab" quickly cancels the "a" search and runs only "ab".
                    noteListAdapter.timer.schedule(new NoteSearchTask(noteListAdapter, obj), 100);
                    return;
                }
                throw null;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 reloads and puts the newest note of the category at the top.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadNotes(1, false, getIntent().getIntExtra("identifier", 0));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (data != null) {
                // Request 2 is an edit returning from AddNoteActivity; "is_note_removed" tells
                // loadNotes to drop the entry instead of replacing it. With no result data,
                // nothing is reloaded.
                loadNotes(2, data.getBooleanExtra("is_note_removed", false), getIntent().getIntExtra("identifier", 0));
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> speechResult = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (speechResult != null) {
                // Only the first recognition hypothesis is used; setting the text fires
                // searchWatcher.
                this.searchBar.setText(speechResult.get(0));
            }
        }
    }

    /**
     * Runs the category query off the main thread and applies the rows on the main thread
     * according to actionType; isNoteRemoved matters only for action 2.
     */
    public final void loadNotes(int actionType, boolean isNoteRemoved, int categoryId) {
        new AsyncTask<Void, Void, List<Note>>() {
            @Override
            public List<Note> doInBackground(Void... voids) {
                NoteDaoImpl dao = (NoteDaoImpl) APP_DATABASE.getInstance(FilteredNotesActivity.this.getApplicationContext()).getDao();
                // notes of one category, newest first
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE note_category_id = ? ORDER BY note_id DESC", 1);
                // categoryId is bound as the single query argument rather than spliced into the
                // SQL text.
                query.bindLong(1, categoryId);
                // Room's check that this query is not running inside a suspending transaction on
                // this thread.
                dao.database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws instead of reading the wrong field.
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
                    ArrayList<Note> list = new ArrayList<>(cursor.getCount());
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
                        // Booleans are stored as integers; any non-zero value reads as true.
                        note.selected = cursor.getInt(selectedIndex) != 0;
                        note.locked = cursor.getInt(lockedIndex) != 0;
                        list.add(note);
                    }
                    return list;
                } finally {
                    // The cursor is closed and the query returned to Room's pool even when a
                    // column lookup throws.
                    cursor.close();
                    query.release();
                }
            }

            @Override
            public void onPostExecute(List<Note> result) {
                super.onPostExecute(result);
                if (actionType == 3) {
                    // Action 3 appends the whole result in the query's descending id order, so the
                    // newest note is first.
                    FilteredNotesActivity.this.notes.addAll(result);
                    FilteredNotesActivity.this.notesAdapter.notifyDataSetChanged();
                } else if (actionType == 1) {
                    // Action 1 takes only the first row, which has the highest note_id in the
                    // category, and animates it in at the top.
                    FilteredNotesActivity.this.notes.add(0, result.get(0));
                    FilteredNotesActivity.this.notesAdapter.notifyItemInserted(0);
                    FilteredNotesActivity.this.notesRecyclerView.smoothScrollToPosition(0);
                } else if (actionType == 2) {
                    // The old entry is removed first; if the note stays in this category it is
                    // put back from the fresh result, found by id.
                    Note old = FilteredNotesActivity.this.notes.remove(FilteredNotesActivity.this.selectedPosition);
                    Note edited = null;
                    for (Note note : result) {
                        if (note.id == old.id) {
                            edited = note;
                        }
                    }
                    // For example, selectedPosition 2 holds note id 17. If a row with id 17 is in
                    // the result and is_note_removed is false, the note goes back at index 2 with
                    // notifyItemChanged(2); otherwise notifyItemRemoved(2) is sent.
                    if (isNoteRemoved || edited == null) {
                        FilteredNotesActivity.this.notesAdapter.notifyItemRemoved(FilteredNotesActivity.this.selectedPosition);
                    } else {
                        FilteredNotesActivity.this.notes.add(FilteredNotesActivity.this.selectedPosition, edited);
                        FilteredNotesActivity.this.notesAdapter.notifyItemChanged(FilteredNotesActivity.this.selectedPosition);
                    }
                }
                // This check runs after every action, so the empty-state view follows the adapter
                // count whether rows were added or removed.
                if (FilteredNotesActivity.this.notesAdapter.getItemCount() == 0) {
                    FilteredNotesActivity.this.findViewById(R.id.no_items).setVisibility(View.VISIBLE);
                } else {
                    FilteredNotesActivity.this.findViewById(R.id.no_items).setVisibility(View.GONE);
                }
            }
        }.execute(new Void[0]);
    }
}
