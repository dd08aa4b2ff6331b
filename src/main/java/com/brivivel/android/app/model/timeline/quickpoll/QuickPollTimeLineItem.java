package com.brivivel.android.app.model.timeline.quickpoll;

import com.brivivel.android.app.model.timeline.TimeLineItem;

/**
 * A timeline item holding a quick poll.
 */
public class QuickPollTimeLineItem extends TimeLineItem<QuickPollEntry> {

    /**
     * This is the same value as the entry's TYPE, so an item and its entry agree on "poll".
     */
    public static final String TYPE = QuickPollEntry.TYPE;
}
