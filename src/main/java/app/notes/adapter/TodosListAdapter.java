package app.notes.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.TodosList;
import app.notes.listener.NoteMoveListener;

import app.util.ViewInflaterUtil;

import com.mcbo.notepad.color.note.R;

import java.util.List;

/**
 * Lists to-do lists by name; tapping a row reports it through the NoteMoveListener.
 */
public class TodosListAdapter extends RecyclerView.Adapter<TodosListAdapter.TodoViewHolder> {

    /**
     * Held as given; the click listener indexes into this same list.
     */
    public final List<TodosList> todos;
    public final NoteMoveListener listener;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public TodosListAdapter(List<TodosList> todos, NoteMoveListener listener) {
        this.todos = todos;
        this.listener = listener;
    }

    @NonNull
    @Override
    public TodoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TodoViewHolder(ViewInflaterUtil.inflate(parent, R.layout.item_todo_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TodoViewHolder holder, int position) {
        TodosList todo = todos.get(position);

        holder.titleView.setText(todo.name);

        // A new listener is attached on every bind, replacing the one from any earlier bind of
        // this holder.
        holder.layout.setOnClickListener(new TodosListClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return todos.size();
    }

    public static class TodoViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView titleView;

        public TodoViewHolder(View v) {
            super(v);
            // Both ids must exist in item_todo_list; otherwise findViewById returns null and bind
            // throws NullPointerException.
            layout = v.findViewById(R.id.item_todo_list_layout);
            titleView = v.findViewById(R.id.item_todo_list_title);
        }
    }
}
