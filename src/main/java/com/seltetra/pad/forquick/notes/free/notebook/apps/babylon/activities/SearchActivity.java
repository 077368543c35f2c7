/*
 * Lists every stored note and narrows the list either by typed text, through a search task run 100
 * ms after the last keystroke, or by an exact match on a note colour. loadNotes fills the notes
 * list that the adapter also shows. Each filter replaces the adapter's filteredNotes while notes
 * stays whole, so every search starts again from all notes. A tapped note goes to the editor,
 * through PinCodeSheet first when a PIN is set and the note is locked. A successful edit reloads
 * the list and clears the search text.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.adapter.NoteListAdapter;
import app.notes.adapter.NoteSearchTask;
import app.notes.entity.Note;
import app.notes.helper.PinCodeStore;
import app.notes.listener.ItemActionListener;
import app.notes.sheets.PinCodeSheet;
import app.search.SearchColorThreeListener;
import app.search.SearchColorFourListener;
import app.search.SearchColorFiveListener;
import app.search.SearchColorOneListener;
import app.search.SearchColorTwoListener;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Searches all notes by text, as FilteredNotesActivity does for one category, or by note colour
 * through five colour buttons. A tapped note opens in the editor (after the PIN when locked).
 */
public class SearchActivity extends AppCompatActivity implements ItemActionListener, PinCodeSheet.PinUnlockListener {
    /**
     * Reused as PinCodeSheet's arguments; each tap on a locked note overwrites its "data" entry.
     */
    public Bundle extras;
    public PinCodeStore pinPreferences;
    public EditText searchBar;
    /**
     * All loaded notes. After loadNotes the adapter's filteredNotes is this same list object, and
     * the colour search always scans it.
     */
    public List<Note> notes;
    public NoteListAdapter notesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pinPreferences = new PinCodeStore(this);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_search);
        this.extras = new Bundle();
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        this.searchBar = findViewById(R.id.search_bar);
        this.searchBar.addTextChangedListener(this.searchWatcher);

        RecyclerView notesRecyclerView = findViewById(R.id.notes_recyclerview);
        notesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.notes = new ArrayList<>();
        this.notesAdapter = new NoteListAdapter(this.notes, this);
        notesRecyclerView.setAdapter(this.notesAdapter);
        // Text search, colour search and reloads all end in a full notify, so the placeholder
        // follows what is shown.
        this.notesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // no_items shows only when the adapter has zero rows; until the first notify its
                // visibility is whatever the layout sets.
                findViewById(R.id.no_items).setVisibility(notesAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });

        // The buttons are wired first. loadNotes returns at once and fills the list later, so
        // until then a colour tap finds nothing.
        requestInitializeColorSearch();
        loadNotes();
    }

    /**
     * Five of the seven note themes: theme one (white) is left out, since it looks like a note
     * without a theme, and so is theme seven.
     */
    public void requestInitializeColorSearch() {
        // Button one is painted with theme two and onColorOneClick searches theme two, so each
        // button finds the notes of the colour it shows; the same pairing runs through all five.
        initColorButton(R.id.search_color_one, R.color.note_theme_two).setOnClickListener(new SearchColorOneListener(this));
        initColorButton(R.id.search_color_two, R.color.note_theme_three).setOnClickListener(new SearchColorTwoListener(this));
        initColorButton(R.id.search_color_three, R.color.note_theme_four).setOnClickListener(new SearchColorThreeListener(this));
        initColorButton(R.id.search_color_four, R.color.note_theme_five).setOnClickListener(new SearchColorFourListener(this));
        initColorButton(R.id.search_color_five, R.color.note_theme_six).setOnClickListener(new SearchColorFiveListener(this));
    }

    public final View initColorButton(int viewId, int colorRes) {
        View button = findViewById(viewId);
        // mutate() so each button keeps its own colour in the shared shape.
        ((GradientDrawable) button.getBackground().mutate()).setColor(Color.parseColor(getString(colorRes)));
        return button;
    }

    public void onColorOneClick(View view) {
        searchByColor(getString(R.color.note_theme_two));
    }

    public void onColorTwoClick(View view) {
        searchByColor(getString(R.color.note_theme_three));
    }

    public void onColorThreeClick(View view) {
        searchByColor(getString(R.color.note_theme_four));
    }

    public void onColorFourClick(View view) {
        searchByColor(getString(R.color.note_theme_five));
    }

    public void onColorFiveClick(View view) {
        searchByColor(getString(R.color.note_theme_six));
    }

    /**
     * The editor stores a theme as getString(R.color.x), so the same string finds its notes.
     */
    public void searchByColor(String color) {
        // The match is exact and case-sensitive on the whole string, and a note whose color is
        // null never matches. Example: notes coloured A, B, A and a tap on A show the first and
        // third, in loaded order.
        List<Note> matches = new ArrayList<>();
        for (Note note : this.notes) {
            if (color.equals(note.color)) {
                matches.add(note);
            }
        }
        // This is a new list, not notes itself, so notes stays complete; the search text is left
        // as typed.
        this.notesAdapter.filteredNotes = matches;
        this.notesAdapter.notifyDataSetChanged();
    }

    public final TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Cancelling here, before afterTextChanged schedules a new task, drops the search
            // still waiting, so quick typing runs one search. For example, "a" then "b" 50 ms
            // later leaves only the task for "ab".
            if (SearchActivity.this.notesAdapter.timer != null) {
                SearchActivity.this.notesAdapter.timer.cancel();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With no notes loaded, no search is scheduled, and any pending one was already
            // cancelled above.
            if (SearchActivity.this.notes.size() != 0) {
                NoteListAdapter noteListAdapter = SearchActivity.this.notesAdapter;
                noteListAdapter.timer = new Timer();
                // The task runs 100 ms later on the Timer's own thread, not on the main thread.
                noteListAdapter.timer.schedule(new NoteSearchTask(noteListAdapter, s.toString()), 100);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    };

    @Override
    public void onUnlock(Note note) {
        Intent editIntent = new Intent(this, AddNoteActivity.class);
        // "modifier" true tells the editor that an existing note is passed.
        editIntent.putExtra("modifier", true);
        editIntent.putExtra("note", note);
        // Request code 2 is the one onActivityResult checks before a reload.
        startActivityForResult(editIntent, 2);
    }

    @Override
    public void onNoteSelected(Note note, int position) {
        // A PIN of 0 counts as none set, so locked notes then open straight away.
        if (this.pinPreferences.getPinCode() != 0 && note.locked) {
            this.extras.putSerializable("data", note);
            PinCodeSheet pinCodeSheet = new PinCodeSheet();
            pinCodeSheet.setArguments(this.extras);
            // The sheet gets the note under "data"; from here the editor is only reached through
            // onUnlock.
            pinCodeSheet.show(getSupportFragmentManager(), "TAG");
            return;
        }
        onUnlock(note);
    }

    @Override
    public void onNoteLongPressed(Note note, int position) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An edited or removed note: the list is loaded again.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            loadNotes();
        }
    }

    /**
     * Loads every note, newest first, and shows them all; any search text is cleared so the bar
     * matches the list.
     */
    public final void loadNotes() {
        new AsyncTask<Void, Void, List<Note>>() {
            @Override
            public List<Note> doInBackground(Void... voids) {
                // Runs in doInBackground, off the main thread; onPostExecute then updates the list
                // and the adapter on the main thread.
                return APP_DATABASE.getInstance(SearchActivity.this.getApplicationContext()).getDao().getNotes("note_id");
            }

            @Override
            public void onPostExecute(List<Note> result) {
                super.onPostExecute(result);
                // clear and addAll keep the same list object that was handed to the adapter in
                // onCreate.
                SearchActivity.this.notes.clear();
                SearchActivity.this.notes.addAll(result);
                // Resets the adapter to the full list, undoing any text or colour filter.
                SearchActivity.this.notesAdapter.filteredNotes = SearchActivity.this.notes;
                SearchActivity.this.notesAdapter.notifyDataSetChanged();
                // Clearing the text fires searchWatcher, which schedules a search for the empty
                // text; the length check skips this when the bar is already empty.
                if (SearchActivity.this.searchBar.length() > 0) {
                    SearchActivity.this.searchBar.setText("");
                }
            }
        }.execute();
    }
}
