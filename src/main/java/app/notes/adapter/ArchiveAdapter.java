/*
 * Binds archived notes to RecyclerView rows. onBindViewHolder fills each row from one
 * ArchivedNote: it hides empty text, tints the row background and the locker frame with the note's
 * color, and shows the locker instead of the content when the note is locked. Each bind attaches a
 * click listener and a long-click listener that hold this adapter and the row position. Those
 * listeners read the shared notes list and the host when they fire. The list is held by reference,
 * so the host must call a notify method after changing it.
 */
package app.notes.adapter;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.ArchivedNote;
import app.notes.listener.ArchiveListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcbo.notepad.color.note.R;

import java.util.List;

public class ArchiveAdapter extends RecyclerView.Adapter {

    /**
     * The click listeners cast this to ArchiveFragment, so it must be one or the cast throws.
     */
    public final ArchiveListener host;
    public final List<ArchivedNote> notes;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArchiveViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_note_type_list, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ArchiveViewHolder holder = (ArchiveViewHolder) vh;
        ArchivedNote note = notes.get(position);

        holder.titleView.setText(note.title);

        holder.createdAtView.setText(note.createdAt);

        // Null or blank text hides the view; other text shows it again.
        if (note.subtitle == null || note.subtitle.trim().isEmpty()){
            holder.subtitleView.setVisibility(View.GONE);
        }else{
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(note.subtitle);
        }


        // Same rule as the subtitle: a description of "  " trims to empty and hides bodyPartView.
        if (note.description == null || note.description.trim().isEmpty()){
            holder.bodyPartView.setVisibility(View.GONE);
        }else{
            holder.bodyPartView.setVisibility(View.VISIBLE);
            holder.bodyPartView.setText(note.description);
        }

        // The row layout's background must be a GradientDrawable or this cast throws; setColor
        // below changes its fill and keeps its shape.
        GradientDrawable backgroundGradient = (GradientDrawable) holder.layout.getBackground();

        // color must be a color string parseColor accepts; null falls back to light grey.
        if (note.color != null){
            backgroundGradient.setColor(Color.parseColor(note.color));
        }else {
            backgroundGradient.setColor(Color.parseColor("#ebebeb"));
        }

        // A non-blank path is decoded straight from the file. A blank one clears the bitmap as
        // well as hiding the view, so a reused holder shows no earlier image.
        if (!note.imagePath.trim().isEmpty() ){
            holder.imageView.setImageBitmap(BitmapFactory.decodeFile(note.imagePath));
            holder.imageView.setVisibility(View.VISIBLE);
        }else {
            holder.imageView.setImageBitmap(null);
            holder.imageView.setVisibility(View.GONE);
        }

        // ------------------
        //  note is locked
        // ------------------
        if (note.locked){
            // Both branches set both views, so no visibility is left over from an earlier bind.
            holder.container.setVisibility(View.GONE);
            holder.lockerView.setVisibility(View.VISIBLE);

        }else {
            holder.lockerView.setVisibility(View.GONE);
            holder.container.setVisibility(View.VISIBLE);

        }


        // The locker frame follows the same color rule as the row, so a locked row keeps the
        // note's color.
        GradientDrawable lockerBackGradient = (GradientDrawable) holder.lockerView.getBackground();

        if (note.color != null){
        lockerBackGradient.setColor(Color.parseColor(note.color));
        }else {
            lockerBackGradient.setColor(Color.parseColor("#ebebeb"));
        }


        // New listeners capture this position and look the note up in notes at click time, so that
        // index must still hold the same note.
        holder.layout.setOnClickListener(new ArchiveClickListener(this, position));
        holder.layout.setOnLongClickListener(new ArchiveLongClickListener(this, position));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }


    public ArchiveAdapter(List<ArchivedNote> notes, ArchiveListener host) {
        // The list is kept as passed, not copied.
        this.notes = notes;
        this.host = host;
    }

    public static class ArchiveViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout;
        public LinearLayout container;
        public TextView titleView;
        public TextView createdAtView;

        public TextView subtitleView;
        public TextView bodyPartView;
        public RoundedImageView imageView;
        public FrameLayout lockerView;


        public ArchiveViewHolder(View itemView) {
            super(itemView);

            layout = (RelativeLayout) itemView.findViewById(R.id.item_note_layout);
            container = (LinearLayout) itemView.findViewById(R.id.item_note_container);
            titleView = (TextView) itemView.findViewById(R.id.item_note_title);

            createdAtView = (TextView) itemView.findViewById(R.id.item_note_created_at);
            subtitleView = (TextView) itemView.findViewById(R.id.item_note_subtitle);
            imageView = (RoundedImageView) itemView.findViewById(R.id.item_note_image);
            lockerView = (FrameLayout) itemView.findViewById(R.id.item_note_locker);

            bodyPartView = (TextView) itemView.findViewById(R.id.item_note_bodyPart);

        }
    }

}
