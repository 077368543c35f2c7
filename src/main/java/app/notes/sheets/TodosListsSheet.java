/*
 * Shows the to-do lists in a vertical RecyclerView and passes changes on to the target fragment.
 * The sheet and its adapter share one list: LoadLabelsTask fills it after the view is built, and a
 * reload empties it first. Taps on a row come back through NoteMoveListener.onFolderSelected,
 * since the adapter is given the sheet as its listener. The sheet starts both child activities
 * itself, so their results arrive in its own onActivityResult, where request code 1 (create) and 2
 * (open list) are told apart.
 */
package app.notes.sheets;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.adapter.TodosListAdapter;
import app.notes.entity.TodosList;
import app.notes.listener.NoteMoveListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.TodoCreateListActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.TodoListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing the to-do lists: a tapped list opens TodoListActivity, and "new list" opens
 * TodoCreateListActivity. A new list and a return from a list are reported to the target
 * fragment as result 2.
 */
public class TodosListsSheet extends BottomSheetDialogFragment implements NoteMoveListener {

    public List<TodosList> todoLists;
    public TodosListAdapter todoListAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.todo_lists_bottom_sheet_modal, container, false);
        RecyclerView recyclerView = v.findViewById(R.id.todo_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter keeps this same list; LoadLabelsTask appends to it.
        todoLists = new ArrayList<>();
        todoListAdapter = new TodosListAdapter(todoLists, this);
        recyclerView.setAdapter(todoListAdapter);
        new LoadLabelsTask(this).execute();

        TextView createList = v.findViewById(R.id.create_todo_list);
        // Request code 1 is matched in onActivityResult to reload the lists.
        createList.setOnClickListener(view -> startActivityForResult(new Intent(getContext(), TodoCreateListActivity.class), 1));
        return v;
    }

    @Override
    public void onFolderSelected(TodosList folder, int position) {
        Intent i = new Intent(getContext(), TodoListActivity.class);
        i.putExtra("todo_list", folder);
        startActivityForResult(i, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TodoCreateListActivity answers result 1 with "is_added" once the list is stored.
        if (requestCode == 1 && resultCode == 1 && data != null && data.getBooleanExtra("is_added", false)) {
            // Cleared first because LoadLabelsTask appends.
            todoLists.clear();
            // Notifying after the clear keeps the adapter from drawing rows of the emptied list
            // before LoadLabelsTask refills it.
            todoListAdapter.notifyDataSetChanged();
            new LoadLabelsTask(this).execute();
            // The target fragment must be set by whoever shows this sheet, or getTargetFragment
            // returns null here.
            getTargetFragment().onActivityResult(getTargetRequestCode(), 2, new Intent());
        }
        if (requestCode == 2) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), 2, new Intent());
        }
    }
}
