/*
 * Story delegate for LikeStory items; it only picks the like drawable for the small icon, and
 * everything else comes from the shared story bindItem.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.LikeStory;

/**
 * Like notification delegate
 */
public class LikeDelegate extends AbstractStoryNotificationDelegate<LikeStory> {

    public LikeDelegate() {
        super(LikeStory.class);
    }

    @Override
    public int getSmallIconRes() {
        return R.drawable.ic_notification_like;
    }
}
