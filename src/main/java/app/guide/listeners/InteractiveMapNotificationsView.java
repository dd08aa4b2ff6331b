/*
 * Notifications presenter view that shows the count of new notifications or messages as a badge on
 * an interactive map fragment's navigation icon.
 */
package app.guide.listeners;

import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;

public class InteractiveMapNotificationsView extends NotificationsPresenter.SimpleView {

    private final InteractiveMapFeatureFragment mapFeatureFragment;

    public InteractiveMapNotificationsView(InteractiveMapFeatureFragment mapFeatureFragment) {
        this.mapFeatureFragment = mapFeatureFragment;
    }

    @Override
    public void hasNewNotificationsOrMessages(int count) {
        // The cast requires navigationIcon to be a CounterDrawableWrapper; any other drawable type
        // throws ClassCastException here.
        CounterDrawableWrapper icon = (CounterDrawableWrapper) mapFeatureFragment.navigationIcon;
        icon.setCounterValue(count);
    }
}
