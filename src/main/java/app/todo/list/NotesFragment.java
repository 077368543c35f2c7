/*
 * Shows notes in a vertical list and categories in a horizontal filter row, both filled on the
 * main thread by background database tasks. A tap opens a note for editing, or opens a PIN sheet
 * first when a PIN is set and the note is locked; a long press opens an actions sheet. Each screen
 * or sheet reports back through onActivityResult, keyed by the request code it was started with.
 * loadNotes then patches the list by mode, relying on the selectedPosition recorded at the tap.
 * Adding a note or category first runs the ad router, whose callbacks perform the action stored in
 * pendingAction.
 */
package app.todo.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.interstitial.AdMiddleRouter;
import app.notes.adapter.CategoryFilterAdapter;
import app.notes.adapter.NoteAdapter;
import app.notes.entity.Category;
import app.notes.entity.Note;
import app.notes.helper.PinCodeStore;
import app.notes.listener.ItemActionListener;
import app.notes.listener.ItemChangeListener;
import app.notes.listener.CategoryFilterListener;
import app.notes.sheets.HomeMoreOptionsSheet;
import app.notes.sheets.NoteActionsSheet;
import app.notes.sheets.NoteEditorSheet;
import app.notes.sheets.PasswordSheet;

import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.ArrayList;
import java.util.List;

