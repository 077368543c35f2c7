package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.screens;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.adapter.NoteListAdapter;
import app.notes.adapter.NoteSearchTask;
import app.notes.entity.Note;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SearchActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Search: SearchActivity finds notes by text and by each of its five colour filters. */
public class SearchTest extends AppTest {

    /**
     * There are six themes but five filters. Filter f matches theme f + 1, so search_color_one
     * shows "Note 1"; the first theme, "Milk run", has no filter.
     */
    private static final int[] THEMES = {R.color.note_theme_one, R.color.note_theme_two, R.color.note_theme_three,
            R.color.note_theme_four, R.color.note_theme_five, R.color.note_theme_six};
    private static final int[] FILTERS = {R.id.search_color_one, R.id.search_color_two, R.id.search_color_three,
            R.id.search_color_four, R.id.search_color_five};

    /**
     * Waits for the debounced search: NoteSearchTask filters on its Timer thread and posts the swap
     * and redraw, so the rows are laid out once the main looper has run them.
     */
    static void assertShown(RecyclerView list, String... titles) throws InterruptedException {
        NoteListAdapter adapter = (NoteListAdapter) list.getAdapter();
        List<String> shown = new ArrayList<>();
        // This polls up to 100 times every 20 ms, about 2 s, stopping once filteredNotes match.
        // The laid-out rows are checked either way, so a timeout still fails with the rows' text.
        for (int i = 0; i < 100; i++, Thread.sleep(20)) {
            idle();
            shown.clear();
            for (Note n : adapter.filteredNotes) shown.add(n.title);
            if (shown.equals(List.of(titles))) break;
        }
        shown.clear();
        for (int p = 0; p < adapter.getItemCount(); p++) {
            shown.add(((TextView) row(list, p).findViewById(R.id.item_note_title)).getText().toString());
        }
        assertEquals(List.of(titles), shown);
    }

    @Test
    public void findsByTextAndByColour() throws Exception {
        for (int i = 0; i < THEMES.length; i++) {
            Note n = new Note();
            // "milk" hits the title of note 0, the subtitle of note 2 and the body of note 4,
            // ignoring case.
            n.title = i == 0 ? "Milk run" : "Note " + i; n.subtitle = i == 2 ? "Buy MILK" : ""; n.description = i == 4 ? "milkshake" : i == 2 ? "Oat" : "";
            n.imagePath = ""; n.color = RuntimeEnvironment.getApplication().getString(THEMES[i]);
            dao().insertNote(n);
        }
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        EditText bar = search.findViewById(R.id.search_bar);
        RecyclerView list = search.findViewById(R.id.notes_recyclerview);
        bar.setText("milk");
        // Newest first: note 4, then 2, then 0.
        assertShown(list, "Note 4", "Note 2", "Milk run");
        // The first row showed a note without subtitle; the note now bound to it shows its own
        // subtitle and body.
        bar.setText("buy");
        assertShown(list, "Note 2");
        // Position 0 is rebound from "Note 4" to "Note 2".
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView subtitle = row.findViewById(R.id.item_note_subtitle);
        TextView body = row.findViewById(R.id.item_note_bodyPart);
        assertEquals(View.VISIBLE, subtitle.getVisibility());
        assertEquals("Buy MILK", subtitle.getText().toString());
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals("Oat", body.getText().toString());
        // The filtered list reaches the adapter only with its redraw, on the main thread.
        new NoteSearchTask((NoteListAdapter) list.getAdapter(), "milk").run();
        // Running the task only filters; the item count stays at the single "buy" hit until the
        // posted swap runs.
        assertEquals(1, list.getAdapter().getItemCount());
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        bar.setText("bread");
        // No titles means an empty list and a visible placeholder.
        assertShown(list);
        assertEquals(View.VISIBLE, search.findViewById(R.id.no_items).getVisibility());
        for (int f = 0; f < FILTERS.length; f++) {
            // Each colour filter shows its note even though "bread", which matched nothing, is
            // still in the search bar.
            search.findViewById(FILTERS[f]).performClick();
            assertShown(list, "Note " + (f + 1));
        }
    }
}
