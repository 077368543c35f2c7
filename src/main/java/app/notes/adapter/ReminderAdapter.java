/*
 * Binds notes into list rows with a title, creation text, an optional subtitle, a reminder line, a
 * background tinted with the note's color and an optional image from a file path. A lock overlay
 * replaces the content for locked notes. Each bind sets the optional views both ways, so a reused
 * holder does not keep them from an earlier note. Tap and long press go to ReminderClickListener
 * and ReminderLongClickListener, which pass the note and position to the ItemActionListener.
 */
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Note;
import app.notes.listener.ItemActionListener;

import app.util.ViewInflaterUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcbo.notepad.color.note.R;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.NoteViewHolder> {

    /**
     * Held as given, not copied; bind and the click listeners both index into it.
     */
    public final List<Note> notes;
    public final ItemActionListener listener;

    /**
     * A distinct view type per position; once the list changes a holder is still bound to another
     * note, so bind sets each view both ways.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public ReminderAdapter(List<Note> notes, ItemActionListener listener) {
        this.notes = notes;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ReminderAdapter.NoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoteViewHolder(ViewInflaterUtil.inflate(parent, R.layout.item_note_type_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReminderAdapter.NoteViewHolder holder, int position) {
        Note note = notes.get(position);

        holder.titleView.setText(note.title);
        holder.createdAtView.setText(note.createdAt);

        // A null or blank subtitle hides the subtitle view.
        if (note.subtitle == null || note.subtitle.trim().isEmpty()) {
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(note.subtitle);
        }

        if (note.description != null && !note.description.trim().isEmpty()) {
            // The body text is not shown in this list
        }
        holder.bodyPartView.setVisibility(View.GONE);

        // reminder must not be null; trim() would throw NullPointerException.
        if (!note.reminder.trim().isEmpty()) {
            holder.reminderContainer.setVisibility(View.VISIBLE);
            holder.reminderView.setText(note.reminder);
        } else {
            holder.reminderContainer.setVisibility(View.GONE);
            // The text is cleared as well, so a hidden row holds no reminder from an earlier note.
            holder.reminderView.setText("");
        }

        // The row background must be a GradientDrawable or the cast throws. A note color goes
        // through Color.parseColor, which takes forms like "#RRGGBB" and throws
        // IllegalArgumentException on an unknown string; a null color falls back to "#ebebeb".
        GradientDrawable drawable = (GradientDrawable) holder.layout.getBackground();
        drawable.setColor(note.color != null ? Color.parseColor(note.color) : Color.parseColor("#ebebeb"));

        // imagePath must not be null. decodeFile returns null when the file cannot be decoded,
        // which leaves the image view visible but empty.
        if (!note.imagePath.trim().isEmpty()) {
            holder.imageView.setImageBitmap(BitmapFactory.decodeFile(note.imagePath));
            holder.imageView.setVisibility(View.VISIBLE);
        } else {
            holder.imageView.setImageBitmap(null);
            holder.imageView.setVisibility(View.GONE);
        }

        // A locked note hides the content container and shows the locker overlay instead; the
        // overlay is tinted below with the same color as the row.
        boolean enabled = note.locked;
        if (enabled) {
            holder.container.setVisibility(View.GONE);
            holder.lockerView.setVisibility(View.VISIBLE);
        } else {
            holder.lockerView.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);
        }

        drawable = (GradientDrawable) holder.lockerView.getBackground();
        drawable.setColor(note.color != null ? Color.parseColor(note.color) : Color.parseColor("#ebebeb"));

        // Both listeners keep the bound position and read the list again when fired.
        holder.layout.setOnClickListener(new ReminderClickListener(this, position));
        holder.layout.setOnLongClickListener(new ReminderLongClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    /**
     * Looks up every view from item_note_type_list once, so bind only sets values.
     */
    public static class NoteViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public RelativeLayout layout;
        public TextView titleView, createdAtView, subtitleView;
        public RoundedImageView imageView;
        public FrameLayout lockerView;
        public TextView reminderView;
        public LinearLayout reminderContainer;
        public TextView bodyPartView;

        public NoteViewHolder(View v) {
            super(v);
            layout = v.findViewById(R.id.item_note_layout);
            container = v.findViewById(R.id.item_note_container);
            reminderContainer = v.findViewById(R.id.item_note_reminder_container);
            titleView = v.findViewById(R.id.item_note_title);
            createdAtView = v.findViewById(R.id.item_note_created_at);
            subtitleView = v.findViewById(R.id.item_note_subtitle);
            reminderView = v.findViewById(R.id.item_note_reminder);
            imageView = v.findViewById(R.id.item_note_image);
            lockerView = v.findViewById(R.id.item_note_locker);
            bodyPartView = v.findViewById(R.id.item_note_bodyPart);
        }
    }
}
