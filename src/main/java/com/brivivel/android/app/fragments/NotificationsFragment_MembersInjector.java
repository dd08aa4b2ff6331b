/*
 * Supplies NotificationsFragment with its app id string and its NotificationsListPresenter. On
 * each call, injectMembers reads one value from each provider, app id first, and writes them into
 * the fragment's public fields through the static helpers. Those helpers can also be used on their
 * own with values already in hand.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.notifications.NotificationsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {

    /**
     * Whatever String this provider returns becomes the fragment's appId, which StoryContentHelper
     * receives when the view is created.
     */
    public final Provider<String> appIdProvider;
    public final Provider<NotificationsListPresenter> notificationsListPresenterProvider;

    public NotificationsFragment_MembersInjector(
            Provider<String> appIdProvider,
            Provider<NotificationsListPresenter> notificationsListPresenterProvider
    ) {
        this.appIdProvider = appIdProvider;
        this.notificationsListPresenterProvider = notificationsListPresenterProvider;
    }

    public static MembersInjector<NotificationsFragment> create(
            Provider<String> appIdProvider,
            Provider<NotificationsListPresenter> notificationsListPresenterProvider
    ) {
        return new NotificationsFragment_MembersInjector(
                appIdProvider,
                notificationsListPresenterProvider
        );
    }

    @Override
    public void injectMembers(NotificationsFragment instance) {
        injectAppId(instance, appIdProvider.get());
        injectNotificationsListPresenter(
                instance,
                notificationsListPresenterProvider.get()
        );
    }

    public static void injectAppId(NotificationsFragment instance, String appId) {
        instance.appId = appId;
    }

    public static void injectNotificationsListPresenter(
            NotificationsFragment instance,
            NotificationsListPresenter notificationsListPresenter
    ) {
        instance.notificationsListPresenter = notificationsListPresenter;
    }

}
