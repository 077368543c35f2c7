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

import app.notes.entity.TrashNote;
import app.notes.listener.TrashListener;
import app.util.ViewInflaterUtil;

import java.util.List;

/**
 * Binds TrashNote rows into the item_note_type_list layout.
 */
public class TrashAdapter extends RecyclerView.Adapter {

    public final List<TrashNote> trashNotes;
    public final TrashListener presenter ;

    public TrashAdapter(List<TrashNote> trashNotes, TrashListener presenter) {
        this.trashNotes = trashNotes;
        this.presenter =presenter ;
    }

    /**
     * This holder looks up no reminder views, so trash rows never show a reminder, even though
     * TrashNote has one.
     */
    public static class TrashViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout;
        public LinearLayout container ;

        public TextView titleView,createdAtView,subtitleView;
        public RoundedImageView imageView ;
        public TextView bodyPartView;
        public FrameLayout lockerView;

        public TrashViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_note_layout);
            container = view.findViewById(R.id.item_note_container);

            titleView = view.findViewById(R.id.item_note_title);
            createdAtView = view.findViewById(R.id.item_note_created_at);
            subtitleView = view.findViewById(R.id.item_note_subtitle);
            imageView = view.findViewById(R.id.item_note_image);
            bodyPartView = view.findViewById(R.id.item_note_bodyPart);
            lockerView = view.findViewById(R.id.item_note_locker);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // This is the same layout as ReminderAdapter. The view type only keeps each position's
        // holder separate.
        return new TrashViewHolder(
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
        // Each position is its own view type; once the list changes a holder is still bound to
        // another trash note, so bind sets each view both ways.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The adapter is declared with a raw holder type, so this cast depends on
        // onCreateViewHolder always returning a TrashViewHolder.
        TrashViewHolder viewHolder = (TrashViewHolder) holder;
        // The position comes straight from the list. A change to trashNotes needs a notify call
        // before the next bind.
        TrashNote trashNote = trashNotes.get(position);

        // title and createdAt are shown as stored, with no null check or formatting.
        viewHolder.titleView.setText(trashNote.title);
        viewHolder.createdAtView.setText(trashNote.createdAt);

        // The subtitle view is hidden for a null or blank subtitle.
        if (trashNote.subtitle == null || trashNote.subtitle.trim().isEmpty()) {

            viewHolder.subtitleView.setVisibility(View.GONE);
        } else {
            viewHolder.subtitleView.setVisibility(View.VISIBLE);
            viewHolder.subtitleView.setText(trashNote.subtitle);
        }

        // Unlike ReminderAdapter, the description is shown as the body line whenever it is not
        // blank.
        if (trashNote.description == null || trashNote.description.trim().isEmpty()) {

            viewHolder.bodyPartView.setVisibility(View.GONE);
        } else {
            viewHolder.bodyPartView.setVisibility(View.VISIBLE);
            // The description is shown as stored, without trimming. Only the blank check uses
            // trim().
            viewHolder.bodyPartView.setText(trashNote.description);
        }

        // The cast requires the item_note_layout background to be a GradientDrawable; any other
        // drawable throws ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) viewHolder.layout.getBackground();
        // color is parsed as a color string such as "#ebebeb". A non-null value that is not a
        // valid color makes Color.parseColor throw IllegalArgumentException.
        if (trashNote.color != null) {

            gradientDrawable.setColor(Color.parseColor(trashNote.color));
        } else {

            gradientDrawable.setColor(Color.parseColor("#ebebeb"));
        }

        // imagePath must be non-null, or trim() throws. decodeFile returns null for an unreadable
        // file, which leaves the image view visible but empty.
        if (!trashNote.imagePath.trim().isEmpty()) {

            viewHolder.imageView.setImageBitmap(BitmapFactory.decodeFile(trashNote.imagePath));
            viewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            // The bitmap is cleared so a holder bound to another note shows no stale image.
            viewHolder.imageView.setImageBitmap(null);
            viewHolder.imageView.setVisibility(View.GONE);
        }

        // A locked draft shows only the locker overlay, and its content container is hidden.
        if (trashNote.locked) {

            viewHolder.container.setVisibility(View.GONE);
            viewHolder.lockerView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.lockerView.setVisibility(View.GONE);
            viewHolder.container.setVisibility(View.VISIBLE);
        }

        // The locker background gets the same color as the card, so a locked item keeps its color.
        GradientDrawable lockerBackground = (GradientDrawable) viewHolder.lockerView.getBackground();

        if (trashNote.color != null) {

            lockerBackground.setColor(Color.parseColor(trashNote.color));
        } else {

            lockerBackground.setColor(Color.parseColor("#ebebeb"));
        }

        // The click and long-click listeners capture the bind-time position, not a live adapter
        // position.
        viewHolder.layout.setOnClickListener(new TrashClickListener(this,position));
        viewHolder.layout.setOnLongClickListener(new TrashLongClickListener(this,position));
    }
    @Override
    public int getItemCount() {
        // With an empty list nothing is bound and no listeners are attached.
        return trashNotes.size();
    }
}
