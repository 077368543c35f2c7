package app.notes.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcbo.notepad.color.note.R;

import app.notes.entity.Note;
import app.notes.listener.ItemActionListener;
import app.notes.listener.ItemChangeListener;
import app.util.ViewInflaterUtil;

import java.util.List;

/**
 * Main note list. selectedItems marks positions drawn with the border background, and
 * selectedPosition is reset to -1 once its row is rebound.
 */
public class NoteAdapter extends RecyclerView.Adapter {

    public final SparseBooleanArray selectedItems;
    public final List<Note> notes;
    public final ItemActionListener presenter ;
    public final ItemChangeListener actionPresenter;
    public int selectedPosition = -1;

    public NoteAdapter(Context context,List<Note> notes, ItemActionListener presenter, ItemChangeListener actionPresenter) {
        this.notes = notes;
        this.presenter = presenter ;
        this.actionPresenter = actionPresenter;
        selectedItems = new SparseBooleanArray();
    }

    /**
     * A non-static inner class, so getAdapter can return the enclosing adapter instance.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder{

        public RelativeLayout layout, container;
        public TextView titleView, createdAtView, subtitleView, categoryView;
        public RoundedImageView imageView;
        public TextView bodyPartView;
        public FrameLayout lockerView;

        @SuppressLint("WrongViewCast")
        public NoteViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_note_layout);
            container = view.findViewById(R.id.item_note_container);

            titleView = view.findViewById(R.id.item_note_title);
            createdAtView = view.findViewById(R.id.item_note_created_at);
            bodyPartView = view.findViewById(R.id.item_note_bodyPart);
            subtitleView = view.findViewById(R.id.item_note_subtitle);
            imageView = view.findViewById(R.id.item_note_image);
            lockerView = view.findViewById(R.id.item_note_locker);

            categoryView = view.findViewById(R.id.item_category);
        }

        // The adapter that created this holder
        NoteAdapter getAdapter() {
            return NoteAdapter.this;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new NoteViewHolder(
                ViewInflaterUtil.inflate(
                        parent,
                        R.layout.item_note,
                        parent,
                        false
                )
        );
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position; after a sort a holder is still rebound to another note, so
        // each view below is set both ways.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final NoteViewHolder viewHolder = (NoteViewHolder) holder;
        final Note note = notes.get(position);

        viewHolder.titleView.setText(note.title);
        viewHolder.createdAtView.setText(note.createdAt);

        if (note.subtitle == null || note.subtitle.trim().isEmpty()) {

            viewHolder.subtitleView.setVisibility(View.GONE);
        } else {

            viewHolder.subtitleView.setVisibility(View.VISIBLE);
            viewHolder.subtitleView.setText(note.subtitle);
        }

        // A blank body leaves the text empty.
        if (note.description != null && !note.description.trim().isEmpty()) {

            viewHolder.bodyPartView.setText(note.description);
        } else {
            viewHolder.bodyPartView.setText(null);
        }

        if (note.imagePath != null && !note.imagePath.trim().isEmpty()) {
            viewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(note.imagePath));
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imageView.setImageBitmap(null);
            viewHolder.imageView.setVisibility(View.GONE);
        }

        if (note.category != null && !note.category.trim().isEmpty()) {

            // The category view is hidden even when a category exists, though its text is still
            // set.
            viewHolder.categoryView.setVisibility(View.GONE);
            Log.e("set_note", "set_note: " + note.category);
            viewHolder.categoryView.setText(note.category);
        }

        // This background is replaced again further down, so the selection border wins over
        // selected.
        viewHolder.layout.setBackgroundResource(note.selected ? R.drawable.note_background_border : R.drawable.note_background);

        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.layout.getBackground();
        // A null color falls back to the same light gray as the final background below.
        gradientDrawable.setColor(Color.parseColor(note.color == null ? "#ebebeb" : note.color));

        if (note.locked) {

            viewHolder.container.setVisibility(View.GONE);
            viewHolder.lockerView.setVisibility(View.VISIBLE);
        } else {

            viewHolder.lockerView.setVisibility(View.GONE);
            viewHolder.container.setVisibility(View.VISIBLE);
        }

        // mutate(): drawables of one resource share their state, so an unmutated colour would
        // repaint every row with the last one set.
        GradientDrawable lockerBackground = (GradientDrawable) viewHolder.lockerView.getBackground().mutate();
        lockerBackground.setColor(Color.parseColor(note.color == null ? "#F2F7FF" : note.color));

        // The activated state follows selectedItems. A position with no entry counts as not
        // selected.
        viewHolder.layout.setActivated(selectedItems.get(position, false));
        viewHolder.layout.setOnClickListener(new NoteClickListener(this, position));

        // Replaces the click listener set just above
        viewHolder.layout.setOnClickListener(
                new NoteItemClickListener(viewHolder, notes.get(position), position)
        );

        // Long press goes to the presenter and consumes the event.
        viewHolder.layout.setOnLongClickListener(
                new NoteLongClickListener(this, position));

        // Re-applying the resource gives a fresh GradientDrawable, so the color has to be set
        // again right after.
        viewHolder.layout.setBackgroundResource(selectedItems.get(position, false) ? R.drawable.note_background_border : R.drawable.note_background);
        GradientDrawable layoutBackground = (GradientDrawable) viewHolder.layout.getBackground().mutate();
        layoutBackground.setColor(Color.parseColor(notes.get(position).color == null ? "#ebebeb" : notes.get(position).color));

        // A pending single-row selection mark is cleared as soon as that row has been bound once.
        if (selectedPosition == position) {
            selectedPosition = -1;
        }
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

}
