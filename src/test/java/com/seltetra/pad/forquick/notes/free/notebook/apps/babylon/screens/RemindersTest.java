/*
 * Opens the reminders screen from MainActivity and checks that only notes with a reminder appear
 * in it. Tapping one opens AddNoteActivity for a result, and saving in the editor updates the row.
 * Moving the note to trash then empties the list. The editor's result is fed back to MainActivity
 * by hand, since Robolectric does not run the started activity.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Note;
import app.notes.fragment.RemindersFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Reminders: the notes with a reminder; open one, edit it, trash it. */
public class RemindersTest extends AppTest {

    /**
     * Stores a note with the given reminder text and the other fields the list needs set to
     * non-null values.
     */
    private static void save(String title, String reminder) {
        Note n = new Note();
        n.title = title; n.reminder = reminder; n.imagePath = ""; n.color = "#F2F7FF";
        dao().insertNote(n);
    }

    @Test
    public void listOpenEditAndTrashReminders() {
        save("Call mom", "05/05/24 6:30 PM");
        // "No alarm" has an empty reminder and is left out of the list, so the count below is 1.
        save("No alarm", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.open_reminders).performClick();
        idle();
        RemindersFragment reminders = (RemindersFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        RecyclerView list = reminders.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        View item = row(list, 0);
        // The row shows the stored reminder text exactly as saved.
        assertEquals("05/05/24 6:30 PM", ((TextView) item.findViewById(R.id.item_note_reminder)).getText().toString());

        // The tap goes to item_note_layout inside the row. It starts the editor for a result, with
        // the note as a serializable extra.
        item.findViewById(R.id.item_note_layout).performClick();
        ShadowActivity.IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("Call mom", ((Note) open.intent.getSerializableExtra("note")).title);
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, open.intent).setup().get();
        ((EditText) editor.findViewById(R.id.note_title)).setText("Call dad");
        editor.findViewById(R.id.note_save).performClick();
        idle();
        // Saving finishes the editor. Its result intent is then delivered to MainActivity, which
        // refreshes row 0 with the new title.
        assertTrue(editor.isFinishing());
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
        assertEquals("Call dad", ((TextView) row(list, 0).findViewById(R.id.item_note_title)).getText().toString());

        // A long press on the same layout opens the action sheet under "TAG" in the activity's
        // manager.
        row(list, 0).findViewById(R.id.item_note_layout).performLongClick();
        idle();
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog()
                .findViewById(R.id.move_to_trash).performClick();
        idle();
        // Trashing removes the note from the list, and the no_items placeholder shows.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, reminders.rootView.findViewById(R.id.no_items).getVisibility());
        assertEquals("Call dad", dao().getTrashNotes().get(0).title);
        // Of the two stored notes, one remains in getNotes, and "Call dad" sits in the trash.
        assertEquals(1, dao().getNotes("note_id").size());
    }
}
