/*
 * Checks that tapping a category chip on the notes screen opens FilteredNotesActivity for that
 * category, and that its search bar and voice button narrow the list. Two notes go into the
 * category. A third note, outside it, also contains the later search word, so the results show the
 * category filter still applies during search. Results are awaited through SearchTest.assertShown,
 * because the search finishes off the main thread.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Category;
import app.notes.entity.Note;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.FilteredNotesActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Filter by category: a category chip opens that category's notes, searched by text or by voice. */
public class FilterByCategoryTest extends AppTest {

    /**
     * Stores a note with the given category and all of its text fields non-null.
     */
    private static void save(String title, String body, int categoryId) {
        Note n = new Note();
        n.title = title; n.subtitle = ""; n.description = body; n.imagePath = ""; n.reminder = "";
        n.color = "#F2F7FF"; n.categoryId = categoryId;
        dao().insertNote(n);
    }

    @Test
    public void chipOpensCategoryNotesWithTextAndVoiceSearch() throws Exception {
        Category travel = new Category();
        travel.name = "Travel";
        dao().insertCategory(travel);
        // The id is read back from the database rather than taken from travel. Only one category
        // exists, so index 0 is Travel.
        int id = dao().getCategories().get(0).id;
        save("Packing list", "socks", id);
        save("Tickets", "train", id);
        // Groceries also contains "train", so the voice search must still leave it out because of
        // its category.
        save("Groceries", "train snacks", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment notes = main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().findFragmentByTag("1");
        View chip = row((RecyclerView) notes.getView().findViewById(R.id.categories_recyclerview), 0);
        chip.findViewById(R.id.item_category_layout).performClick();
        // The chip starts an activity instead of switching fragments. Its intent is replayed here
        // to build FilteredNotesActivity, since Robolectric does not launch started activities.
        Intent open = shadowOf(main).getNextStartedActivity();
        FilteredNotesActivity filtered = Robolectric.buildActivity(FilteredNotesActivity.class, open).setup().get();
        idle();
        assertEquals("Travel", ((TextView) filtered.findViewById(R.id.category_title)).getText().toString());
        // Tickets is listed before Packing list although it was saved later; this order comes from
        // the screen.
        SearchTest.assertShown(filtered.notesRecyclerView, "Tickets", "Packing list");

        ((EditText) filtered.findViewById(R.id.search_bar)).setText("SOCK");
        // "SOCK" matches "socks", so the text search ignores case.
        SearchTest.assertShown(filtered.notesRecyclerView, "Packing list");

        filtered.findViewById(R.id.search_mic).performClick();
        ShadowActivity.IntentForResult speech = shadowOf(filtered).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.getAction());
        // The recognizer returns two candidates, and only the first, train, is put into the search
        // bar.
        ArrayList<String> heard = new ArrayList<>(List.of("train", "rain"));
        shadowOf(filtered).receiveResult(speech.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("train", ((EditText) filtered.findViewById(R.id.search_bar)).getText().toString());
        SearchTest.assertShown(filtered.notesRecyclerView, "Tickets");

        // With checkActivities(true), starting an intent that no activity resolves fails. The next
        // mic tap therefore finds no speech recognizer, and the screen shows a toast whose text is
        // the speech action string.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        filtered.findViewById(R.id.search_mic).performClick();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, ShadowToast.getTextOfLatestToast());
    }
}
