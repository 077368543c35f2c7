package app.notes.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.notes.entity.NoteSummary;
import c.b.b.d.s.e_2;

import com.mcbo.notepad.color.note.R;

public class TodoActionsSheet extends e_2 {

    public static int noPosition = -1;

    public NoteSummary todoData;

    public TodoActionsSheet() {}

    @Override
    public void Y(Bundle savedInstanceState) {
        super.Y(savedInstanceState);
        U0(0, R.style.bottomSHeetBackground);
    }

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.todo_actions_bottom_sheet_modal,container,false);
        todoData = (NoteSummary) A0().getSerializable("todo_data");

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
