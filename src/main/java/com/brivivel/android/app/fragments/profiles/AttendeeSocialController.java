/*
 * Shows, hides and wires the Twitter, LinkedIn and Facebook buttons of an attendee profile.
 * bindView combines the attendee, the is-me flag and the hub settings. On each emission it sets
 * every button's visibility, sets the whole section from those results and hands each network to
 * peculiarSocialNetworkButton. That method watches login state to decide whether the button's
 * dialog offers only opening the profile or also connecting. Choosing connect runs connectAction,
 * which logs in, sends a friend request and then calls peculiarSocialNetworkButton again to
 * rebuild the dialog. Every subscription goes into one CompositeSubscription that bindView
 * returns, and the caller must unsubscribe it to stop the work.
 */
package com.brivivel.android.app.fragments.profiles;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;


import butterknife.ButterKnife;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Triple;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.Single;
import androidx.appcompat.app.AlertDialog;

public class AttendeeSocialController {

    /**
     * Groups the dialog titles with two network values: the library network object, used for login
     * and friend checks, and the app's own network enum, used to build the profile link.
     */
    private static class SocialActionBundle {
        public final String showProfileTitle;
        public final String connectTitle;
        public final SocialNetwork network;
        public final com.brivivel.android.app.model.SocialNetwork networkType;

        public SocialActionBundle(String connect,
                                  String showProfile,
                                  SocialNetwork network,
                                  com.brivivel.android.app.model.SocialNetwork networkType) {
            connectTitle = connect;
            showProfileTitle = showProfile;
            this.network = network;
            this.networkType = networkType;
        }
    }

    /**
     * These collaborators are read inside bindView's streams without null checks, so they must be
     * assigned before bindView runs.
     */
    public ProfileReactiveDataset mProfileReactiveDataset;
    public AppSettingsProvider appSettingsProvider;
    public RpcApi rpcApi;
    public ObjectMapper mMapper;
    public FlowUtils mFlowUtils;

    public View mTwitterButton;
    public View mLinkedInButton;
    public View mFacebookButton;

    public List<View> allViews;
    /**
     * Set by bindView and read by the dialog and result handlers; connectAction's handlers skip
     * their work when it is null.
     */
    public BaseAppActivity context;

