/*
 * Base for notification rows. It inflates the shared item layout into a NotificationViewHolder and
 * decides whether a row shows the unread mark and bold text by comparing the notification's
 * timestamp with lastReadDate. Subclasses implement bindItem, call bindReadState first and then
 * fill the icons, text and time. setLastRead moves the cutoff that bindReadState reads, so it has
 * to be set before rows are bound for the marks to match it.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.model.notifications.Notification;

import java.util.Date;

/**
 * Abstract delegate for notification items
 */
public abstract class AbstractNotificationDelegate<T extends Notification> extends
        BaseGuideDelegate<T, AbstractNotificationDelegate.NotificationViewHolder> {

    /**
     * Starts at the epoch (time 0), so until setLastRead is called every notification with a later
     * timestamp counts as unread.
     */
    public Date lastReadDate = new Date(0);

    public AbstractNotificationDelegate(Class<T> itemClass) {
        super(itemClass);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new NotificationViewHolder(inflater.inflate(R.layout.adapter_item_notification, parent, false));
    }

    // Notifications newer than the last read date are marked and shown in bold
    public void bindReadState(NotificationViewHolder holder, T notification) {
        // A negative result means the timestamp is strictly after lastReadDate; an equal timestamp
        // counts as read. For example, a last read time of 10:00 and a notification at 10:05 give
        // a negative result and take the unread branch.
        if (lastReadDate.compareTo(notification.getTimeStamp()) < 0) {
            holder.readMark.setVisibility(View.VISIBLE);
            holder.text.setTypeface(holder.text.getTypeface(), Typeface.BOLD);
        } else {
            // INVISIBLE keeps the mark's space so the text does not shift. Resetting to
            // Typeface.DEFAULT undoes the bold a recycled holder may carry from an unread item.
            holder.readMark.setVisibility(View.INVISIBLE);
            holder.text.setTypeface(Typeface.DEFAULT);
        }
    }

    public abstract void setLastRead(Date lastReadDate);

    /**
     * ButterKnife.bind fills these fields through the generated binding class, including
     * dAvatarSize in pixels.
     */
    static class NotificationViewHolder extends RecyclerView.ViewHolder {

        public ImageView mainIcon;

        public ImageView smallIcon;

        public View readMark;

        public TextView text;

        public TextView time;

        public int dAvatarSize;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
