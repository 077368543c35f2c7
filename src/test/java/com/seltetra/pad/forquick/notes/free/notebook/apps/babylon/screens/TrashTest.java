/*
 * Drives the main screen under Robolectric through the trash flow from start to end. The first
 * test inserts a note through dao() and long-presses it in the notes list. It moves the note to
 * trash from the sheet, finds it in the trash list and restores it with every field intact. The
 * second test seeds three trashed notes, deletes one forever, then empties the rest after first
 * denying and then allowing the confirmation dialog. Each test seeds the database before building
 * its activity, and most taps are followed by idle() before asserting.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.screens;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Note;
import app.notes.entity.TrashNote;
import app.notes.fragment.TrashFragment;
import app.todo.list.NotesFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Move to trash and the trash: move a note to trash and restore it with its fields; delete forever; empty after confirmation. */
public class TrashTest extends AppTest {

    /**
     * Finds the open sheet by the tag "TAG" in the given manager and taps an item in it. The
     * notes-list sheet lives in the home fragment's child manager, while the trash sheet lives in
     * the activity's manager, so callers pass the matching one.
     */
    private static void tapInSheet(FragmentManager fm, int id) {
        ((DialogFragment) fm.findFragmentByTag("TAG")).getDialog().findViewById(id).performClick();
        idle();
    }

    @Test
    public void noteGoesToTrashAndComesBackWithItsFields() {
        Note n = new Note();
        // Every field gets a non-default value, so a restore that drops or swaps any of them fails
        // the comparison at the end.
        n.title = "Shopping"; n.createdAt = "01/02/24  10:00 AM"; n.subtitle = "sub"; n.description = "body";
        n.imagePath = "/img.png"; n.color = "#FFD54F"; n.webLink = "https://x.org";
        n.categoryId = 4; n.reminder = "02/02/24 9:5 AM"; n.locked = true;
        dao().insertNote(n);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        NotesFragment notes = (NotesFragment) home.getChildFragmentManager().findFragmentByTag("1");
        row(notes.notesRecycler, 0).performLongClick();
        idle();
        tapInSheet(home.getChildFragmentManager(), R.id.move_to_trash);
        // The note leaves the notes table at once, and the now-empty list shows its placeholder.
        assertTrue(dao().getNotes("note_id").isEmpty());
        assertEquals(View.VISIBLE, notes.rootView.findViewById(R.id.notes_empty_placeholder).getVisibility());

        main.findViewById(R.id.open_trash).performClick();
        idle();
        // The trash screen takes over main_container, so it is read from there rather than by tag.
        TrashFragment trash = (TrashFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        View item = row((RecyclerView) trash.rootView.findViewById(R.id.notes_recyclerview), 0);
        assertEquals("Shopping", ((TextView) item.findViewById(R.id.item_note_title)).getText().toString());
        item.performLongClick();
        idle();
        tapInSheet(main.getSupportFragmentManager(), R.id.restore_note);
        assertEquals("Note restored", ShadowToast.getTextOfLatestToast());
        assertTrue(dao().getTrashNotes().isEmpty());
        // The button that empties the trash is disabled again once nothing is left in it.
        assertFalse(main.actionButton.isEnabled());
        Note back = dao().getNotes("note_id").get(0);
        // The strings are compared as one list so a failure shows them all side by side. List.of
        // throws on a null element, so a restored field that came back null fails here with an
        // exception rather than an assertion.
        assertEquals(List.of(n.title, n.createdAt, n.subtitle, n.description, n.imagePath, n.color, n.webLink, n.reminder),
                List.of(back.title, back.createdAt, back.subtitle, back.description, back.imagePath, back.color, back.webLink, back.reminder));
        assertEquals(4, back.categoryId);
        assertTrue(back.locked);
    }

    @Test
    public void deleteForeverThenEmptyAfterConfirmation() {
        for (String title : new String[]{"a", "b", "c"}) {
            TrashNote d = new TrashNote();
            d.title = title; d.imagePath = "";
            dao().insertTrashNote(d);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.open_trash).performClick();
        idle();
        TrashFragment trash = (TrashFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        row((RecyclerView) trash.rootView.findViewById(R.id.notes_recyclerview), 0).performLongClick();
        idle();
        tapInSheet(main.getSupportFragmentManager(), R.id.delete_note);
        assertEquals("Note deleted permanently", ShadowToast.getTextOfLatestToast());
        // Three seeded rows minus the one deleted leaves 2, and the database and the adapter must
        // agree.
        assertEquals(2, dao().getTrashNotes().size());
        assertEquals(2, trash.adapter.getItemCount());

        main.actionButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Denying leaves both rows, so the next click opens a fresh dialog, which is read as the
        // latest one.
        confirm.findViewById(R.id.confirm_deny).performClick();
        assertEquals(2, dao().getTrashNotes().size());
        main.actionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_allow).performClick();
        idle();
        assertTrue(dao().getTrashNotes().isEmpty());
        // Once the rows are gone, the list's empty view is shown and the button goes disabled.
        assertEquals(View.VISIBLE, trash.rootView.findViewById(R.id.no_items).getVisibility());
        assertFalse(main.actionButton.isEnabled());
    }
}
