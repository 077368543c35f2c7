package app.notes.sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.adapter.TodosListAdapter;
import app.notes.entity.TodosList;
import app.notes.listener.NoteMoveListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.mcbo.notepad.color.note.R;

import java.util.ArrayList;
import java.util.List;

public class TodoMoveToSheet extends BottomSheetDialogFragment implements NoteMoveListener {
    public static int defaultSortMode = 1;
    /**
     * Created anew in each onCreateView and shared with the adapter and the load task, which both
     * work on this same instance.
     */
    public List<TodosList> todos;
    public TodosListAdapter todoAdapter;
    public TodoMoveListener moveListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.todo_move_to_bottom_sheet_modal, viewGroup, false);
        RecyclerView recyclerView = view.findViewById(R.id.todo_list_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        todos = new ArrayList<>();
        todoAdapter = new TodosListAdapter(todos, this);
        recyclerView.setAdapter(todoAdapter);
        // Started only after the adapter is attached, so the task's notifyDataSetChanged reaches
        // an adapter already bound to the view.
        new LoadMoveTargetsTask(this).execute();
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            moveListener = (TodoMoveListener) context;
        }
        catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement onMoveListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.bottomSHeetBackground);
    }

    @Override
    public  void onFolderSelected(TodosList folder, int position) {
        // Type 1 is always sent here, and position is ignored. The target is the folder's identifier
        // field.
        moveListener.onTodoMove(1,folder.identifier);
        Toast.makeText(getContext(), getString(R.string.todo_moved_to) + " " + folder.name, Toast.LENGTH_SHORT).show();
        dismiss();
    }
    public interface TodoMoveListener {
        void onTodoMove(int type, int targetId);
    }
}