    public Subscription bindView(View layout,
                                 AttendeeProfileHost host,
                                 final SocialNetworkManager socialNetworkManager,
                                 final BaseAppActivity ctx) {

        // Stored before anything else because the lambdas below read this field rather than the
        // ctx parameter.
        context = ctx;
        ButterKnife.bind(this, layout);
        final Observable<Attendee> attendeeObservable = host.getAttendeeObservable();
        final Observable<Boolean> isMeObservable = host.isMe();

        final CompositeSubscription subscription = new CompositeSubscription();

        // combineLatest emits only after all three sources have produced a value, then again on
        // any change, always with the latest value of each. The Triple holds settings second and
        // isMe third, unlike the argument order.
        subscription.add(Observable
                .combineLatest(attendeeObservable, isMeObservable, appSettingsProvider.hubSettingsUpdates(),
                        (attendee, isMe, settings) -> new Triple<>(attendee, settings, isMe))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(triple -> {
                    final Attendee attendee = triple.first;
                    final HubSettings settings = triple.second;
                    final boolean isMe = triple.third;
                    // A network missing from this map gives null, which setFieldVisibility treats
                    // like an empty handle.
                    final Map<String, String> profileSocial = attendee.profile().social();

                    // Example: with twitterLogin true, an empty handle leaves the Twitter button
                    // GONE, while a non-empty handle shows it.
                    setFieldVisibility(profileSocial.get("twitter"),settings.twitterLogin, mTwitterButton);
                    setFieldVisibility(profileSocial.get("linkedin"),settings.linkedinLogin, mLinkedInButton);
                    setFieldVisibility(profileSocial.get("facebook"),settings.facebookLogin, mFacebookButton);

                    // the container stays visible as soon as one of the social buttons is not gone
                    int afterFilterVisibility = View.GONE;
                    // Stops at the first entry of allViews that is not GONE and copies its
                    // visibility, so INVISIBLE also counts. For GONE, INVISIBLE, VISIBLE the
                    // layout becomes INVISIBLE.
                    for (int i = 0; i < allViews.size() && (afterFilterVisibility == View.GONE); i ++) {
                        final View view = allViews.get(i);
                        afterFilterVisibility = view.getVisibility();
                    }
                    layout.setVisibility(afterFilterVisibility);

                    // Facebook passes the same string as both titles, so when connect is offered
                    // the dialog shows two identical rows.
                    peculiarSocialNetworkButton(mFacebookButton, new SocialActionBundle(
                            context.getString(R.string.show_facebook_profile),
                            context.getString(R.string.show_facebook_profile),
                            socialNetworkManager.getFacebookSocialNetwork(),
                            com.brivivel.android.app.model.SocialNetwork.facebook
                    ), profileSocial.get("facebook"), () -> {
                        // Runs only when the user picks the first dialog row. A missing or
                        // malformed metadata string makes it throw, and the dialog handler reports
                        // that to the user.
                        final String metadata = attendee.profile().settings().get("facebook_metadata");
                        final Map<String, String> metamap = mMapper.readValue(metadata, mMapper.getTypeFactory()
                                .constructMapType(HashMap.class, String.class, String.class));
                        final String metaProfileUrl = metamap.get("profileURL");
                        // Falls back to the plain Facebook handle when the metadata has no usable
                        // profileURL.
                        return TextUtils.isEmpty(metaProfileUrl)
                                ? profileSocial.get("facebook") : metaProfileUrl;
                    }, settings.facebookConnections, isMe, subscription);

                    peculiarSocialNetworkButton(mTwitterButton, new SocialActionBundle(
                            context.getString(R.string.follow_on_twitter),
                            context.getString(R.string.show_twitter_profile),
                            socialNetworkManager.getTwitterSocialNetwork(),
                            com.brivivel.android.app.model.SocialNetwork.twitter
                    ), profileSocial.get("twitter"), () -> {
                        final String metadata = attendee.profile().settings().get("twitter_metadata");
                        final Map<String, String> metamap = mMapper.readValue(metadata, mMapper.getTypeFactory()
                                .constructMapType(HashMap.class, String.class, String.class));
                        final String name = metamap.get("name");

                        // Prefers the display name and falls back to nickname; the result can
                        // still be null if neither key exists.
                        return TextUtils.isEmpty(name) ? metamap.get("nickname") : name;
                    }, settings.twitterConnections, isMe, subscription);

                    peculiarSocialNetworkButton(mLinkedInButton, new SocialActionBundle(
                            context.getString(R.string.connect_on_linkedin),
                            context.getString(R.string.show_linkedin_profile),
                            socialNetworkManager.getLinkedInSocialNetwork(),
                            com.brivivel.android.app.model.SocialNetwork.linkedin
                    ), profileSocial.get("linkedin"), () -> {
                        final String metadata = attendee.profile().settings().get("linkedin_metadata");
                        final Map<String, String> metamap = mMapper.readValue(metadata, mMapper.getTypeFactory()
                                .constructMapType(HashMap.class, String.class, String.class));
                        // No fallback here: a missing profileURL is passed on as null.
                        return metamap.get("profileURL");
                    }, settings.linkedinConnections, isMe, subscription);
                }, e -> {
                    // An error ends this combined subscription, so the buttons stop reacting to
                    // later attendee or settings changes.
                    Timber.e(e, "can not load attendee");
                }));
        return subscription;
    }

