package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.entity.TodosList;
import app.search.CreateTodoListTask;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

/**
 * Names a new to-do list and stores it through CreateTodoListTask, which answers result 1 with
 * "is_added".
 */
public class TodoCreateListActivity extends AppCompatActivity {
    public EditText nameInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_todo_create_list);
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        nameInput = findViewById(R.id.todo_list_name);
        findViewById(R.id.create_todo_list).setOnClickListener(v -> createList());
    }

    public void createList() {
        // As in AddCategoryDialog, a whitespace-only name is refused and a non-blank one is saved
        // as typed.
        if (nameInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.todo_list_name_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        // A new entity is built on each tap, so each successful tap inserts its own row.
        TodosList list = new TodosList();
        // Id 0 makes the insert create a new row.
        list.id = 0;
        list.name = nameInput.getText().toString();
        // The list's identifier, which a to-do's listId refers to: the creation time in seconds,
        // unique per list and never 0 (0 means "in no list").
        list.identifier = (int) (System.currentTimeMillis() / 1000);
        // Storing the list and answering the caller both happen in the task, not here.
        new CreateTodoListTask(this, list).execute();
    }
}
