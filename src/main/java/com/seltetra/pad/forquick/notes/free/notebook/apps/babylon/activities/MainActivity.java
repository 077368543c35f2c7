package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.fragment.ArchiveFragment;
import app.notes.fragment.HomeFragment;
import app.notes.fragment.RemindersFragment;
import app.notes.fragment.TrashFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

/**
 * The hub: hosts HomeFragment (notes and to-dos tabs) or one of the reminders, archive and trash
 * screens, and owns the toolbar views those fragments bind their handlers to.
 */
public class MainActivity extends AppCompatActivity {
    // HomeFragment shows the notes pair on the Notes tab and the to-dos pair on the To-dos tab.
    // Each pair is the tab's more-options button under two names.
    public View notesActionView;
    public View notesExtraView;
    public View todosActionView;
    public View todosExtraView;
    public TextView titleView;
    // "Empty trash": TrashFragment binds and enables it, so it is shown on the trash screen only.
    public View actionButton;
    // Multi-select bar of NotesFragment: the bar, its clear and delete buttons and the counter.
    public View selectionBar;
    public View selectionClear;
    public View selectionDelete;
    public TextView selectionCount;
    // More-options buttons bound by NotesFragment and TodosFragment.
    public View notesMoreOptions;
    public View todosMoreOptions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_main);

        titleView = findViewById(R.id.main_title);
        notesMoreOptions = findViewById(R.id.notes_more_options);
        todosMoreOptions = findViewById(R.id.todos_more_options);
        // The four fields alias just two views, so hiding notesActionView also hides
        // notesExtraView, and the same holds for the to-dos pair.
        notesActionView = notesMoreOptions;
        notesExtraView = notesMoreOptions;
        todosActionView = todosMoreOptions;
        todosExtraView = todosMoreOptions;
        actionButton = findViewById(R.id.empty_trash);
        selectionBar = findViewById(R.id.selection_bar);
        selectionClear = findViewById(R.id.selection_clear);
        selectionDelete = findViewById(R.id.selection_delete);
        selectionCount = findViewById(R.id.selection_count);

        // This always builds a fresh HomeFragment, so returning to Notes restarts on the Notes
        // tab.
        findViewById(R.id.open_notes).setOnClickListener(view -> showHome());
        findViewById(R.id.open_reminders).setOnClickListener(view -> showScreen(new RemindersFragment(), R.string.main_open_reminders));
        findViewById(R.id.open_archive).setOnClickListener(view -> showScreen(new ArchiveFragment(), R.string.main_open_archive));
        findViewById(R.id.open_trash).setOnClickListener(view -> showScreen(new TrashFragment(), R.string.main_open_trash));
        // Search, notifications and about open as separate activities on top, and the current
        // fragment stays in place.
        findViewById(R.id.open_search).setOnClickListener(view -> startActivity(new Intent(this, SearchActivity.class)));
        findViewById(R.id.open_notifications).setOnClickListener(view -> startActivity(new Intent(this, NotificationsActivity.class)));
        findViewById(R.id.open_about).setOnClickListener(view -> startActivity(new Intent(this, AboutActivity.class)));

        // A restored activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            // showHome runs before the editor is launched, so the home screen is underneath when
            // the editor closes.
            showHome();
            // The widget opens this screen with "activity" = "add_note": a new note, under the
            // same request code NotesFragment uses.
            if ("add_note".equals(getIntent().getStringExtra("activity"))) {
                startActivityForResult(new Intent(this, AddNoteActivity.class), 1);
            }
        }
    }

    /**
     * A fresh HomeFragment starts on the Notes tab, so the toolbar is set to match.
     */
    public void showHome() {
        replaceScreen(new HomeFragment());
        // The title and buttons change immediately, although the fragment swap itself is deferred.
        titleView.setText(getString(R.string.app_name));
        notesActionView.setVisibility(View.VISIBLE);
        todosActionView.setVisibility(View.GONE);
        // Only showScreen with a TrashFragment makes this button visible again.
        actionButton.setVisibility(View.GONE);
    }

    /**
     * Reminders, archive or trash: the tabs' buttons are hidden, since their fragments are gone.
     */
    public void showScreen(Fragment fragment, int titleRes) {
        replaceScreen(fragment);
        titleView.setText(getString(titleRes));
        // Both tab buttons are hidden here. showHome is the only path that shows a tab button
        // again.
        notesActionView.setVisibility(View.GONE);
        todosActionView.setVisibility(View.GONE);
        actionButton.setVisibility(fragment instanceof TrashFragment ? View.VISIBLE : View.GONE);
    }

    public final void replaceScreen(Fragment fragment) {
        // The selection bar belongs to the notes list that is being replaced.
        selectionBar.setVisibility(View.GONE);
        // commit() is asynchronous, so the new fragment attaches after this method returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The note added from the widget was saved after the notes list loaded; a fresh home
        // screen lists it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // This replaces whatever screen is current, even reminders, archive or trash.
            showHome();
        }
    }
}
