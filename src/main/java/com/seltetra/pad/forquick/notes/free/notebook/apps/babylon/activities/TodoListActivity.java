package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.adapter.TodoAdapter;
import app.notes.entity.Todo;
import app.notes.entity.TodosList;
import app.notes.listener.NoteActionListener;
import app.search.LoadListTodosTask;
import app.search.UpdateTodoTask;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The to-dos of one to-do list, passed as extra "todo_list" (a TodosList) by TodosListsSheet.
 */
public class TodoListActivity extends AppCompatActivity implements NoteActionListener {
    /**
     * The list whose to-dos are shown. It is kept so that a reload after an edit queries the same
     * list.
     */
    public TodosList list;
    public List<Todo> todoItems;
    public TodoAdapter todoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_todo_list);
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        // The extra is required, because list.name is read on the next line.
        list = (TodosList) getIntent().getSerializableExtra("todo_list");
        ((TextView) findViewById(R.id.todo_list_title)).setText(list.name);

        RecyclerView todosRecycler = findViewById(R.id.todos_recyclerview);
        todosRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps this same list; LoadListTodosTask appends to it and shows no_items when
        // it stays empty.
        todoItems = new ArrayList<>();
        todoAdapter = new TodoAdapter(todoItems, this);
        todosRecycler.setAdapter(todoAdapter);
        new LoadListTodosTask(this, list).execute();
    }

    @Override
    public void onItemClicked(Todo todo, int position) {
        // Opens the to-do as TodosFragment does; every result of ViewTodoActivity changes the row.
        Intent intent = new Intent(this, ViewTodoActivity.class);
        intent.putExtra("modifier", true);
        intent.putExtra("todo", todo);
        // Request code 2 is the only code onActivityResult checks. Any RESULT_OK from the view
        // screen then reloads the whole list.
        startActivityForResult(intent, 2);
    }

    @Override
    public void onItemDeleted(Todo todo, int position) {
        // The actions sheet reports to a target fragment, which this activity is not; a long
        // press does nothing here.
    }

    @Override
    public void onItemChecked(Todo todo, int position, boolean checked) {
        // Set before the task starts, so the task stores the new state.
        todo.done = checked;
        new UpdateTodoTask(this, todo).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Cleared first because LoadListTodosTask appends.
            todoItems.clear();
            // The adapter is notified right after clearing, so the RecyclerView holds no rows that
            // are gone from the list while the task runs.
            todoAdapter.notifyDataSetChanged();
            new LoadListTodosTask(this, list).execute();
        }
    }
}
