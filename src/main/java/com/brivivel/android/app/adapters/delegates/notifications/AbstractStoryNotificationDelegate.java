/*
 * Shared binding for story notifications. bindItem applies the read state, builds the message with
 * StoryContentHelper and loads the actor's badge as the avatar, resized to the holder's avatar
 * size, into the main icon. It also shows the small icon chosen by the subclass through
 * getSmallIconRes and writes a relative time. bindItem is final, so subclasses only choose the
 * icon.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.content.Context;
import android.view.View;

import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.mvp.notifications.StoryContentHelper;
import com.brivivel.android.app.utils.AvatarLoader;
import com.brivivel.android.app.utils.TimeUtils;

import java.util.Date;

/**
 * Common functionality for story based notifications
 */
public abstract class AbstractStoryNotificationDelegate<T extends AbstractStory> extends AbstractNotificationDelegate<T> {

    /**
     * One cache per delegate, shared by every holder it binds and passed to placeholderCache
     * together with the holder.
     */
    public final AvatarLoader.Cache mAvatarCache = new AvatarLoader.Cache();

    public AbstractStoryNotificationDelegate(Class<T> itemClass) {
        super(itemClass);
    }

    @Override
    public final void bindItem(NotificationViewHolder holder, T story) {
        super.bindReadState(holder, story);
        final Context context = holder.itemView.getContext();
        // A new helper is built on each bind from the row's context.
        final StoryContentHelper storyContentHelper = new StoryContentHelper(context);

        holder.text.setText(storyContentHelper.createStoryMessage(story));
        AvatarLoader.with(context)
                .forItem(story.entry().actor().badge())
                .resize(holder.dAvatarSize)
                .placeholderCache(mAvatarCache, holder)
                .into(holder.mainIcon);
        holder.smallIcon.setImageResource(getSmallIconRes());
        // Made visible explicitly because AnnouncementDelegate hides the small icon of the same
        // layout with GONE.
        holder.smallIcon.setVisibility(View.VISIBLE);

        // Epoch milliseconds, which is the form getRelativeTimeSpanString takes here.
        final long timestamp = story.getTimeStamp().getTime();
        final CharSequence time = TimeUtils.getRelativeTimeSpanString(timestamp, holder.itemView.getContext());
        holder.time.setText(time);
    }

    @Override
    public void setLastRead(Date lastReadDate) {
        this.lastReadDate = lastReadDate;
    }

    public abstract int getSmallIconRes();
}
