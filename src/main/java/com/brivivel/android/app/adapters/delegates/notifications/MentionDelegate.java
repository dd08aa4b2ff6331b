/*
 * Story delegate for MentionStory items; it only picks the mention drawable for the small icon,
 * and binding is inherited from the story base.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.MentionStory;

/**
 * Mention notification delegate
 */
public class MentionDelegate extends AbstractStoryNotificationDelegate<MentionStory> {

    public MentionDelegate() {
        super(MentionStory.class);
    }

    @Override
    public int getSmallIconRes() {
        return R.drawable.ic_notification_mention;
    }
}
