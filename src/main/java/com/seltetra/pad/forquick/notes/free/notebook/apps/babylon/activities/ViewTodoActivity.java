package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.entity.Todo;
import app.notes.sheets.TodoMoveToSheet;
import app.search.DeleteTodoTask;
import app.search.SetTodoStateTask;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

/**
 * Shows one to-do, passed as extra "todo". Each action ends the screen with RESULT_OK and a
 * "requestCode" extra for TodosFragment: 1 = deleted, 2 = state changed, 3 = moved to a list.
 */
public class ViewTodoActivity extends AppCompatActivity implements TodoMoveToSheet.TodoMoveListener {
    /**
     * Assigned only when "modifier" is true. A caller must pass both extras for move and delete to
     * have a to-do to act on.
     */
    public Todo todo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_view_todo);
        findViewById(R.id.go_back).setOnClickListener(v -> finish());

        // As in AddNoteActivity, "modifier" marks that a stored item is passed; TodosFragment
        // always sets it.
        if (getIntent().getBooleanExtra("modifier", false)) {
            todo = (Todo) getIntent().getSerializableExtra("todo");

            ((TextView) findViewById(R.id.todo_title)).setText(todo.title);
            ((TextView) findViewById(R.id.todo_created_at)).setText(todo.createdAt);
            ((TextView) findViewById(R.id.todo_details)).setText(todo.description);
            // important is the to-do's priority, shown with the same icon as its row.
            findViewById(R.id.todo_important).setVisibility(todo.important ? View.VISIBLE : View.GONE);
            CheckBox stateBox = findViewById(R.id.todo_state);
            // done is the to-do's state. A tap stores the new state and closes the screen.
            stateBox.setChecked(todo.done);
            // The click has already toggled the box, so isChecked() is the new state. It is sent
            // as 1 for done and 0 for not done.
            stateBox.setOnClickListener(v -> new SetTodoStateTask(this, todo, stateBox.isChecked() ? 1 : 0).execute());
        }

        // The sheet reports the chosen list through onTodoMove below.
        findViewById(R.id.todo_move).setOnClickListener(v -> new TodoMoveToSheet().show(getSupportFragmentManager(), "TAG"));
        findViewById(R.id.todo_delete).setOnClickListener(v -> new DeleteTodoTask(this, todo).execute());
    }

    /**
     * TodoMoveToSheet sends the picked list's identifier (TodosList.identifier), which a to-do's listId
     * refers to. The type is always 1 (move).
     */
    @Override
    public void onTodoMove(int type, int targetId) {
        // Set before the background write, so the stored row carries the new list.
        todo.listId = targetId;
        // The write runs off the main thread. The result is set only after the write completes, so
        // the caller's reload sees the moved to-do.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                // The insert replaces the row with the same id.
                APP_DATABASE.getInstance(getApplicationContext()).getDao().insertTodo(todo);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                Intent intent = new Intent();
                // Code 3 marks a move; delete sends 1 and the state task 2.
                intent.putExtra("requestCode", 3);
                setResult(Activity.RESULT_OK, intent);
                // setResult comes before finish, because a result set afterwards is not delivered.
                finish();
            }
        }.execute();
    }
}
