/*
 * Notifications presenter view that puts the new notification or message count on a pager
 * fragment's navigation icon badge.
 */
package app.guide.listeners;

import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;

public class PagerNotificationsView extends NotificationsPresenter.SimpleView {

    private final PagerFragment pagerFragment;

    public PagerNotificationsView(PagerFragment pagerFragment) {
        this.pagerFragment = pagerFragment;
    }

    @Override
    public void hasNewNotificationsOrMessages(int count) {
        // navigationIcon must be a CounterDrawableWrapper, or this cast throws ClassCastException.
        CounterDrawableWrapper icon = (CounterDrawableWrapper) pagerFragment.navigationIcon;
        icon.setCounterValue(count);
    }
}
