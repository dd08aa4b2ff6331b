package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.ReplyStory;

/**
 * Reply notification delegate
 */
public class ReplyDelegate extends AbstractStoryNotificationDelegate<ReplyStory> {

    public ReplyDelegate() {
        super(ReplyStory.class);
    }

    /**
     * Small icon for reply notifications.
     */
    @Override
    public int getSmallIconRes() {
        return R.drawable.ic_notification_comment;
    }
}
