package app.notes.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.notes.entity.Todo;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;

public class TodoActionsSheet extends BottomSheetDialogFragment {

    public static int noPosition = -1;

    public Todo todoData;

    public TodoActionsSheet() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.todo_actions_bottom_sheet_modal,container,false);
        todoData = (Todo) requireArguments().getSerializable("todo_data");

        TextView delete = v.findViewById(R.id.todo_delete);
        delete.setOnClickListener((View)->deleteTodo());
        return v;
    }

    public void deleteTodo() {
        if( todoData != null) {
            new DeleteTodoTask(this, todoData).execute();
        }
    }

}
