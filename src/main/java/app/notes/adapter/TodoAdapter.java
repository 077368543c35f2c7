package app.notes.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Todo;
import app.notes.listener.NoteActionListener;

import com.mcbo.notepad.color.note.R;

import java.util.List;

public class TodoAdapter extends RecyclerView.Adapter {

    public final NoteActionListener host;
    public final List<Todo> todos;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TodoViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TodoViewHolder viewHolder = (TodoViewHolder) holder;
        Todo todo = todos.get(position);

        viewHolder.titleView.setText(todo.title);
        // TextUtils.isEmpty hides the details only for null or "", so a description of "  " still
        // shows, unlike the trimmed check in the archive adapter.
        if (TextUtils.isEmpty(todo.description)) {
            viewHolder.detailsView.setVisibility(View.GONE);
        } else {
            viewHolder.detailsView.setVisibility(View.VISIBLE);
            viewHolder.detailsView.setText(todo.description);
        }

        // The earlier binding's listener is dropped first, so setting the bound state reports no
        // change the user did not make.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(todo.done);

        // ------------------
        //  todo is important
        // ------------------
        if (todo.important) {
            viewHolder.importantIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.importantIcon.setVisibility(View.GONE);
        }

        viewHolder.card.setOnClickListener(new TodoItemClickListener(this, position));
        viewHolder.card.setOnLongClickListener(new TodoLongClickListener(this, position));
        // Attached last, after setChecked, so only the user's own taps reach the host.
        viewHolder.checkBox.setOnCheckedChangeListener(new TodoCheckedChangeListener(this, position));


    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for the same index.
        return position;
    }

    @Override
    public int getItemCount() {
        return todos.size();
    }


    public TodoAdapter(List<Todo> todos, NoteActionListener host) {
        // Kept as passed; the view reflects changes only after a notify call.
        this.todos = todos;
        this.host = host;
    }

    public static class TodoViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView titleView;
        public TextView detailsView;
        public CheckBox checkBox;
        public ImageView importantIcon;

        public TodoViewHolder(View itemView) {
            super(itemView);

            card = (CardView) itemView.findViewById(R.id.item_todo_layout);
            titleView = (TextView) itemView.findViewById(R.id.item_todo_title);
            detailsView = (TextView) itemView.findViewById(R.id.item_todo_details);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_todo_checkbox);
            importantIcon = (ImageView) itemView.findViewById(R.id.item_todo_important);
        }
    }

}
