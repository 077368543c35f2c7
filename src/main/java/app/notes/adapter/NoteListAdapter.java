package app.notes.adapter;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcbo.notepad.color.note.R;

import app.notes.entity.Note;
import app.notes.listener.ItemActionListener;
import app.util.ViewInflaterUtil;

import java.util.List;
import java.util.Timer;

/**
 * A searchable note list. allNotes holds the source, and filteredNotes is what gets shown, swapped
 * by NoteSearchTask.
 */
public class NoteListAdapter extends RecyclerView.Adapter {

    public final List<Note> allNotes;
    public final ItemActionListener presenter ;
    public List<Note> filteredNotes;
    public Timer timer;

    public NoteListAdapter(List<Note> notes, ItemActionListener presenter) {
        this.filteredNotes = notes;
        this.presenter =presenter ;
        // Both fields start as the same list, so there is no filtering until a search runs.
        this.allNotes = filteredNotes;
    }

    public static class NoteListViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout ;
        public LinearLayout container ;

        public TextView titleView, createdAtView, subtitleView;
        public RoundedImageView imageView ;
        public FrameLayout lockerView;
        public TextView bodyPartView;

        public NoteListViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_note_layout);
            container = view.findViewById(R.id.item_note_container);

            titleView = view.findViewById(R.id.item_note_title);
            createdAtView = view.findViewById(R.id.item_note_created_at);
            subtitleView = view.findViewById(R.id.item_note_subtitle);
            imageView = view.findViewById(R.id.item_note_image);
            lockerView = view.findViewById(R.id.item_note_locker);
            bodyPartView = view.findViewById(R.id.item_note_bodyPart);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NoteListViewHolder(
                ViewInflaterUtil.inflate(
                        parent,
                        R.layout.item_note_type_list,
                        parent,
                        false
                )
        );
    }

    @Override
    public int getItemViewType(int position) {
        // A view type per position; once the list changes a holder is still bound to another
        // note, so each view below is set both ways.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        NoteListViewHolder viewHolder = (NoteListViewHolder) holder;
        Note note = filteredNotes.get(position);

        viewHolder.titleView.setText(note.title);
        viewHolder.createdAtView.setText(note.createdAt);


        if (note.subtitle == null || note.subtitle.trim().isEmpty()) {

            viewHolder.subtitleView.setVisibility(View.GONE);
        } else {
            viewHolder.subtitleView.setVisibility(View.VISIBLE);
            viewHolder.subtitleView.setText(note.subtitle);
        }

        if (note.description != null && !note.description.trim().isEmpty()) {

            viewHolder.bodyPartView.setText(note.description);
        } else {
            viewHolder.bodyPartView.setText(null);
        }

        // The item_note_layout background must be a GradientDrawable. A null color falls back to
        // light gray.
        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.layout.getBackground();

        if (note.color != null) {

            gradientDrawable.setColor(Color.parseColor(note.color));
        } else {

            gradientDrawable.setColor(Color.parseColor("#ebebeb"));
        }


        // imagePath must not be null.
        if (!note.imagePath.trim().isEmpty()) {

           viewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(note.imagePath));
           viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
           viewHolder.imageView.setImageBitmap(null);
           viewHolder.imageView.setVisibility(View.GONE);
        }

        if (note.locked) {

            viewHolder.container.setVisibility(View.GONE);
            viewHolder.lockerView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.lockerView.setVisibility(View.GONE);
            viewHolder.container.setVisibility(View.VISIBLE);
        }

        // The locker overlay uses the same color as the card, with the same gray fallback.
        GradientDrawable lockerBackground = (GradientDrawable) viewHolder.lockerView.getBackground();

        if (note.color != null) {

            lockerBackground.setColor(Color.parseColor(note.color));
        } else {

            lockerBackground.setColor(Color.parseColor("#ebebeb"));
        }

        // Both listeners index filteredNotes with the bind-time position. A search that shrinks
        // the list before a tap can make that index fall outside it.
        viewHolder.layout.setOnClickListener(new NoteListClickListener(this,position));
        viewHolder.layout.setOnLongClickListener(new NoteListLongClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        return filteredNotes.size();
    }

}
