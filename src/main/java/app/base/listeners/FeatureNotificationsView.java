/*
 * Receives notification updates from NotificationsPresenter and shows the count as a badge on a
 * feature fragment's navigation icon.
 */
package app.base.listeners;

import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;

public class FeatureNotificationsView extends NotificationsPresenter.SimpleView {

    public final AbstractFeatureFragment fragment;

    public FeatureNotificationsView(AbstractFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void hasNewNotificationsOrMessages(int count) {
        // count is passed through unchanged, so zero goes to the counter as well.
        fragment.navigationIcon.setCounterValue(count);
    }
}
