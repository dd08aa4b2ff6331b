package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.ui.navigation.SwitcherParams;

/**
 * The header of the navigation menu: the user (or a sign-in prompt), messages and notifications.
 */
public interface MenuHeaderPresenter extends Presenter<MenuHeaderPresenter.View> {

    interface View {
        void onUserRegistered(Profile profile, boolean isSpoofed);

        void onUserUnregistered();

        void onShowFragment(SwitcherParams<?> switcherParams);
    }

    void onUserIconClick();

    void onMessageButtonClick();

    void onNotificationButtonClick();
}
