/*
 * Checks how the notes list renders stored notes and what its more-options sheet does. The static
 * helpers here are shared with the other main-screen tests: launch builds the main activity, and
 * home and notesOf walk from its main container to the notes fragment tagged "1". row lays the
 * recycler view out by hand and returns the view at a position, titles joins every row's title,
 * and note builds a Note with empty text fields. Each test inserts notes through dao(), launches,
 * and reads the rows back.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Note;
import app.notes.fragment.HomeFragment;
import app.todo.list.NotesFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The notes list, and its more options: select and sort. */
public class NotesListTest extends AppTest {

    /**
     * Callers read the list straight after launching, so idle() runs before the activity is
     * returned.
     */
    static MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static HomeFragment home(MainActivity main) {
        // The cast throws if a side screen such as reminders, archive or trash fills the main
        // container instead of home.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    static NotesFragment notesOf(MainActivity main) {
        return (NotesFragment) home(main).getChildFragmentManager().findFragmentByTag("1");
    }

    /**
     * The list is laid out at 1080 by 8000 so every row in that height is bound, and
     * findViewByPosition returns null for a position that is not laid out. Each call lays the list
     * out again, which picks up rows rebound by sorting.
     */
    static View row(MainActivity main, int position) {
        RecyclerView list = notesOf(main).getView().findViewById(R.id.notes_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Joins the titles with single spaces and trims the last one, so three rows give "Secret New
     * Old" and an empty list gives "".
     */
    static String titles(MainActivity main) {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < notesOf(main).noteAdapter.getItemCount(); i++) {
            titles.append(text(row(main, i), R.id.item_note_title)).append(' ');
        }
        return titles.toString().trim();
    }

    /**
     * Subtitle, description, image path and reminder are set to "" instead of null; every other
     * field keeps its default.
     */
    static Note note(String title, String color) {
        Note note = new Note();
        note.title = title;
        note.color = color;
        note.subtitle = note.description = note.imagePath = note.reminder = "";
        return note;
    }

    @Test
    public void listShowsNotesNewestFirstWithTheirFieldsOrThePlaceholder() throws Exception {
        // With no notes stored, the placeholder is shown.
        assertEquals(View.VISIBLE, notesOf(launch()).getView().findViewById(R.id.notes_empty_placeholder).getVisibility());

        // A real 2 by 2 PNG in the files directory gives the row's image view something to decode.
        File image = new File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(2, 2, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // A note saved twice in one go has no colour.
        dao().insertNote(note("Old", null));
        Note full = note("New", "#00FF00");
        full.subtitle = "Sub";
        full.description = "Body";
        full.imagePath = image.getPath();
        dao().insertNote(full);
        Note secret = note("Secret", "#0000FF");
        secret.locked = true;
        dao().insertNote(secret);

        // Notes were inserted as Old, New, Secret, and the list shows them newest first.
        MainActivity main = launch();
        assertEquals(View.GONE, notesOf(main).getView().findViewById(R.id.notes_empty_placeholder).getVisibility());
        assertEquals("Secret New Old", titles(main));
        // A locked note hides its content container and shows the locker, tinted with the note's
        // colour; #0000FF equals Color.BLUE.
        View locked = row(main, 0);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.item_note_locker).getVisibility());
        assertEquals(View.GONE, locked.findViewById(R.id.item_note_container).getVisibility());
        assertEquals(Color.BLUE, ((GradientDrawable) locked.findViewById(R.id.item_note_locker).getBackground())
                .getColor().getDefaultColor());
        View shown = row(main, 1);
        assertEquals(View.VISIBLE, shown.findViewById(R.id.item_note_container).getVisibility());
        assertEquals("Sub", text(shown, R.id.item_note_subtitle));
        assertEquals("Body", text(shown, R.id.item_note_bodyPart));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.item_note_image).getVisibility());
        assertNotNull(((ImageView) shown.findViewById(R.id.item_note_image)).getDrawable());
        assertEquals(Color.GREEN, ((GradientDrawable) shown.findViewById(R.id.item_note_layout).getBackground())
                .getColor().getDefaultColor());
        // The note with a null colour and empty fields hides its subtitle and image and falls back
        // to the #ebebeb background.
        View plain = row(main, 2);
        assertEquals(View.GONE, plain.findViewById(R.id.item_note_subtitle).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.item_note_image).getVisibility());
        assertEquals(Color.parseColor("#ebebeb"), ((GradientDrawable) plain.findViewById(R.id.item_note_layout).getBackground())
                .getColor().getDefaultColor());
    }

    /**
     * The sheet is found under the tag "TAG" in the home fragment's child manager, not in the
     * activity's manager.
     */
    static View moreOptions(MainActivity main) {
        main.notesMoreOptions.performClick();
        idle();
        return ((DialogFragment) home(main).getChildFragmentManager().findFragmentByTag("TAG")).getView();
    }

    /**
     * Opens sort from a fresh more-options sheet, then clicks the given option in the latest
     * dialog.
     */
    static void sort(MainActivity main, int option) {
        moreOptions(main).findViewById(R.id.sort_notes).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        idle();
    }

    @Test
    public void moreOptionsSelectsWithCounterClearsSortsAndOpensCategories() throws Exception {
        Note b = note("b", "#FF0000");
        b.subtitle = "sub b";
        dao().insertNote(b);
        dao().insertNote(note("c", "#00FF00"));
        Note a = note("a", "#0000FF");
        a.description = "body a";
        dao().insertNote(a);
        MainActivity main = launch();
        // Inserted as b, c, a, so the default newest-first order is "a c b".
        assertEquals("a c b", titles(main));

        // In selection mode a tap toggles a row: rows 0 and 2 make "2 selected", tapping row 0
        // again makes "1 selected", and clear resets the count to 0 and hides the bar, after which
        // a tap opens the editor again.
        moreOptions(main).findViewById(R.id.select_notes).performClick();
        idle();
        assertEquals(View.VISIBLE, main.selectionBar.getVisibility());
        row(main, 0).performClick();
        row(main, 2).performClick();
        assertEquals("2 selected", main.selectionCount.getText().toString());
        row(main, 0).performClick();
        assertEquals("1 selected", main.selectionCount.getText().toString());
        main.selectionClear.performClick();
        assertEquals("0 selected", main.selectionCount.getText().toString());
        assertEquals(View.GONE, main.selectionBar.getVisibility());
        row(main, 1).performClick();
        assertEquals(AddNoteActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // A to Z and Z to A order the rows by title, and the default option brings back the
        // newest-first order.
        sort(main, R.id.sort_a_to_z);
        assertEquals("a b c", titles(main));
        // Rows are rebound to other notes: each shows its own subtitle and body.
        assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.item_note_subtitle).getVisibility());
        assertEquals("sub b", text(row(main, 1), R.id.item_note_subtitle));
        assertEquals("", text(row(main, 1), R.id.item_note_bodyPart));
        sort(main, R.id.sort_z_to_a);
        assertEquals("c b a", titles(main));
        sort(main, R.id.sort_by_default);
        assertEquals("a c b", titles(main));

        // add_category starts the category editor and also finishes the main activity.
        moreOptions(main).findViewById(R.id.add_category).performClick();
        idle();
        assertEquals(EditCategoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
