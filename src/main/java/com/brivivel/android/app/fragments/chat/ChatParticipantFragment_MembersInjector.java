/*
 * Fills the three injected fields of ChatParticipantFragment from Dagger providers. Each call to
 * injectMembers asks every provider for an instance. It does so in order: colors presenter, chat
 * presenter, then settings cursor. Each instance is assigned through a static helper, and these
 * helpers can also be called on their own to set a single field. create is a static factory that
 * does the same as the constructor.
 */
package com.brivivel.android.app.fragments.chat;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatParticipantFragment_MembersInjector implements MembersInjector<ChatParticipantFragment> {
    public final Provider<ColorsPresenter> colorsPresenterProvider;
    public final Provider<ChatParticipantPresenter> presenterProvider;
    public final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;

    /**
     * Providers are only stored here; none of them is called until injectMembers runs.
     */
    public ChatParticipantFragment_MembersInjector(Provider<ColorsPresenter> colorsPresenterProvider, Provider<ChatParticipantPresenter> presenterProvider, Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
        this.colorsPresenterProvider = colorsPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.appSettingsCursorProvider = appSettingsCursorProvider;
    }

    @Override
    public void injectMembers(ChatParticipantFragment instance) {
        // Each call invokes get, so whether the fragment receives a shared or a fresh instance
        // depends on the provider's scope.
        injectColorsPresenter(instance, colorsPresenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectAppSettingsCursor(instance, appSettingsCursorProvider.get());
    }

    public static MembersInjector<ChatParticipantFragment> create(
            Provider<ColorsPresenter> colorsPresenterProvider,
            Provider<ChatParticipantPresenter> presenterProvider,
            Provider<Cursor<AppSettings.State>> appSettingsCursorProvider) {
        return new ChatParticipantFragment_MembersInjector(colorsPresenterProvider, presenterProvider, appSettingsCursorProvider);
    }

    /**
     * Plain field writes, which is why the fragment's injected fields have to be non-private.
     */
    public static void injectColorsPresenter(ChatParticipantFragment instance, ColorsPresenter colorsPresenter) {
        instance.colorsPresenter = colorsPresenter;
    }

    public static void injectPresenter(ChatParticipantFragment instance, ChatParticipantPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAppSettingsCursor(ChatParticipantFragment instance, Cursor<AppSettings.State> appSettingsCursor) {
        instance.appSettingsCursor = appSettingsCursor;
    }
}
