/*
 * Lets the user turn two recommendation features on or off. Each is stored on the server as a
 * profile setting whose key names the disabled state, so a checked switch means the matching
 * setting is false. Turning session recommendations off first asks for a reason in a dialog, while
 * the networking switch sends its change at once. Each switch keeps its latest request in a
 * SerialSubscription, so a newer request unsubscribes the older one. Once a request ends, whether
 * in success or error, the user profile is reloaded. Toolbar colours come from ColorsPresenter,
 * which is attached in onStart and detached in onStop.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.CustomMultilineCollapsingToolbarLayout;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.ColorsPresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.yheriatovych.reductor.Cursor;

import app.settings.listeners.SwitchOffReasonAdapter;
import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;

public class RecommendationsSettingsFragment extends BaseAppFragment implements AppStageInjectable, ColorsPresenter.View {

    /**
     * Setting keys sent to profileSettings; a true value turns the feature off.
     */
    public static final String DISABLE_SESSION_RECOMMENDATIONS = "disable_schedule_session_recommendations";
    public static final String DISABLE_PROFILE_RECOMMENDATIONS = "disable_profile_recommendations";

    @Inject public KeenHelper keenHelper;
    @Inject public RpcApi rpcApi;

    @Inject public Cursor<AppearanceSettings.Colors> colorsCursor;

    @Inject public UserProfileProvider userProfileProvider;

    public SwitchCompat vSessionsSwitch;

    public SwitchCompat vNetworkingSwitch;

    public Toolbar toolbar;
    public CustomMultilineCollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Holds the latest session-switch request; setting a new one unsubscribes the previous one.
     */
    public SerialSubscription settingsSwitchSubscription = new SerialSubscription();
    private final SerialSubscription networkingSwitchSubscription = new SerialSubscription();

    @Inject public ColorsPresenter colorsPresenter;

    /**
     * Reason dialog for turning session recommendations off. Both dialog callbacks dismiss it
     * through this field, which is assigned before either callback can fire.
     */
    public MaterialDialog dialog;

    private void setupSwitchListener() {
        vSessionsSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                // Switching on sends false for the disable key and reports the enable event on
                // success.
                Subscription subscription = rpcApi.profileSettings(DISABLE_SESSION_RECOMMENDATIONS, false)
                        .doAfterTerminate(() -> {
                            // update user profile
                            userProfileProvider.reload();
                        })
                        .subscribe(() -> {
                            // report enable session recommendations
                            keenHelper.reportRecommendationsEnable("schedule-session");
                        }, error -> {
                            Timber.e(error, "Disable session recommendations error");
                        });

                settingsSwitchSubscription.set(subscription);
            } else {
                Context context = getContext();
                // Runs when the user confirms a reason: it sends true for the disable key and
                // reports the reason's key with the disable event.
                Action1<RecommendationsSettingsDialogs.SwitchOffReason> onConfirm = reason -> {
                    Subscription subscription = rpcApi.profileSettings(DISABLE_SESSION_RECOMMENDATIONS, true)
                            .doAfterTerminate(() -> {
                                // update user profile
                                userProfileProvider.reload();
                            })
                            .subscribe(() -> {
                                // report disable session recommendations
                                keenHelper.reportRecommendationsDisable(reason.key, "schedule-session");
                            }, error -> {
                                Timber.e(error, "Enable session recommendations error");
                            });

                    settingsSwitchSubscription.set(subscription);
                    dialog.dismiss();
                };
                Action0 onDismiss = () -> {
                    // The listener is removed before re-checking, because otherwise
                    // setChecked(true) would fire it and send an enable request;
                    // setupSwitchListener then puts it back.
                    vSessionsSwitch.setOnCheckedChangeListener(null);
                    vSessionsSwitch.setChecked(true);
                    setupSwitchListener();
                    dialog.dismiss();
                };
                SwitchOffReasonAdapter adapter = new SwitchOffReasonAdapter(RecommendationsSettingsDialogs.SwitchOffReason.values(), onConfirm, onDismiss);
                // Not cancelable, so back presses and outside touches do not close the dialog; it
                // closes through onConfirm or onDismiss.
                dialog = new MaterialDialog.Builder(context)
                        .title(R.string.recommendations_turn_off_question)
                        .adapter(adapter, new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
                        .cancelable(false)
                        .show();
            }
        });
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.recommendations);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommendation_settings;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        colorsPresenter.attachView(this);
    }

    @Override
    public void onStop() {
        colorsPresenter.detachView();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        removeOnDestroyView = FragmentViews.bind(this, this);

        // Both switches are set from the loaded profile before any listener is attached, so this
        // initial state sends no requests.
        Profile profile = userProfileProvider.profile();
        if (profile != null) {
            // A missing value, or any value other than "true", parses as false and leaves the
            // switch on; a stored "true" turns it off.
            vSessionsSwitch.setChecked(!Boolean.parseBoolean((String) profile.settings().get(DISABLE_SESSION_RECOMMENDATIONS)));
            vNetworkingSwitch.setChecked(!Boolean.parseBoolean((String) profile.settings().get(DISABLE_PROFILE_RECOMMENDATIONS)));
        }

        unsubscribeOnDestroyView(settingsSwitchSubscription);
        unsubscribeOnDestroyView(networkingSwitchSubscription);

        setupSwitchListener();

        vNetworkingSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // There is no confirmation here: the checked state is sent inverted, so unchecking
            // sends true for the disable key, and failures are only logged.
            Subscription subscription = rpcApi.profileSettings(DISABLE_PROFILE_RECOMMENDATIONS, !isChecked)
                    .doAfterTerminate(() -> {
                        // update user profile
                        userProfileProvider.reload();
                    })
                    .subscribe(() -> {
                    }, error -> {
                        Timber.e(error, "Networking recommendations setting error");
                    });

            networkingSwitchSubscription.set(subscription);
        });
    }

    @Override
    public void setColors(AppearanceSettings.Colors colors) {
        // The navigation icon and menu icons take the foreground colour, the bar takes the
        // background colour, and the title uses the text colour in both its collapsed and expanded
        // states.
        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_arrow_back, toolbar);
        // A navigation click closes this fragment; the listener is set again on each colour
        // update.
        toolbar.setNavigationOnClickListener(v -> closeFragment());

        MenuTint.colorIcons(toolbar, colors.foreground());

        collapsingToolbarLayout.setBackgroundColor(colors.background());
        collapsingToolbarLayout.setCollapsedTitleTextColor(colors.text());
        collapsingToolbarLayout.setExpandedTitleTextColor(ColorStateList.valueOf(colors.text()));
        toolbar.setTitleTextColor(colors.text());
    }
}