    /**
     * Subscribes to login state and, on each value, decides whether connecting is possible, then
     * rebuilds the button's click handler with the matching dialog rows. Subscriptions are added
     * to outSubscribers and stay there until it is unsubscribed.
     */
    private void peculiarSocialNetworkButton(View buttonView, SocialActionBundle actionBundle,
                                             String username, Callable<String> profileUrlGetter,
                                             boolean networkConnectionsEnabled, boolean isMe, CompositeSubscription outSubscribers){
        outSubscribers.add(mFlowUtils.loginedState()
                .flatMapSingle(l -> {
                    // Connecting is offered only when the user is logged in, connections are
                    // enabled in settings, the profile is someone else's and the network object
                    // reports connected; otherwise no network call is made.
                    if (l && networkConnectionsEnabled && !isMe && actionBundle.network.isConnected()) {
                        // The friend check is inverted, so an existing friend gives false. A
                        // failed check becomes false and then true after RxUtils.not, so connect
                        // is still offered.
                        return SocialManagerUtils.checkFriendObservable(actionBundle.network, username)
                                .onErrorResumeNext(e -> Observable.just(false))
                                .map(RxUtils.not)
                                .toSingle();
                    } else {
                        return Single.just(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(canConnect -> {
                    // Row order is the contract with the dialog handler: row 0 is always show
                    // profile, and row 1, when present, is connect.
                    final List<String> actions = new ArrayList<>(2);
                    actions.add(actionBundle.showProfileTitle);
                    if (canConnect) {
                        actions.add(actionBundle.connectTitle);
                    }

                    // Re-enables the button that connectAction disabled while its request ran.
                    buttonView.setEnabled(true);
                    // Replacing the listener on each emission means the dialog always uses the
                    // latest actions list.
                    buttonView.setOnClickListener(clickedView -> {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_text_item, actions);
                        DialogInterface.OnClickListener listener = (d, which) -> {
                            // Any row other than 0 is treated as connect.
                            if (which == 0) {
                                try {
                                    final String profileUrl = profileUrlGetter.call();
                                    IntentUtils.openBrowser(context, Utils.getValidSocialNetworkLink(actionBundle.networkType, profileUrl));
                                } catch (Throwable t) {
                                    // Catching Throwable covers both the metadata parsing in
                                    // profileUrlGetter and the browser launch.
                                    Utils.userError(context, t, context.getString(R.string.can_not_open_profile_error),
                                actionBundle.networkType + " profile open error");
                                }
                            } else {
                                connectAction(buttonView, actionBundle, username, profileUrlGetter, networkConnectionsEnabled, isMe, outSubscribers);
                            }
                        };
                        // dialog items and their click handler
                        builder.setAdapter(adapter, listener);
                        builder.create().show();
                    });
                }));
    }

    /**
     * Disables the button, logs in to the network, then sends a friend request to username.
     * doAfterTerminate re-runs peculiarSocialNetworkButton after success or error, which
     * re-enables the button and recomputes whether connect is still offered.
     */
    private void connectAction(View buttonView, SocialActionBundle actionBundle,
                               String username, final Callable<String> profileUrlGetter,
                               boolean networkConnectionsEnabled, boolean isMe, CompositeSubscription outSubscribers) {
        buttonView.setEnabled(false);
        outSubscribers.add(SocialManagerUtils
                .loginObservable(actionBundle.network)
                .flatMap(integer -> SocialManagerUtils.addFriendObservable(actionBundle.network, username))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> peculiarSocialNetworkButton(buttonView, actionBundle, username, profileUrlGetter, networkConnectionsEnabled, isMe, outSubscribers))
                .subscribe(integer -> {
                    // On success, starts the network check routine and keeps its subscription in
                    // the same composite, so it stops with the rest.
                    if (context != null) {
                        outSubscribers.add(SocialManagerUtils
                                .startSNcheckRoutine(context, actionBundle.network, mProfileReactiveDataset, rpcApi, mMapper));
                    }
                }, e -> {
                    // The failure alert needs context, so it is skipped when none is set.
                    if (context != null) {
                        Utils.showAlert(context, null, context.getString(R.string.connection_failed), null);
                    }
                })
        );
    }

    /**
     * Sets VISIBLE only when the setting flag is true and value is non-empty; null counts as
     * empty, and INVISIBLE is never used.
     */
    public static void setFieldVisibility(String value, boolean visible, View layout) {
        int visibility = View.GONE;
    if (visible && !TextUtils.isEmpty(value)) {
        visibility = View.VISIBLE;
    }
    layout.setVisibility(visibility);
}
}
