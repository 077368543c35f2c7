/*
 * Shows a list of notifications in a RecyclerView; each row has its title, its message and a
 * marker that appears while the notification is unread. Tapping a row hands the adapter and the
 * row's position to NotificationPreviewClickListener, which opens the preview dialog through the
 * host.
 */
package app.notes.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Notification;
import app.notes.listener.NotificationListener;

import app.util.ViewInflaterUtil;

import com.mcbo.notepad.color.note.R;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    public final List<Notification> notifications;
    public final NotificationListener host;

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused for the same
        // position.
        return position;
    }

    public NotificationAdapter(List<Notification> notifications, NotificationListener host) {
        this.notifications = notifications;
        this.host = host;
    }

    @NonNull
    @Override
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationViewHolder(ViewInflaterUtil.inflate(parent, R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.NotificationViewHolder holder, int position) {
        Notification notification = notifications.get(position);

        holder.titleView.setText(notification.title);
        holder.descriptionView.setText(notification.message);

        // Visibility is set both ways because a reused holder may still show the marker from an
        // earlier bind.
        holder.readIndicator.setVisibility(!notification.isRead ? View.VISIBLE : View.GONE);
        // The position is fixed at bind time; the click reads the list at that index, so it sees
        // whatever item is there when tapped.
        holder.layout.setOnClickListener(new NotificationPreviewClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public View readIndicator;
        public TextView titleView;
        public TextView descriptionView;

        public NotificationViewHolder(View v) {
            super(v);
            // Each id must exist in item_notification; otherwise findViewById returns null and
            // bind throws NullPointerException.
            layout = v.findViewById(R.id.item_notification_layout);
            readIndicator = v.findViewById(R.id.notification_is_read);
            titleView = v.findViewById(R.id.notification_title);
            descriptionView = v.findViewById(R.id.notification_description);
        }
    }
}
