/*
 * Exercises the note editor against the database and the system services Robolectric shadows.
 * Helpers build the editor from an intent, type into fields, open a bottom sheet (the dialog
 * fragment tagged "TAG"), and drive its link dialog, reminder time picker and attach pickers.
 * attach also feeds the content resolver a one-row cursor and a three-byte stream for the picked
 * URI. Each test saves through back, the save button or a sheet action and reads the stored Note
 * back through dao(). Where the main list opened the editor for a result, the editor's result code
 * and intent are handed back to the main activity to check the list it rebuilds.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main;

import static com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main.NotesListTest.launch;
import static com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main.NotesListTest.note;
import static com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main.NotesListTest.notesOf;
import static com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main.NotesListTest.text;
import static com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main.NotesListTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Category;
import app.notes.entity.Note;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.ViewAttachedImageActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.receivers.ReminderReceiver;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Add a note, edit a note, and the editor extras. */
public class NoteEditorTest extends AppTest {

    /**
     * A null intent gives an editor for a new note; tests pass the main list's intent, or one with
     * "modifier" and "note" extras, to edit a stored note.
     */
    static AddNoteActivity editor(Intent intent) {
        return Robolectric.buildActivity(AddNoteActivity.class, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks the button that opens a sheet and returns the view of the fragment tagged "TAG"; if
     * no such fragment exists after idle, the cast and getView throw. Tests call this again before
     * each sheet action instead of keeping an older view.
     */
    static View sheet(AddNoteActivity editor, int button) {
        editor.findViewById(button).performClick();
        idle();
        return ((DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("TAG")).getView();
    }

    /**
     * Reads the latest dialog right after the click, with no idle between. The dialog is returned
     * so a caller can retype and resubmit after a refusal.
     */
    static Dialog link(AddNoteActivity editor, String link) {
        editor.findViewById(R.id.attach_link).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.link)).setText(link);
        dialog.findViewById(R.id.add_link).performClick();
        return dialog;
    }

    /**
     * Sets the picker's hour and minute and confirms, so the note's reminder text carries them
     * unpadded; for example 9 and 0 show up as "9:0".
     */
    static void reminder(AddNoteActivity editor, int hour, int minute) {
        sheet(editor, R.id.add_reminder).findViewById(R.id.add_reminder).performClick();
        idle();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TimePicker) picker.findViewById(R.id.time_picker)).setHour(hour);
        ((TimePicker) picker.findViewById(R.id.time_picker)).setMinute(minute);
        picker.findViewById(R.id.confirm_allow).performClick();
    }

    /** Picks content://pics/NAME in the attach sheet's given picker, as the system picker answers. */
    static Uri attach(AddNoteActivity editor, int picker, String name) {
        // Any query on this URI returns one row with the given name and a size of 3, matching the
        // three bytes the supplier below returns, so a copied file ends up 3 bytes long.
        Uri uri = Uri.parse("content://pics/" + name);
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Arrays.asList(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE));
        cursor.setResults(new Object[][] {{name, 3L}});
        shadowOf(editor.getContentResolver()).setCursor(uri, cursor);
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[] {1, 2, 3}));
        // The picker button starts a pick intent for a result; answering it with RESULT_OK and the
        // URI as data plays the system picker's reply.
        sheet(editor, R.id.attach_image).findViewById(picker).performClick();
        idle();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        return uri;
    }

    /**
     * commit writes the int under "NotePinCode" synchronously, so it is stored before any activity
     * built afterwards reads the preferences; tests call this before using the lock action.
     */
    static void setPin() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Notes Shared Preferences", Context.MODE_PRIVATE)
                .edit().putInt("NotePinCode", 12345678).commit();
    }

    /**
     * Reads a TextView through the activity's decor view, reusing the list helper.
     */
    static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void addButtonOpensEditorAndBackStoresEveryFieldWithTheNoteListedFirst() throws Exception {
        // A category and an older note exist first, so the category sheet has a row to pick and
        // the list order can be checked after the save.
        Category home = new Category();
        home.name = "Home";
        dao().insertCategory(home);
        dao().insertNote(note("Older", "#FF0000"));
        setPin();
        MainActivity main = launch();
        notesOf(main).getView().findViewById(R.id.add_note).performClick();
        idle();
        // The intent is kept so the editor's result can be delivered back to the main activity for
        // the same request.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        AddNoteActivity editor = editor(open);

        type(editor, R.id.note_title, "Trip");
        type(editor, R.id.note_subtitle, "Rome");
        type(editor, R.id.note_description, "Pack");
        editor.findViewById(R.id.note_theme_three).performClick();
        String theme = editor.getString(R.color.note_theme_three);
        // The theme button paints the editor background with the parsed colour string, and that
        // same string is what the note stores.
        assertEquals(Color.parseColor(theme), ((ColorDrawable) editor.findViewById(R.id.mLlBackColor).getBackground()).getColor());
        link(editor, "https://example.com");
        // add_category in the category sheet only starts the category editor; the existing
        // category is then picked from a freshly opened sheet.
        sheet(editor, R.id.choose_category).findViewById(R.id.add_category).performClick();
        idle();
        assertEquals(EditCategoryActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        View categories = sheet(editor, R.id.choose_category);
        RecyclerView list = categories.findViewById(R.id.categories_recyclerview);
        // The list is measured and laid out by hand so that its first child exists to be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1000);
        list.getChildAt(0).performClick();
        assertEquals("Home", shown(editor, R.id.note_category));
        reminder(editor, 9, 0);
        Uri image = attach(editor, R.id.attach_image_gallery, "beach.png");
        sheet(editor, R.id.more_actions).findViewById(R.id.editor_lock_note).performClick();
        // Back saves first: the editor stays open until the note is stored.
        List<Runnable> saving = new ArrayList<>();
        // Queuing the AsyncTask work instead of running it shows the editor is not yet finishing
        // while the save is pending; running the queue then lets it finish.
        ShadowPausedAsyncTask.overrideExecutor(saving::add);
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        saving.forEach(Runnable::run);
        // Restores direct running so any later AsyncTask in this test runs at once.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        idle();

        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // In these tests getNotes("note_id") lists the newest note first, so index 0 is the note
        // just saved.
        Note saved = dao().getNotes("note_id").get(0);
        assertEquals("Trip Rome Pack", saved.title + " " + saved.subtitle + " " + saved.description);
        assertEquals(theme, saved.color);
        assertEquals(dao().getCategories().get(0).id, saved.categoryId);
        assertEquals("https://example.com", saved.webLink);
        // The stored reminder equals the text shown in the editor; 9 o'clock with minute 0 appears
        // unpadded as "9:0".
        assertEquals(shown(editor, R.id.reminder_set_text), saved.reminder);
        assertTrue(saved.reminder.contains("9:0"));
        // The image was copied into a file whose length is the three bytes the stream supplier
        // gave, while imageUri keeps the picked URI.
        assertEquals(3, new File(saved.imagePath).length());
        assertEquals(image.toString(), saved.imageUri);
        assertTrue(saved.locked);
        // Delivering the editor's result makes the main list reload, and the new note heads the
        // list before the older one.
        shadowOf(main).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        assertEquals("Trip Older", titles(main));
    }

    @Test
    public void tappedNoteOpensFilledInAndSaveUpdatesItsRowInPlace() throws Exception {
        // Stored as First, Second and Third, so the newest-first list puts "Second" at row 1.
        dao().insertNote(note("First", "#FF0000"));
        Note second = note("Second", "#00FF00");
        second.subtitle = "Sub";
        second.description = "Body";
        second.webLink = "https://example.org";
        second.reminder = "01-01-2030 9:5 AM";
        dao().insertNote(second);
        dao().insertNote(note("Third", "#0000FF"));
        MainActivity main = launch();
        NotesListTest.row(main, 1).performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        AddNoteActivity editor = editor(open);

        assertEquals("Second", shown(editor, R.id.note_title));
        assertEquals("Sub", shown(editor, R.id.note_subtitle));
        assertEquals("Body", shown(editor, R.id.note_description));
        assertEquals("https://example.org", shown(editor, R.id.note_web_url));
        assertEquals("01-01-2030 9:5 AM", shown(editor, R.id.reminder_set_text));
        type(editor, R.id.note_title, "Second!");
        editor.findViewById(R.id.note_save).performClick();
        idle();
        shadowOf(main).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();

        // The edit updates the row in place: the order and the count of three stay, and only the
        // title changes while the link and colour keep their stored values.
        assertEquals("Third Second! First", titles(main));
        assertEquals(3, dao().getNotes("note_id").size());
        Note stored = dao().getNotes("note_id").get(1);
        assertEquals("Second! https://example.org #00FF00", stored.title + " " + stored.webLink + " " + stored.color);
    }

    @Test
    public void emptyOrInvalidLinkAndUntitledReminderAreRefused() {
        // A link of spaces counts as empty and text without URL form counts as invalid; each shows
        // its own toast, the dialog stays up and the link row stays hidden.
        AddNoteActivity editor = editor(null);
        Dialog dialog = link(editor, "  ");
        assertEquals(editor.getString(R.string.link_url_empty), ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.link)).setText("not a link");
        dialog.findViewById(R.id.add_link).performClick();
        assertEquals(editor.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, editor.findViewById(R.id.note_web_url_container).getVisibility());

        // With neither title nor subtitle typed, the reminder button is refused with a toast and
        // the latest dialog has no time picker.
        sheet(editor, R.id.add_reminder).findViewById(R.id.add_reminder).performClick();
        idle();
        assertEquals(editor.getString(R.string.note_title_subtitle_empty), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.time_picker));
    }

    @Test
    public void removedReminderSetsNoAlarmAndASetOneFiresItsNotification() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // A reminder set and then removed before saving leaves an empty reminder string and no
        // scheduled alarm.
        AddNoteActivity removed = editor(null);
        type(removed, R.id.note_title, "Call");
        reminder(removed, 18, 0);
        sheet(removed, R.id.add_reminder).findViewById(R.id.remove_reminder).performClick();
        assertEquals(View.GONE, removed.findViewById(R.id.reminder_set).getVisibility());
        removed.findViewById(R.id.note_save).performClick();
        idle();
        assertEquals("", dao().getNotes("note_id").get(0).reminder);
        assertNull(shadowOf(alarms).getNextScheduledAlarm());

        AddNoteActivity editor = editor(null);
        type(editor, R.id.note_title, "Call");
        type(editor, R.id.note_subtitle, "Mum");
        reminder(editor, 18, 0);
        editor.findViewById(R.id.note_save).performClick();
        idle();
        // The alarm's PendingIntent is unwrapped to the intent it carries, which targets
        // ReminderReceiver. Calling onReceive by hand posts a notification of the note's title and
        // subtitle and stores a notification row.
        Intent fired = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(ReminderReceiver.class.getName(), fired.getComponent().getClassName());
        new ReminderReceiver().onReceive(editor, fired);
        Notification posted = shadowOf((NotificationManager) editor.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("Call Mum", shadowOf(posted).getContentTitle() + " " + shadowOf(posted).getContentText());
        assertEquals("Call", dao().getNotifications().get(0).title);
    }

    /** Picks the time a minute ago: the alarm is set for it tomorrow, beside another note's. */
    @Test
    public void eachNoteKeepsItsOwnAlarmForTheNextPickedTimeUntilItsReminderIsRemoved() {
        AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // past is one minute before now. Gym picks that hour and minute, and Call picks the same
        // hour with the minute moved by 30 and wrapped into 0..59; for example, 14:59 gives Gym
        // 14:59 and Call 14:29.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        for (String title : new String[]{"Gym", "Call"}) {
            AddNoteActivity editor = editor(null);
            type(editor, R.id.note_title, title);
            reminder(editor, past.get(Calendar.HOUR_OF_DAY), title.equals("Gym") ? past.get(Calendar.MINUTE) : (past.get(Calendar.MINUTE) + 30) % 60);
            editor.findViewById(R.id.note_save).performClick();
            idle();
        }
        // Two notes keep two separate alarms, and each falls within the next day: a picked time
        // already past today is scheduled for tomorrow.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        long now = Calendar.getInstance().getTimeInMillis();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            assertTrue(alarm.triggerAtTime > now && alarm.triggerAtTime < now + AlarmManager.INTERVAL_DAY);
        }

        // Index 1 is Gym, since Call was saved last and the list is newest first; removing Gym's
        // reminder and saving cancels only its alarm, which leaves Call's in place.
        AddNoteActivity editor = editor(new Intent().putExtra("modifier", true).putExtra("note", dao().getNotes("note_id").get(1)));
        sheet(editor, R.id.add_reminder).findViewById(R.id.remove_reminder).performClick();
        editor.findViewById(R.id.note_save).performClick();
        idle();
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        assertEquals("Call", shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent().getStringExtra("title"));
    }

    @Test
    public void attachedImageIsViewedSharedAndRemovedAndAVideoAttached() throws Exception {
        AddNoteActivity editor = editor(null);
        Uri image = attach(editor, R.id.attach_image_file, "cat.png");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.note_image_container).getVisibility());

        editor.findViewById(R.id.note_image_share).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does, and that
        // send intent carries the image URI as data.
        Intent send = shadowOf(editor).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " " + image, send.getAction() + " " + send.getData());

        editor.findViewById(R.id.note_image).performClick();
        Intent view = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The viewer gets the editor's imagePath as "image_path"; removing the image there
        // finishes it, and its result, once delivered back, hides the editor's image container.
        assertEquals(editor.imagePath, view.getStringExtra("image_path"));
        ViewAttachedImageActivity viewer = Robolectric.buildActivity(ViewAttachedImageActivity.class, view).setup().get();
        viewer.findViewById(R.id.remove_image).performClick();
        assertTrue(viewer.isFinishing());
        shadowOf(editor).receiveResult(view, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertEquals(View.GONE, editor.findViewById(R.id.note_image_container).getVisibility());

        // A video attached after the image was removed: the saved note keeps an empty imagePath
        // and a videoPath ending in the picked name.
        attach(editor, R.id.attach_video, "clip.mp4");
        assertEquals(View.VISIBLE, editor.findViewById(R.id.note_video_container).getVisibility());
        editor.findViewById(R.id.note_save).performClick();
        idle();
        Note saved = dao().getNotes("note_id").get(0);
        assertEquals("", saved.imagePath);
        assertTrue(saved.videoPath.endsWith("clip.mp4"));
    }

    @Test
    public void editorSheetAppendsTitleLocksUnlocksTrashesStoredNoteAndDiscardsNewOne() {
        setPin();
        Note shop = note("Shop", "#FF0000");
        shop.description = "milk";
        dao().insertNote(shop);
        MainActivity main = launch();
        NotesListTest.row(main, 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        AddNoteActivity editor = editor(open);
        // For a stored note the sheet hides discard, while for a new note it hides delete instead,
        // as checked below.
        View sheet = sheet(editor, R.id.more_actions);
        assertEquals(View.GONE, sheet.findViewById(R.id.editor_discard_note).getVisibility());
        // The title-row action appends the title after the description, turning "milk" into "milk
        // Shop".
        sheet.findViewById(R.id.editor_title_row).performClick();
        assertEquals("milk Shop", shown(editor, R.id.note_description));
        sheet(editor, R.id.more_actions).findViewById(R.id.editor_lock_note).performClick();
        assertEquals(editor.getString(R.string.editor_note_locked), ShadowToast.getTextOfLatestToast());
        sheet(editor, R.id.more_actions).findViewById(R.id.editor_unlock_note).performClick();
        assertEquals(editor.getString(R.string.editor_note_unlocked), ShadowToast.getTextOfLatestToast());
        // Delete asks for confirmation; confirming finishes the editor and moves the note from the
        // notes table to the trash.
        sheet(editor, R.id.more_actions).findViewById(R.id.editor_delete_note).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_allow).performClick();
        idle();
        assertTrue(editor.isFinishing());
        assertTrue(dao().getNotes("note_id").isEmpty());
        assertEquals("Shop", dao().getTrashNotes().get(0).title);
        // Once the result is delivered, the main list has no rows and shows its empty placeholder.
        shadowOf(main).receiveResult(open, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
        assertEquals(0, notesOf(main).noteAdapter.getItemCount());
        assertEquals(View.VISIBLE, notesOf(main).getView().findViewById(R.id.notes_empty_placeholder).getVisibility());

        // Discarding a new note asks for confirmation, finishes with RESULT_CANCELED and stores
        // nothing.
        AddNoteActivity fresh = editor(null);
        View freshSheet = sheet(fresh, R.id.more_actions);
        assertEquals(View.GONE, freshSheet.findViewById(R.id.editor_delete_note).getVisibility());
        freshSheet.findViewById(R.id.editor_discard_note).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_allow).performClick();
        idle();
        assertTrue(fresh.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(fresh).getResultCode());
        assertFalse(dao().getNotes("note_id").size() > 0);
    }
}
