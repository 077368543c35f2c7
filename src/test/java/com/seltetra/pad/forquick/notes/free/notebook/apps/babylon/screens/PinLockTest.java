/*
 * Covers the PIN flow in three places. First, CreatePinActivity refuses bad input. Second, the
 * editor's lock action asks for a new PIN when none is stored; the test feeds CreatePinActivity's
 * result back into AddNoteActivity by hand, since Robolectric does not run started activities.
 * Third, a PIN sheet guards opening a locked note from the notes list and from search: with the
 * PIN preset in shared preferences, a wrong PIN starts nothing and the right one starts the editor
 * with the note.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Note;
import app.notes.helper.PinCodeStore;
import app.todo.list.NotesFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.CreatePinActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** PIN lock: a first lock asks for a new PIN; a locked note opens only with the right PIN. */
public class PinLockTest extends AppTest {

    /**
     * Returns the copy read back from the database, not n. get(0) is that note because each test
     * saves only one.
     */
    private static Note save(String title, boolean locked) {
        Note n = new Note();
        n.title = title; n.imagePath = ""; n.reminder = ""; n.color = "#F2F7FF"; n.locked = locked;
        dao().insertNote(n);
        return dao().getNotes("note_id").get(0);
    }

    /**
     * Reads the stored PIN through PinCodeStore. Before any PIN is saved in the first test it
     * reads 0.
     */
    private static int storedPin() {
        return new PinCodeStore(RuntimeEnvironment.getApplication()).getPinCode();
    }

    private static EditText sheetPin(FragmentManager fm) {
        return ((DialogFragment) fm.findFragmentByTag("TAG")).getDialog().findViewById(R.id.pin_code);
    }

    private static void tapFirst(RecyclerView list) {
        row(list, 0).performClick();
        idle();
    }

    @Test
    public void firstLockCreatesPinThenLocks() {
        // Built with no intent, as a screen nothing has launched.
        CreatePinActivity empty = Robolectric.buildActivity(CreatePinActivity.class).setup().get();
        View action = empty.findViewById(R.id.pin_code_action);
        ((EditText) empty.findViewById(R.id.pin_code)).setText("1234567");
        // Seven digits leave the action button disabled.
        assertFalse(action.isEnabled());
        ((EditText) empty.findViewById(R.id.pin_code)).setText("");
        // An empty PIN is refused with a toast, the result stays RESULT_CANCELED and nothing is
        // stored.
        action.performClick();
        assertEquals("PIN code is empty", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
        assertEquals(0, storedPin());

        // Opens the editor on the saved, unlocked Diary note with the modifier flag set.
        Intent edit = new Intent().putExtra("modifier", true).putExtra("note", save("Diary", false));
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, edit).setup().get();
        editor.findViewById(R.id.more_actions).performClick();
        idle();
        ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog()
                .findViewById(R.id.editor_lock_note).performClick();
        // With no PIN stored, the lock action starts CreatePinActivity for a result instead of
        // locking right away.
        ShadowActivity.IntentForResult create = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(CreatePinActivity.class.getName(), create.intent.getComponent().getClassName());
        CreatePinActivity pin = Robolectric.buildActivity(CreatePinActivity.class, create.intent).setup().get();
        ((EditText) pin.findViewById(R.id.pin_code)).setText("12345678");
        // Eight digits are accepted and saved immediately, before any result returns to the
        // editor.
        pin.findViewById(R.id.pin_code_action).performClick();
        assertEquals(12345678, storedPin());
        // Passes the PIN screen's result code and intent back to the editor, which then locks the
        // note and shows a toast.
        shadowOf(editor).receiveResult(create.intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
        idle();
        assertEquals("Note locked", ShadowToast.getTextOfLatestToast());
        // The lock flag reaches the database only when the note is saved.
        editor.findViewById(R.id.note_save).performClick();
        idle();
        assertTrue(dao().getNotes("note_id").get(0).locked);
    }

    @Test
    public void lockedNoteOpensOnlyWithItsPin() {
        // Presets the PIN directly in shared preferences so no creation step runs.
        RuntimeEnvironment.getApplication().getSharedPreferences("Notes Shared Preferences", 0).edit()
                .putInt("NotePinCode", 12345678).commit();
        save("Secret", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        tapFirst(((NotesFragment) home.getChildFragmentManager().findFragmentByTag("1")).notesRecycler);
        // A wrong eight-digit PIN starts nothing. No confirm button is tapped, so the sheet checks
        // the text as it is typed.
        sheetPin(home.getChildFragmentManager()).setText("87654321");
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        sheetPin(home.getChildFragmentManager()).setText("12345678");
        idle();
        assertEquals("Secret", ((Note) shadowOf(main).getNextStartedActivity().getSerializableExtra("note")).title);

        // Search guards locked notes with the same sheet in its own manager. There is no idle()
        // between typing and the asserts here.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        tapFirst(search.findViewById(R.id.notes_recyclerview));
        sheetPin(search.getSupportFragmentManager()).setText("1");
        assertNull(shadowOf(search).getNextStartedActivity());
        sheetPin(search.getSupportFragmentManager()).setText("12345678");
        assertEquals("Secret", ((Note) shadowOf(search).getNextStartedActivity().getSerializableExtra("note")).title);
    }
}
