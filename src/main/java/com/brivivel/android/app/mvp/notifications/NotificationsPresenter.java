/*
 * Declares a presenter contract with one action, autoSyncNotifications, and a View that receives
 * counts of new notifications and messages. SimpleView implements every View method as a no-op, so
 * a caller can subclass it and override only the callbacks it needs.
 */
package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.mvp.Presenter;

public interface NotificationsPresenter extends Presenter<NotificationsPresenter.View> {
    void autoSyncNotifications();

    interface View {
        void showNewNotificationsCount(int count);
        void showNewMessagesCount(int count);
        void hasNewNotificationsOrMessages(int count);
    }

    class SimpleView implements View {
        @Override
        public void showNewNotificationsCount(int count) {

        }

        @Override
        public void showNewMessagesCount(int count) {

        }

        @Override
        public void hasNewNotificationsOrMessages(int count) {

        }
    }
}
