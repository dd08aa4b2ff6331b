/*
 * Binds announcements. It applies the read state, makes links in the text tappable, shows the
 * announcement text and the fixed notification drawable as the main icon, removes the small icon
 * and writes a relative time.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.utils.LinkClickMovementMethod;
import com.brivivel.android.app.utils.TimeUtils;

import java.util.Date;

/**
 * Announcement data delegate
 */
public class AnnouncementDelegate extends AbstractNotificationDelegate<Announcement> {

    public AnnouncementDelegate() {
        super(Announcement.class);
    }

    @Override
    public void bindItem(NotificationViewHolder holder, Announcement announcement) {
        super.bindReadState(holder, announcement);
        // The movement method goes on the TextView before the text is set, so links in the
        // announcement respond to taps.
        LinkClickMovementMethod.setTextViewLinkClickable(holder.text);
        holder.text.setText(announcement.entry().text());
        // GONE removes the small icon and its space, unlike the read mark, which only turns
        // INVISIBLE.
        holder.smallIcon.setVisibility(View.GONE);
        holder.mainIcon.setImageResource(R.drawable.ic_notification);

        final long time = announcement.getTimeStamp().getTime();
        holder.time.setText(TimeUtils.getRelativeTimeSpanString(time, holder.itemView.getContext()));
    }

    @Override
    public void setLastRead(Date lastReadDate) {
        // Sets the cutoff that bindReadState compares each timestamp with.
        this.lastReadDate = lastReadDate;
    }
}
