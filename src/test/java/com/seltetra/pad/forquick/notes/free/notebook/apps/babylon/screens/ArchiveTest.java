/*
 * Drives the archive flow through MainActivity under Robolectric, with notes inserted directly
 * through the inherited dao(). The first test archives a note from the long-click sheet of the
 * notes list. It then opens the note from the archive list in a read-only sheet, where the image
 * and share buttons start activities, and finally restores it and compares every copied field. The
 * second test presets a PIN in shared preferences and checks that a locked archived note's sheet
 * appears only once the matching PIN is typed. Both tests find the showing sheet by the fragment
 * tag "TAG", so each check expects exactly one sheet to be up at a time.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.screens;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.ArchivedNote;
import app.notes.entity.Note;
import app.notes.fragment.ArchiveFragment;
import app.notes.sheets.ArchivedNoteSheet;
import app.notes.sheets.PasswordSheet;
import app.todo.list.NotesFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.ViewAttachedImageActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Archive: archive a note from Notes, archive list, read-only sheet (image view and share, link), restore to Notes; a locked one needs the PIN. */
public class ArchiveTest extends AppTest {

    /**
     * Finds a view inside the dialog of the sheet shown under the tag "TAG" in the given manager.
     * If no DialogFragment with that tag is showing, the cast or getDialog() fails, so call it
     * only after the tap that opens a sheet.
     */
    private static View sheetView(FragmentManager fm, int id) {
        return ((DialogFragment) fm.findFragmentByTag("TAG")).getDialog().findViewById(id);
    }

    /**
     * Taps the archive entry and returns whatever fragment main_container then hosts. The cast
     * fails if the tap left some other fragment there.
     */
    private static ArchiveFragment openArchive(MainActivity main) {
        main.findViewById(R.id.open_archive).performClick();
        idle();
        return (ArchiveFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void archiveNoteFromNotesOpenItThenRestoreIt() {
        // Every copied field gets a distinct, non-null value, because the List.of comparison at
        // the end throws on a null element and could not tell swapped fields apart otherwise.
        Note a = new Note();
        a.title = "Old trip"; a.createdAt = "03/03/23  08:00 AM"; a.subtitle = "sub"; a.description = "body";
        a.imagePath = "/pic.png"; a.imageUri = "content://media/pic"; a.videoPath = ""; a.color = "#B2DFDB";
        a.webLink = "https://trip.org"; a.categoryId = 2; a.locked = true;
        dao().insertNote(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.getFragments().get(0);
        // The notes list lives in a child fragment tagged "1" of the first top-level fragment. Its
        // long-click sheet is therefore opened in that child manager, not in fm.
        NotesFragment notes = (NotesFragment) home.getChildFragmentManager().findFragmentByTag("1");
        row(notes.notesRecycler, 0).performLongClick();
        idle();
        sheetView(home.getChildFragmentManager(), R.id.archive_note).performClick();
        idle();
        assertEquals("Note archived", ShadowToast.getTextOfLatestToast());
        // An empty result shows the note left the stored notes, not only the visible list.
        assertTrue(dao().getNotes("note_id").isEmpty());
        assertEquals(View.VISIBLE, notes.rootView.findViewById(R.id.notes_empty_placeholder).getVisibility());

        ArchiveFragment archive = openArchive(main);
        // The archive list reads from the same database, so row 0 is the note just archived.
        View item = row((RecyclerView) archive.rootView.findViewById(R.id.notes_recyclerview), 0);
        item.performClick();
        idle();
        // A plain click opens the read-only sheet in the activity's own manager fm, unlike the
        // notes list sheet above.
        assertEquals("Old trip", ((TextView) sheetView(fm, R.id.note_title)).getText().toString());
        assertEquals("https://trip.org", ((TextView) sheetView(fm, R.id.note_web_url)).getText().toString());
        sheetView(fm, R.id.note_image).performClick();
        // The image button starts ViewAttachedImageActivity with the note's imagePath in the
        // image_path extra.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewAttachedImageActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("/pic.png", view.getStringExtra("image_path"));
        sheetView(fm, R.id.note_image_share).performClick();
        // The share button starts an intent that wraps the ACTION_SEND intent in EXTRA_INTENT. The
        // wrapped intent carries imageUri as its data, not imagePath.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("content://media/pic", share.getData().toString());
        ((DialogFragment) fm.findFragmentByTag("TAG")).dismiss();
        idle();

        // The read-only sheet is dismissed first, because sheetView returns whichever sheet holds
        // "TAG" and the restore button lives in the long-click sheet. The same item view is reused
        // for the long click.
        item.performLongClick();
        idle();
        sheetView(fm, R.id.restore_archived_note).performClick();
        idle();
        assertEquals("Note restored from archive", ShadowToast.getTextOfLatestToast());
        // After the restore the archive is empty, so its no_items placeholder shows.
        assertEquals(View.VISIBLE, archive.rootView.findViewById(R.id.no_items).getVisibility());
        Note back = dao().getNotes("note_id").get(0);
        // All nine text fields must come back unchanged after the archive and restore round trip.
        assertEquals(List.of(a.title, a.createdAt, a.subtitle, a.description, a.imagePath, a.imageUri, a.videoPath, a.color, a.webLink),
                List.of(back.title, back.createdAt, back.subtitle, back.description, back.imagePath, back.imageUri, back.videoPath, back.color, back.webLink));
        // The category and the lock flag also survive the round trip and are checked separately
        // because they are not strings.
        assertEquals(2, back.categoryId);
        assertTrue(back.locked);
    }

    @Test
    public void lockedArchivedNoteOpensOnlyWithThePin() {
        // Presets PIN 4321 under NotePinCode in the app's preferences. commit() writes
        // synchronously, so the activity built below already sees it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Notes Shared Preferences", 0).edit()
                .putInt("NotePinCode", 4321).commit();
        ArchivedNote a = new ArchivedNote();
        a.title = "Hidden"; a.imagePath = ""; a.color = "#B2DFDB"; a.locked = true;
        // Inserts straight into the archive table through the DAO's insert adapter, skipping the
        // archive step that the first test covers.
        dao().archiveNoteInsertAdapter.insert(a);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        ArchiveFragment archive = openArchive(main);
        row((RecyclerView) archive.rootView.findViewById(R.id.notes_recyclerview), 0).performClick();
        idle();
        // A locked item opens a PasswordSheet under "TAG" instead of the note sheet.
        EditText pin = (EditText) sheetView(fm, R.id.pin_code);
        // No confirm button is tapped, so the sheet checks the PIN as the text changes. A wrong
        // value leaves PasswordSheet in place.
        pin.setText("1111");
        idle();
        assertTrue(fm.findFragmentByTag("TAG") instanceof PasswordSheet);
        // The right PIN replaces it, under the same tag, with an ArchivedNoteSheet showing the
        // note.
        pin.setText("4321");
        idle();
        assertTrue(fm.findFragmentByTag("TAG") instanceof ArchivedNoteSheet);
        assertEquals("Hidden", ((TextView) sheetView(fm, R.id.note_title)).getText().toString());
    }
}
