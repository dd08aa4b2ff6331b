package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseAppActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.fragments.base.BaseLoginFragment;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.yheriatovych.reductor.Cursor;

import butterknife.ButterKnife;
import app.main.AccessCodeFunction;
import app.main.ForceLoginFunction;
import com.brivivel.android.app.utils.rx.RxUtils;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import com.brivivel.android.app.ui.navigation.SwitcherParams;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SignUpParams;

/**
 * A main screen of the app (drawer or bottom navigation, or their details screens): its layout has a
 * toolbar and R.id.content_frame, where it shows the fragment its intent names, or its home fragment.
 */
public abstract class BaseMainActivity extends BaseAppActivity {

    public Cursor<AccessSettings.State> accessStateCursor;
    public NavigationProvider appNavigationProvider;
    public KeenHelper keenHelper;
    public RequestManager requestManager;
    public Cursor<AppSettings.State> settingStateCursor;
    public UserProfileProvider userProfileProvider;

    public static Intent intent(Context context, Class<? extends BaseMainActivity> activityClass, String appId,
                                String eventId, BaseFragment fragment) {
        return putFragment(putArgs(new Intent(context, activityClass), appId, eventId), fragment);
    }

    /** The main screen in front: the checks of the app's state below open their screens over it. */
    public static BaseMainActivity resumed;

    /** Opens the access-code screen over a private app when the backend denied access to it. */
    public static void checkAccessCode(Boolean accessDenied) {
        // A null flag counts as false. Nothing opens while no main screen is in front.
        if (Boolean.TRUE.equals(accessDenied) && resumed != null) {
            resumed.startActivity(AccessCodeActivity.intent(resumed, true));
        }
    }

    /** Opens the login screen when the app requires a signed-in user and nobody is (unless a login screen is in front). */
    public static void checkForceLogin(Boolean loginRequired) {
        // A login fragment already in content_frame blocks a second switch to login.
        if (Boolean.TRUE.equals(loginRequired) && resumed != null
                && !(resumed.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof BaseLoginFragment)) {
            resumed.contentSwitcher().switchContent(SwitcherParams.create(ContentTypes.LOGIN, SignUpParams.create()));
        }
    }

    public abstract int getLayoutId();

    /** What the screen shows when its intent names no fragment. */
    public BaseFragment createHomeFragment() {
        // With null and no fragment in the intent, onCreate shows nothing.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Only on first creation; after recreation the fragment manager restores the shown
        // fragment.
        if (savedInstanceState == null) {
            BaseFragment fragment = fragmentFromIntent();
            if (fragment == null) {
                // The default navigation item is selected before the home fragment is made.
                // eventId may be null here.
                appNavigationProvider.selectDefault(eventId);
                fragment = createHomeFragment();
            }
            if (fragment != null) {
                showFragment(fragment);
            }
        }
    }

    /** The checks of the access and login state, while the screen is in front. */
    public CompositeSubscription stateChecks;

    @Override
    protected void onResume() {
        super.onResume();
        // onPause clears this only if no other main screen has taken it since.
        resumed = this;
        // A fresh composite on each resume, because RxJava 1 unsubscribes anything added to a
        // composite that is already unsubscribed.
        stateChecks = new CompositeSubscription();
        // Only states whose viewState().checkAccess() is false pass, mapped to "access denied".
        // distinctUntilChanged acts within one subscription, so every resume lets the current
        // value through again.
        stateChecks.add(RxUtils.asObservable(accessStateCursor)
                .filter(state -> !state.viewState().checkAccess())
                .map(state -> !state.access())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .map(AccessCodeFunction.INSTANCE)
                .subscribe());
        // combineLatest emits only after both sources have emitted. Null settings count as no
        // forced login, and a null profile counts as anonymous.
        stateChecks.add(Observable.combineLatest(
                RxUtils.asObservable(settingStateCursor).map(state -> state.settings() != null && state.settings().forceLogin),
                userProfileProvider.profileUpdates().map(profile -> profile == null),
                (forceLogin, anonymous) -> forceLogin && anonymous)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .map(ForceLoginFunction.INSTANCE)
                .subscribe());
    }

    @Override
    protected void onPause() {
        if (resumed == this) {
            resumed = null;
        }
        // Stops the checks while the screen is not in front, so nothing is opened over a paused
        // screen.
        stateChecks.unsubscribe();
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Set before fragmentFromIntent, so the new intent is read rather than the one that
        // created the activity.
        setIntent(intent);
        BaseFragment fragment = fragmentFromIntent();
        showFragment(fragment != null ? fragment : createHomeFragment());
    }
}