public class NotesFragment extends Fragment implements
        ItemActionListener, NoteEditorSheet.OnCategorySelectedListener,
        ItemChangeListener, CategoryFilterListener {

    /**
     * loadNotes mode 1 scrolls this list back to the top after inserting a row.
     */
    public RecyclerView notesRecycler;
    /**
     * This adapter also holds the multi-selection state (selectedItems, selectedPosition) that
     * toggleSelection and clearSelection change.
     */
    public NoteAdapter noteAdapter;
    public CategoryFilterAdapter categoryAdapter;
    /**
     * This is the backing list handed to noteAdapter, and each change made to it in this class is
     * followed by a matching adapter notification.
     */
    public List<Note> notes;
    /**
     * Backing list of categoryAdapter, filled here only by LoadFilterCategoriesTask.
     */
    public List<Category> categories;
    /**
     * Row index of the note last tapped or long-pressed; loadNotes mode 2 removes and refreshes
     * this row, so it must be set (not -1) before a mode 2 reload.
     */
    public int selectedPosition = -1;
    /** Position of the last tapped category chip (CategoryClickListener); not read here. */
    public int selectedCategoryPosition = -1;
    /**
     * A PIN code of 0 from this store makes onNoteChanged open locked notes without the password
     * sheet.
     */
    public PinCodeStore settings;
    public View rootView;
    /**
     * One Bundle is reused as the arguments for the password and actions sheets, so keys put for
     * one sheet (data, note_data) stay in it for later ones.
     */
    public Bundle extras;

    /**
     * Action to run when the ad flow ends: 1 opens the category editor and 2 opens the note
     * editor; -1 or any other value does nothing.
     */
    public int pendingAction = -1;

    /**
     * All three outcomes run the same pending action, so adding a note or category goes ahead
     * whether the ad passed, failed or was dismissed.
     */
    public AdMiddleRouter.AdFlowListener actionCallback = new AdMiddleRouter.AdFlowListener() {
        @Override
        public void onPass() {
            handleAction(NotesFragment.this);
        }

        @Override
        public void onFail() {
            handleAction(NotesFragment.this);
        }

        @Override
        public void onDismiss() {
            handleAction(NotesFragment.this);
        }
    };

    /**
     * Case 1 also finishes the host MainActivity after starting the category editor; case 2
     * expects the new note back as request code 1, which onActivityResult handles.
     */
    public static void handleAction(NotesFragment fragment) {
        switch (fragment.pendingAction) {
            case 1:
                fragment.startActivity(new Intent(fragment.getContext(), EditCategoryActivity.class));
                ((MainActivity) fragment.requireContext()).finish();
                break;
            case 2:
                fragment.startActivityForResult(new Intent(fragment.getContext(), AddNoteActivity.class), 1);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        settings = new PinCodeStore(getContext());
        super.onCreate(savedInstanceState);
    }

    /**
     * The chain tests request codes 1 to 4 first, then result codes 1 to 4 whatever the request
     * code, then request codes 10 and 5; the first match wins. Activity.RESULT_OK is -1, so it
     * never collides with result codes 1 to 4. Result code 1 shows the selection bar, wiring its
     * clear button to SelectionClickListener and its delete button to PlaceholderClickListener.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1 is a newly added note, and mode 1 inserts only the first row of the query
        // result.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadNotes(1, "note_id", false);
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The editor reports whether it deleted the note; if it did, mode 2 drops the row
                // at selectedPosition instead of replacing it.
                loadNotes(2, "note_id", data.getBooleanExtra("is_note_removed", false));
            }
        } else if (requestCode == 3) {
            // A result from the actions sheet always removes the long-pressed row, since removed
            // is true whatever action was taken; only the archive result adds a toast.
            loadNotes(2, "note_id", true);
            if (resultCode == NoteActionsSheet.resultArchive) {
                Toast.makeText(getContext(), getString(R.string.note_archived), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 4) {
            Toast.makeText(getContext(), getString(R.string.note_discarded), Toast.LENGTH_SHORT).show();
        } else if (resultCode == 1) {
            ((MainActivity) requireActivity()).selectionBar.setVisibility(View.VISIBLE);
            ((MainActivity) requireActivity()).selectionClear.setOnClickListener(new SelectionClickListener(this));
            ((MainActivity) requireActivity()).selectionDelete.setOnClickListener(new PlaceholderClickListener(this));
        } else if (resultCode == 2) {
            // Result codes 2, 3 and 4 re-sort the list: it is emptied and the adapter notified
            // before mode 3 appends the full query in the chosen order (a_z, z_a or note_id).
            notes.clear();
            noteAdapter.notifyDataSetChanged();
            loadNotes(3, "a_z", false);
        } else if (resultCode == 3) {
            notes.clear();
            noteAdapter.notifyDataSetChanged();
            loadNotes(3, "z_a", false);
        } else if (resultCode == 4) {
            notes.clear();
            noteAdapter.notifyDataSetChanged();
            loadNotes(3, "note_id", false);
        } else if (requestCode == 10) {
            if (data != null) {
                // Request 10 comes from the password sheet, and its data extra carries the locked
                // note, which then opens in the editor as request 2, like an unlocked tap.
                Intent i = new Intent(getContext(), AddNoteActivity.class);
                i.putExtra("modifier", true);
                i.putExtra("note", (Note) data.getSerializableExtra("data"));
                startActivityForResult(i, 2);
            }
        } else if (requestCode == 5) {
            if (requestCode == 6) {
                notes.clear();
                noteAdapter.notifyDataSetChanged();

            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_notes, viewGroup, false);
        extras = new Bundle();
        // root recycler
        notesRecycler = rootView.findViewById(R.id.notes_recyclerview);

        notesRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        // The list and adapter must exist before loadNotes runs, because its onPostExecute writes
        // into both.
        notes = new ArrayList<>();
        // set adapter
        noteAdapter = new NoteAdapter(getContext(), notes, this,this);
        notesRecycler.setAdapter(noteAdapter);
        // notifyDataSetChanged() is the full-data-changed notification used after the backing
        // list is replaced or cleared.
        noteAdapter.notifyDataSetChanged();


        ((MainActivity) requireActivity()).notesMoreOptions.setOnClickListener(v -> showCreateDialog());

        // load notes from database
        loadNotes(3, "note_id", false);

        // add notes
        ExtendedFloatingActionButton fab = rootView.findViewById(R.id.add_note);
        fab.setOnClickListener(v -> onAddNoteClicked());

        // load categories from database
        RecyclerView categoryRecyclerView = rootView.findViewById(R.id.categories_recyclerview);
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.HORIZONTAL, false));
        // categories and categoryAdapter are assigned before the task starts, since its
        // onPostExecute appends to the first and notifies the second.
        categories = new ArrayList<>();
        categoryAdapter = new CategoryFilterAdapter(categories, this);
        categoryRecyclerView.setAdapter(categoryAdapter);
        new LoadFilterCategoriesTask(this).execute();

        /* Add Category button */
        /* Click Listener */
        rootView.findViewById(R.id.add_category).setOnClickListener(v -> onAddCategoryClicked());
        return rootView;
    }

    @Override
    public void onNoteSelected(Note note, int position) {

    }

    @Override
    public void onCategorySelected(int position) {

    }


    /**
     * Flips the selection of one row: an entry that is true is deleted rather than set to false,
     * so selectedItems.size() equals the number of selected rows. Example: after selecting rows 2
     * and 5 the count reads 2, and tapping 5 again leaves 1.
     */
    public final void toggleSelection(int pos) {
        noteAdapter.selectedPosition = pos;
        if (noteAdapter.selectedItems.get(pos, false)) {
            noteAdapter.selectedItems.delete(pos);
        } else {
            noteAdapter.selectedItems.put(pos, true);
        }
        noteAdapter.notifyItemChanged(pos);

        int count = noteAdapter.selectedItems.size();
        if (count == 0) {
            ((MainActivity) requireActivity()).selectionCount.setText(String.valueOf(0 + " " + getString(R.string.selected)));

        } else {
            ((MainActivity) requireActivity()).selectionCount.setText(String.valueOf(count + " " + getString(R.string.selected)));

        }
    }

    /**
     * While the selection bar is visible, or hidden with rows still selected, a tap toggles
     * selection; otherwise it opens the note. Any other bar visibility, such as INVISIBLE, does
     * nothing.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onNoteChanged(Note note, int notePosition, boolean selected) {
        if (((MainActivity) requireActivity()).selectionBar.getVisibility() == View.VISIBLE) {
            toggleSelection(notePosition);
        } else if (((MainActivity) requireActivity()).selectionBar.getVisibility() == View.GONE) {

            if (noteAdapter.selectedItems.size() > 0) {
                toggleSelection(notePosition);
            } else {
                // The row is recorded before opening so that the mode 2 reload after the editor
                // returns (request 2) patches this row.
                selectedPosition = notePosition;
                Intent intent;
                // With no PIN (0), every note opens directly, locked or not; with a PIN set, a
                // locked note first goes through PasswordSheet, whose result returns as request
                // 10.
                if (settings.getPinCode() == 0) {
                    intent = new Intent(getContext(), AddNoteActivity.class);
                } else if (note.locked) {
                    extras.putSerializable("data", note);
                    PasswordSheet sheet = new PasswordSheet();
                    sheet.setArguments(extras);
                    sheet.setTargetFragment(this, 10);
                    sheet.show(getParentFragmentManager(), "TAG");
                    return;
                } else {
                    intent = new Intent(getContext(), AddNoteActivity.class);
                }
                intent.putExtra("modifier", true);
                intent.putExtra("note", note);
                startActivityForResult(intent, 2);
            }
        }

    }

    /**
     * Remembers the row, passes the note under note_data and opens the actions sheet as request 3;
     * onActivityResult then removes that row through loadNotes mode 2.
     */
    @Override
    public void onNoteLongPressed(Note note, int notePosition) {
        selectedPosition = notePosition;
        extras.putSerializable("note_data", note);
        NoteActionsSheet sheet = new NoteActionsSheet();
        sheet.setArguments(extras);
        sheet.setTargetFragment(this, 3);
        sheet.show(getParentFragmentManager(), "TAG");
    }

    /**
     * Resets the count text, empties the selection and hides the bar, so the next tap in
     * onNoteChanged opens a note again instead of toggling.
     */
    @SuppressLint("WrongConstant")
    public void clearSelection() {
        ((MainActivity) requireActivity()).selectionCount.setText(String.valueOf(0 + " " + getString(R.string.selected)));

        noteAdapter.selectedItems.clear();
        noteAdapter.notifyDataSetChanged();
        ((MainActivity) requireActivity()).selectionBar.setVisibility(View.GONE);
    }

    public void showUnderDevelopmentToast() {
        Toast.makeText(getContext(), "This feature is under development.", Toast.LENGTH_SHORT).show();
    }


    /**
     * The options sheet answers as request 1; any result code 1 to 4 that comes back is handled as
     * selection mode or a re-sort in onActivityResult.
     */
    public void showCreateDialog() {
        HomeMoreOptionsSheet sheet = new HomeMoreOptionsSheet();
        sheet.setTargetFragment(this, 1);
        sheet.show(getParentFragmentManager(), "TAG");
    }

    /**
     * pendingAction is set before the ad flow starts because the flow's callbacks read it to
     * decide what to open.
     */
    public void onAddNoteClicked() {
        pendingAction = 2;
        AdMiddleRouter.getInstance().start(getActivity(), actionCallback);

    }

    /**
     * Follows the same pattern as onAddNoteClicked with action 1, which opens the category editor
     * and finishes MainActivity.
     */
    public void onAddCategoryClicked() {
        pendingAction = 1;
        AdMiddleRouter.getInstance().start(getActivity(), actionCallback);
    }

    /**
     * mode 3 appends every note, mode 1 prepends the newest, and mode 2 removes or refreshes the
     * row at selectedPosition. Mode 1 assumes the query returns at least one row.
     */
    @SuppressWarnings("DefaultLocale")
    @SuppressLint("StaticFieldLeak")
    public final void loadNotes(int mode, String sortOrder, boolean removed) {
        // The query runs on a background thread, and onPostExecute runs on the main thread, where
        // the shared list and adapter are changed.
        new AsyncTask<Void, Void, List<Note>>() {
            @Override
            protected List<Note> doInBackground(Void... voids) {
                return APP_DATABASE.getInstance(getContext()).getDao().getNotes(sortOrder);
            }

            @SuppressLint("WrongConstant")
            @Override
            protected void onPostExecute(List<Note> data) {
                super.onPostExecute(data);

                // Mode 3 appends without clearing, so callers that replace the list clear it first
                // (result codes 2 to 4); the first load starts from the empty list made in
                // onCreateView.
                if (mode == 3) {
                    // adding the notes from the database

                    notes.addAll(data);
                    // update
                    noteAdapter.notifyDataSetChanged();
                }else if (mode == 1) {
                    // we know that this is the latest note
                    notes.add(0, data.get(0));
                    // Notifying a single inserted row lets the list animate the new note, and
                    // scrolling to 0 brings it into view.
                    noteAdapter.notifyItemInserted(0);
                    notesRecycler.smoothScrollToPosition(0);
                }else if (mode == 2) {
                    // The edited note is found again by id, since the reload's order need not
                    // match the shown list (it may be sorted a_z or z_a).
                    Note old = notes.remove(selectedPosition);
                    // The loop keeps the last row whose id matches. Example: selectedPosition 2
                    // holds id 7; if the reload has id 7 and removed is false, that row goes back
                    // at index 2 with notifyItemChanged(2), so the size is unchanged; otherwise
                    // only notifyItemRemoved(2) is sent.
                    Note edited = null;
                    for (Note note : data) {
                        if (note.id == old.id) {
                            edited = note;
                        }
                    }
                    if (removed || edited == null) {
                        noteAdapter.notifyItemRemoved(selectedPosition);
                    } else {
                        notes.add(selectedPosition, edited);
                        noteAdapter.notifyItemChanged(selectedPosition);
                    }
                }

                // This check runs after every mode, so the placeholder appears when the last note
                // is removed and hides once a note exists. Inside this anonymous task, the this
                // passed to the listener is the task, not the fragment.
                if (noteAdapter.getItemCount() == 0) {
                    // no notes
                    rootView.findViewById(R.id.notes_empty_placeholder).setVisibility(View.VISIBLE);

                    rootView.findViewById(R.id.notes_empty_placeholder).setOnClickListener(new NotesEmptyClickListener(this));


                } else {
                    rootView.findViewById(R.id.notes_empty_placeholder).setVisibility(View.GONE);
                }
            }
        }.execute();
    }
}
