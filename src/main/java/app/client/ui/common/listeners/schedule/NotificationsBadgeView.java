/*
 * Presenter view that writes the count of new notifications or messages onto the schedule
 * fragment's navigation icon. The icon must be a CounterDrawableWrapper, or the cast throws
 * ClassCastException.
 */
package app.client.ui.common.listeners.schedule;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;

public class NotificationsBadgeView extends NotificationsPresenter.SimpleView {
    public final SchedulePagerFragment fragment;

    public NotificationsBadgeView(SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hasNewNotificationsOrMessages(int count) {
        ((CounterDrawableWrapper) fragment.navigationIcon).setCounterValue(count);
    }
}
