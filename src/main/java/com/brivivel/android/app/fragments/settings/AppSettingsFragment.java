/*
 * Settings screen. Views and click handlers are bound through FragmentViews, the toolbar and
 * version line are filled, and profile updates drive the account section and the e-mail row. Each
 * click handler either opens another screen through the content switcher or base activity, opens a
 * URL in a browser, or calls logout from BaseLogoutFragment. The latest profile is kept so that
 * changeEmail can choose between changing an e-mail and adding one.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.ui.navigation.ContentSwitcherCompat;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EditProfileParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.outline.FragmentViews;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The settings of the app: the profile (edit it, change the e-mail or the password), notifications,
 * recommendations, the devices logged in, the privacy policy and terms of service, and logging out.
 */
public class AppSettingsFragment extends BaseLogoutFragment implements ParametrizedFragment<Empty> {

    public UserProfileProvider userProfileProvider;

    public Toolbar toolbar;
    public View accountLayout;
    public TextView emailTextView;
    public View changePasswordView;
    public TextView versionTextView;

    /**
     * Last profile received from profileUpdates. It is null until the first update, and
     * changeEmail treats null as having no e-mail.
     */
    public Profile profile;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        toolbar.setTitle(getTitle(getContext()));
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // If the package info lookup fails, versionName yields "", so the version line is
        // formatted with an empty name.
        versionTextView.setText(getString(R.string.version_s, versionName(getContext())));

        unsubscribeOnDestroyView(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bindProfile));
    }

    /**
     * Reads this app's own package info. NameNotFoundException is caught and turned into ""
     * instead of being thrown.
     */
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public void bindProfile(Profile profile) {
        this.profile = profile;
        // The account section follows isLoggedIn at the moment each update arrives, not any field
        // of the profile.
        boolean loggedIn = userProfileProvider.isLoggedIn();
        accountLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        // Each step from profile to badge to attrs is null-checked, so any missing part gives a
        // null e-mail. TextUtils.isEmpty then hides the change-password row for both null and "".
        String email = profile != null && profile.badge() != null && profile.badge().attrs() != null
                ? profile.badge().attrs().email() : null;
        emailTextView.setText(email);
        changePasswordView.setVisibility(TextUtils.isEmpty(email) ? View.GONE : View.VISIBLE);
    }

    public void onEditProfile() {
        contentSwitcher().switchContent(ContentTypes.EDIT_PROFILE, EditProfileParams.edit());
    }

    /**
     * Opens CHANGE_EMAIL only when the stored profile has a non-empty e-mail, otherwise ADD_EMAIL.
     * For example, a tap before any profile update arrives finds profile null and opens ADD_EMAIL.
     */
    public void changeEmail(TextView emailView) {
        boolean hasEmail = profile != null && profile.badge() != null && profile.badge().attrs() != null
                && !TextUtils.isEmpty(profile.badge().attrs().email());
        contentSwitcher().switchContent(hasEmail ? ContentTypes.CHANGE_EMAIL : ContentTypes.ADD_EMAIL, Empty.create());
    }

    public void changePassword() {
        // Goes through the base activity with ChangePasswordFragment wrapped around Empty params,
        // not through contentSwitcher like the edit screens.
        getBaseActivity().switchContent(ContentSwitcherCompat.asFragment(Empty.create(), ChangePasswordFragment.class));
    }

    public void onEditNotifications() {
        getBaseActivity().switchContent(new NotificationSettingsFragment());
    }

    public void recommendationsSettings() {
        getBaseActivity().switchContent(new RecommendationsSettingsFragment());
    }

    public void manageDevices() {
        getBaseActivity().switchContent(new DevicesManageFragment());
    }

    public void openPrivacyPolicy() {
        IntentUtils.openBrowser(getActivity(), getString(R.string.privacy_policy_url));
    }

    public void openTermsOfServices() {
        IntentUtils.openBrowser(getActivity(), getString(R.string.terms_of_service_url));
    }

    public void onLogoutClick() {
        logout();
    }
}
