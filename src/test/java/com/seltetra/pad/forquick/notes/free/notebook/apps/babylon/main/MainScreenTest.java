/*
 * Drives the main activity, the home-screen widget and the About screen through Robolectric
 * shadows. The helpers launch, home and text come from NotesListTest, and started reads the next
 * intent an activity started, so each click is checked by the class it launched. Tab switches are
 * checked through the hidden state of the child fragments tagged "1" and "2" inside the home
 * fragment. The side buttons are checked by the fragment that then fills the main container and by
 * the title and action button it sets.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main;

import static com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main.NotesListTest.home;
import static com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main.NotesListTest.launch;
import static com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.main.NotesListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.notes.fragment.ArchiveFragment;
import app.notes.fragment.RemindersFragment;
import app.notes.fragment.TrashFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AboutActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.NotificationsActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SearchActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.widgets.DefaultAppWidget;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen, the widget's "add note", and About. */
public class MainScreenTest extends AppTest {

    /**
     * Takes the next started intent off the shadow's queue and returns its target class name; with
     * nothing started it throws a NullPointerException, so call it once per expected launch.
     */
    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mainScreenSwitchesTabsAndReachesEveryScreen() {
        MainActivity main = launch();
        // A plain launch starts nothing further, unlike the widget launch below, whose extra makes
        // it open the editor.
        assertNull(shadowOf(main).getNextStartedActivity());
        // Later assertions reuse this manager, so they rely on tab switches hiding and showing
        // these fragments rather than replacing them.
        FragmentManager tabs = home(main).getChildFragmentManager();
        assertFalse(tabs.findFragmentByTag("1").isHidden());
        assertTrue(tabs.findFragmentByTag("2").isHidden());
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.todos);
        idle();
        assertTrue(tabs.findFragmentByTag("1").isHidden());
        assertFalse(tabs.findFragmentByTag("2").isHidden());
        assertEquals(View.VISIBLE, main.todosMoreOptions.getVisibility());
        assertEquals(View.GONE, main.notesMoreOptions.getVisibility());

        // The arrays are matched by index: button i must show screens[i] with title titles[i], and
        // only the trash screen (i == 2) shows the action button.
        int[] buttons = {R.id.open_reminders, R.id.open_archive, R.id.open_trash};
        Class<?>[] screens = {RemindersFragment.class, ArchiveFragment.class, TrashFragment.class};
        int[] titles = {R.string.main_open_reminders, R.string.main_open_archive, R.string.main_open_trash};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(screens[i], main.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
            assertEquals(main.getString(titles[i]), main.titleView.getText().toString());
            assertEquals(i == 2 ? View.VISIBLE : View.GONE, main.actionButton.getVisibility());
        }
        // Going back to notes puts a home fragment in the container again, so it is looked up
        // afresh through home(main) instead of reusing the earlier tabs manager.
        main.findViewById(R.id.open_notes).performClick();
        idle();
        assertEquals(View.VISIBLE, main.notesMoreOptions.getVisibility());
        assertFalse(home(main).getChildFragmentManager().findFragmentByTag("1").isHidden());

        // Each started() call consumes one intent, so the three launches are checked in click
        // order.
        main.findViewById(R.id.open_search).performClick();
        assertEquals(SearchActivity.class.getName(), started(main));
        main.findViewById(R.id.open_notifications).performClick();
        assertEquals(NotificationsActivity.class.getName(), started(main));
        main.findViewById(R.id.open_about).performClick();
        assertEquals(AboutActivity.class.getName(), started(main));
    }

    @Test
    public void widgetAddNoteOpensMainScreenWhichOpensTheEditor() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        // The shadow AppWidgetManager inflates the widget from its provider and layout, which
        // gives a real add_note view to click.
        int id = shadowOf(widgets).createWidget(DefaultAppWidget.class, R.layout.default_app_widget);
        shadowOf(widgets).getViewFor(id).findViewById(R.id.add_note).performClick();
        // The widget's click is read from the application's shadow, not an activity's.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The "activity" extra set to "add_note" makes the main activity start the editor as soon
        // as it is set up, as the next assertion shows.
        assertEquals("add_note", opened.getStringExtra("activity"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // The editor is started for a result, so it shows up in getNextStartedActivityForResult
        // and not in getNextStartedActivity.
        assertEquals(AddNoteActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aboutShowsVersionAndCopyrightAndLinksOut() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        View screen = about.getWindow().getDecorView();
        assertEquals("Version 1.0", text(screen, R.id.app_version));
        // The expected notice is built from the current year on the clock, so the test does not
        // pin a fixed year.
        assertEquals(about.getString(R.string.app_name) + ". All rights reserved. \u00A9" + Calendar.getInstance().get(Calendar.YEAR),
                text(screen, R.id.copyright_notice));
        about.findViewById(R.id.icons8).performClick();
        Intent link = shadowOf(about).getNextStartedActivity();
        // Action and data are joined into one string so a single assertion shows both when it
        // fails.
        assertEquals(Intent.ACTION_VIEW + " https://icons8.com", link.getAction() + " " + link.getData());
        // go_back starts the main activity and finishes About.
        about.findViewById(R.id.go_back).performClick();
        assertEquals(MainActivity.class.getName(), started(about));
        assertTrue(about.isFinishing());

        // Opened from the main screen, system back only finishes About: it starts nothing and
        // leaves the main activity running.
        MainActivity main = launch();
        main.findViewById(R.id.open_about).performClick();
        about = Robolectric.buildActivity(AboutActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        about.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(about.isFinishing());
        assertNull(shadowOf(about).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
