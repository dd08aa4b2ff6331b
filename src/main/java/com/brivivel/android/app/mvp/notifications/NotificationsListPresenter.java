package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The notifications (stories and announcements) grouped by event, with the read mark.
 */
public interface NotificationsListPresenter extends Presenter<NotificationsListPresenter.View> {

    interface View extends ColoredAppView {
        void onNotificationsReceived(Map<NotificationContainer, List<Notification>> notificationsBySection,
                                     Date lastReadDate);

        void onNotificationsUpdateError(Throwable error);

        void onRefreshed();
    }

    void refresh();

    void startAutoSync();

    void stopAutoSync();

    void clearNotifications(NotificationContainer eventId);
}
