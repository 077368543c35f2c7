package app.notes.sheets;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.notes.entity.Todo;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Bottom sheet for a new to-do: title, details and priority. The stored to-do is reported to the
 * target fragment as RESULT_OK, which makes TodosFragment reload.
 */
public class AddTodoDialog extends BottomSheetDialogFragment {

    public EditText titleInput;
    public EditText detailsInput;
    public CheckBox priorityCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.add_todo_bottom_sheet_modal, container, false);
        titleInput = v.findViewById(R.id.todo_title);
        detailsInput = v.findViewById(R.id.todo_details);
        priorityCheck = v.findViewById(R.id.todo_priority);
        TextView saveButton = v.findViewById(R.id.save_todo);
        saveButton.setOnClickListener(view -> saveTodo());
        return v;
    }

    public void saveTodo() {
        // As in AddCategoryDialog, a whitespace-only title is refused and a non-blank one is saved
        // as typed.
        if (titleInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(getContext(), getString(R.string.todo_title_empty), Toast.LENGTH_SHORT).show();
            return;
        }
        Todo todo = new Todo();
        // Id 0 makes the insert create a new row; list 0 means the to-do is in no list.
        todo.id = 0;
        // The title is stored untrimmed; only the empty check trims it.
        todo.title = titleInput.getText().toString();
        todo.description = detailsInput.getText().toString();
        // The same date format as the notes' created-at text.
        todo.createdAt = new SimpleDateFormat("dd/MM/yy  HH:mm a", Locale.getDefault()).format(new Date());
        todo.done = false;
        // important follows the checkbox; done always starts false.
        todo.important = priorityCheck.isChecked();
        todo.listId = 0;

        // The insert runs off the main thread. The result and dismiss happen on the main thread
        // after it finishes.
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                APP_DATABASE.getInstance(getContext()).getDao().insertTodo(todo);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // The opener must set a target fragment, or getTargetFragment() returns null and
                // this throws. The intent carries no data, so the receiver has to reload.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent());
                // The sheet dismisses only after the result is sent, so the target reloads while
                // the sheet is still attached.
                dismiss();
            }
        }.execute();
    }
}
