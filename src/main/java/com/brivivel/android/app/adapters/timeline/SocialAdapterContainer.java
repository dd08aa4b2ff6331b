package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;

import rx.Observable;

/**
 * The screen that shows a {@link BaseSocialContentAdapter} (timeline, sponsored posts, attendee activity).
 */
public interface SocialAdapterContainer {

    BaseAppActivity getBaseActivity();

    /**
     * Adapters inject themselves from it, as TimeLineAdapter does in its constructor.
     */
    AppStageComponent getAppStageComponent();

    /**
     * Called while a horizontal pager of an item is dragged, so that the list is not refreshed by the swipe.
     */
    void disableSwipeToRefresh(boolean disabled);

    /**
     * The poll of the holder was answered; {@code data} is the poll with the results.
     */
    void notifyPollUpdated(PollItemViewHolder pollViewHolder, QuickPollTimeLineItem data);

    /**
     * Reloads the poll with the given id.
     */
    Observable<QuickPollTimeLineItem> updatePoll(String id);
}
