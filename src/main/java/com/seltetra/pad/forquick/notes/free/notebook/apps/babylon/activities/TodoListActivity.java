package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.adapter.TodoAdapter;
import app.notes.entity.NoteSummary;
import app.notes.entity.Tag;
import app.notes.listener.NoteActionListener;
import app.search.LoadTodosTask;
import app.search.UpdateTodoTask;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The to-dos of one to-do list, passed as extra "todo_list" (a Tag) by LabelsFragment.
 */
public class TodoListActivity extends AppCompatActivity implements NoteActionListener {
    public Tag list;
    public List<NoteSummary> todoItems;
    public TodoAdapter todoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_todo_list);
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        list = (Tag) getIntent().getSerializableExtra("todo_list");
        ((TextView) findViewById(R.id.todo_list_title)).setText(list.name);

        RecyclerView todosRecycler = findViewById(R.id.todos_recyclerview);
        todosRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps this same list; LoadTodosTask appends to it and shows no_items when
        // it stays empty.
        todoItems = new ArrayList<>();
        todoAdapter = new TodoAdapter(todoItems, this);
        todosRecycler.setAdapter(todoAdapter);
        new LoadTodosTask(this, list).execute();
    }

    @Override
    public void onItemClicked(NoteSummary todo, int position) {
        // Opens the to-do as TodosFragment does; every result of ViewTodoActivity changes the row.
        Intent intent = new Intent(this, ViewTodoActivity.class);
        intent.putExtra("modifier", true);
        intent.putExtra("todo", todo);
        startActivityForResult(intent, 2);
    }

    @Override
    public void onItemDeleted(NoteSummary todo, int position) {
        // The actions sheet reports to a target fragment, which this activity is not; a long
        // press does nothing here.
    }

    @Override
    public void onItemChecked(NoteSummary todo, int position, boolean checked) {
        // Set before the task starts, so the task stores the new state.
        todo.selected = checked;
        new UpdateTodoTask(this, todo).execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // Cleared first because LoadTodosTask appends.
            todoItems.clear();
            todoAdapter.notifyDataSetChanged();
            new LoadTodosTask(this, list).execute();
        }
    }
}
