package app.todo.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.notes.adapter.TodoAdapter;
import app.notes.entity.Todo;
import app.notes.listener.NoteActionListener;
import app.notes.sheets.AddTodoDialog;
import app.notes.sheets.TodosListsSheet;
import app.notes.sheets.TodoActionsSheet;
import app.notes.sheets.TodoMoreOptionsSheet;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.ViewTodoActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class TodosFragment extends Fragment  implements NoteActionListener {

    public TodoAdapter todoAdapter;
    public List<Todo> todos;
    public View rootView;
    public Bundle extras;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onItemDeleted(Todo todo, int position) {
        extras.putSerializable("todo_data", todo);
        TodoActionsSheet sheet = new TodoActionsSheet();
        sheet.setArguments(extras);
        sheet.setTargetFragment(this, 3);
        sheet.show(getParentFragmentManager(), "TAG");
    }

    @Override
    public void onItemChecked(Todo todo, int position, boolean isChecked) {
        todo.done = isChecked;
        // The done flag is set before the background task is started, so the task gets the new
        // state.
        new UpdateTodoTask(this, todo).execute();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("Todo"," == OAR == ");
        // Each case reloads, so changes made in other screens show up here.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    loadTodos("todo_id");
                }
                return;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        // The viewer reports the action it took in its requestCode extra; values
                        // 1, 2 and 3 reload, while any other value, or no data, leaves the list as
                        // it is.
                        if (data.getIntExtra("requestCode", 0) == 1 || data.getIntExtra("requestCode", 0) == 2) {
                            loadTodos("todo_id");
                            return;
                        } else if (data.getIntExtra("requestCode", 0) == 3) {
                            loadTodos("todo_id");
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
                case 3:
                if (resultCode == Activity.RESULT_OK) {
                    loadTodos("todo_id");
                }
                return;
                // The more-options result picks the order: 1 and 4 sort by id, 2 sorts a_z and 3
                // sorts z_a, while other codes leave the list unchanged.
                case 4:
                if (resultCode == 1) {
                    loadTodos("todo_id");
                    return;
                } else if (resultCode == 2) {
                    loadTodos("a_z");
                    return;
                } else if (resultCode == 3) {
                    loadTodos("z_a");
                    return;
                } else if (resultCode == 4) {
                    loadTodos("todo_id");
                    return;
                } else {
                    return;
                }
                // Only result 2 from the lists sheet reloads; the case then falls into the empty
                // default, which ends the method.
                case 5:
                if (resultCode == 2) {
                    loadTodos("todo_id");
                }
            default:
        }
    }

    /**
     * Clearing and notifying before the task starts keeps the old rows off screen while the query
     * in the given sort order runs.
     */
    @SuppressWarnings("DefaultLocale")
    @SuppressLint("StaticFieldLeak")
    public final void loadTodos(String sortOrder) {
        // clear the previous todos
        todos.clear();
        todoAdapter.notifyDataSetChanged();
        // load the new todos
        new LoadAllTodosTask(this, sortOrder).execute();
    }
    /**
     * True while the two header icons are slid away after scrolling down; it stops the slide
     * animations from restarting on every scroll event.
     */
    public boolean fabVisible = false;

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_todos, viewGroup, false);
        extras = new Bundle();
        ExtendedFloatingActionButton fab = rootView.findViewById(R.id.add_todo);
        fab.setOnClickListener(v -> showAddTodoDialog());
        ImageView moreOptions = rootView.findViewById(R.id.more_options);
        ((MainActivity) requireActivity()).todosMoreOptions.setOnClickListener(v -> showMoreOptions());

        ImageView todoLists = rootView.findViewById(R.id.todo_lists);

        todoLists.setOnClickListener(v -> showTodoListsDialog());
        // root recycler
        RecyclerView todosRecycler = rootView.findViewById(R.id.todos_recyclerview);

        todosRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false));
        // model and adapter
        todos = new ArrayList<>();
        todoAdapter = new TodoAdapter(todos, this);
        todosRecycler.setAdapter(todoAdapter);

        // load todos from database
        new LoadAllTodosTask(this, "todo_id").execute();



        ((NestedScrollView) rootView.findViewById(R.id.nested_scrollview)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                onScrollChanged(moreOptions,todoLists,scrollY, oldScrollY);
            }
        });

        return rootView;
    }

    /**
     * A scrollY equal to oldScrollY counts as scrolling down. Example: 100 to 120 slides both
     * icons away and sets the flag, 120 to 140 returns early, and 140 to 90 animates them back to
     * translation 0 over 300 ms and clears the flag.
     */
    public void onScrollChanged( ImageView moreOptions,  ImageView todoLists,int scrollY, int oldScrollY) {
        if (scrollY >= oldScrollY) {
            if (fabVisible) {
                return;
            }
            AppUtils.slideDown(moreOptions);
            AppUtils.slideDown(todoLists);

            fabVisible = true;
        } else if (fabVisible) {
            moreOptions.animate().translationY(0).setDuration(300).start();
            todoLists.animate().translationY(0).setDuration(300).start();

            fabVisible = false;
        }
    }

    /**
     * The add dialog answers as request 1, and a RESULT_OK answer reloads the list in id order.
     */
    public void showAddTodoDialog(){
        AddTodoDialog d = new AddTodoDialog();
        d.setArguments(extras);
        d.setTargetFragment(this, 1);
        d.show(getParentFragmentManager(), "TAG");
    }
    public void showMoreOptions(){
        TodoMoreOptionsSheet d = new TodoMoreOptionsSheet();
        d.setTargetFragment(this, 4);
        d.show(getParentFragmentManager(), "TAG");
    }
    public void showTodoListsDialog(){
        TodosListsSheet d = new TodosListsSheet();
        d.setTargetFragment(this, 5);
        d.show(getParentFragmentManager(), "TAG");
    }

    /**
     * Opens the viewer in edit mode as request 2, and onActivityResult handles its reply by the
     * requestCode extra.
     */
    @Override
    public void onItemClicked(Todo todo, int position) {
        Intent i = new Intent(getContext(), ViewTodoActivity.class);
        i.putExtra("modifier", true);
        i.putExtra("todo", todo);
        startActivityForResult(i, 2);
    }
}
