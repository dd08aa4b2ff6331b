/*
 * Connects, disconnects and fetches avatars from the user's social-network accounts and reports
 * each result to the view. Login and current-person results arrive through library listeners
 * registered in attachSocialManager: a successful login requests the current person, and the
 * received person is linked on the server, after which the profile provider reloads.
 * subscribeUpdates must run first because it creates actionSubscription, which disconnect, the
 * avatar fetch and connect completion all set. Since it is serial, starting one action cancels the
 * one in flight.
 */
package com.brivivel.android.app.mvp.settings;

import android.net.Uri;
import android.text.TextUtils;

import com.androidsocialnetworks.lib.SocialNetworkManager;
import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.SocialNetwork;
import com.brivivel.android.app.model.exceptions.ExplainedException;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.yheriatovych.reductor.Cursor;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

import timber.log.Timber;
import social.callbacks.LoginSuccessCallback;
import social.callbacks.SocialPersonCallback;

public class ProfileSocialNetworksPresenterImpl
            extends BasePresenter<ProfileSocialNetworksPresenter.View>
            implements ProfileSocialNetworksPresenter {

    public final UserProfileProvider userProfileProvider;
    public final Cursor<AppSettings.State> appSettingsCursor;
    public final RpcApi rpcApi;
    public final ObjectMapper mapper;
    /**
     * Null until attachSocialManager runs; until then withSocialManager skips every action, the
     * listener callbacks included.
     */
    public SocialNetworkManager socialNetworkManager;

    /**
     * Holds at most one network action; setting a new one unsubscribes the previous one.
     */
    public SerialSubscription actionSubscription;

    @Inject
    public ProfileSocialNetworksPresenterImpl(UserProfileProvider userProfileProvider,
                                              Cursor<AppSettings.State> appSettingsCursor,
                                              ObjectMapper mapper,
                                              RpcApi rpcApi) {
        this.userProfileProvider = userProfileProvider;
        this.appSettingsCursor = appSettingsCursor;
        this.rpcApi = rpcApi;
        this.mapper = mapper;
    }

    private void withSocialManager(Action1<SocialNetworkManager> action) {
        if (socialNetworkManager != null) {
            action.call(socialNetworkManager);
        }
    }

    @Override
    public void subscribeToView(ProfileSocialNetworksPresenter.View view,
                           CompositeSubscription viewSubscription) {
        subscribeUpdates(viewSubscription);
    }

    @Override
    public void attachSocialManager(SocialNetworkManager socialNetworkManager) {
        this.socialNetworkManager = socialNetworkManager;
        // Only the networks returned by getInitializedSocialNetworks at this moment get this
        // presenter as their login and person listener.
        for (com.androidsocialnetworks.lib.SocialNetwork snImpl : socialNetworkManager.getInitializedSocialNetworks()) {
            snImpl.setOnLoginCompleteListener((LoginSuccessCallback) this);
            snImpl.setOnRequestCurrentPersonCompleteListener((SocialPersonCallback) this);
        }
    }

    @Override
    public void connectToNetwork(SocialNetwork socialNetwork, String clientId) {

        withSocialManager(socialNetworkManager -> {
            com.androidsocialnetworks.lib.SocialNetwork snImpl = Utils.getSocialNetworkByBrivivelSn(this.socialNetworkManager, socialNetwork);

            // A connected network skips login and asks for the person directly. Otherwise a login
            // is requested, and onLoginSuccess then asks for the person. Each request is cancelled
            // first, so only one of each kind stays pending.
            if (snImpl.isConnected()) {
                snImpl.cancelGetCurrentSocialPersonRequest();
                snImpl.requestCurrentPerson();
            } else {
                snImpl.cancelLoginRequest();
                snImpl.requestLogin();
            }
        });

    }

    @Override
    public void disconnectFromNetwork(SocialNetwork socialNetwork, String userId) {
        withSocialManager(socialNetworkManager -> {
            com.androidsocialnetworks.lib.SocialNetwork snImpl
                    = Utils.getSocialNetworkByBrivivelSn(this.socialNetworkManager, socialNetwork);

            // The server disconnect runs first; the library logout and the profile reload run only
            // after it succeeds.
            actionSubscription.set(
                    rpcApi.profileDisconnect(socialNetwork, userId)
                            .lift(RxUtils.mapError(error -> {
                                        // A JSON-RPC error whose message contains "Permission" is
                                        // replaced by a readable explanation; every other error
                                        // passes through unchanged.
                                        if (error instanceof JsonRpcException
                                                &&
                                                ((JsonRpcException)error).mRpcError.message.contains("Permission")) {
                                            return new ExplainedException("Can not disconnect last Social Network.", error);
                                        } else {
                                            return error;
                                        }
                                    })
                            )
                            .doOnSuccess(isDisconnected -> {
                                snImpl.logout();
                                userProfileProvider.reload();
                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    isDisconnected -> withView(view -> view.onSocialNetworkDisconnected(socialNetwork)),
                                    error -> withView(view -> view.onSocialCommunicationError(error))
                            )
            );
        });
    }

    @Override
    public String getSocialNetworkName(Profile profile, String socialNetwork) {
        String name = null;
        try {
            // Reads the network's metadata JSON, stored in profile settings under the key
            // "<network>_metadata", into a string map. Any exception is logged and leaves name
            // null.
            final Map<String, String> metadata
                    = mapper.readValue((String) profile.settings().get(socialNetwork + "_metadata"), mapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));

            name = metadata.get("nickname");

            if (TextUtils.isEmpty(name)) {
                name = metadata.get("first_name") + " " + metadata.get("last_name");
            }
        } catch (Exception e) {
            Timber.e(e, "Error while parsing social values");
        }

        // Falls back to the generic name for the network when parsing failed or gave an empty
        // name.
        if (TextUtils.isEmpty(name)) {
            name = Utils.getSocialNetworkName(socialNetwork) ;
        }

        return name;
    }

    @Override
    public void getUserAvatar(SocialNetwork socialNetwork) {
        com.androidsocialnetworks.lib.SocialNetwork lib
                = Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, socialNetwork);

        // Logs in, then requests the current person, then parses that person's avatar URL through
        // Utils.nullSafe. Errors from any of these steps reach the view.
        actionSubscription.set(
                SocialManagerUtils.loginObservable(lib)
                        .flatMap(login -> SocialManagerUtils.requestCurrentPersonObservable(lib))
                        .map(person -> Utils.nullSafe(() -> Uri.parse(person.avatarURL)))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                uri -> withView(view -> view.onSocialAvatarReceived(socialNetwork, uri)),
                                error -> withView(view -> view.onSocialCommunicationError(error))
                        )
        );
    }

    // Login listener ---------------------------------------------------------------------------------------------------------------------

    @Override
    public final void onError(int socialNetworkId, String requestID, String errorMessage, Object data) {
        // Logs the failing network out and passes the library's message to the view wrapped in an
        // IllegalStateException.
        withSocialManager(socialManager -> {
            com.androidsocialnetworks.lib.SocialNetwork socialNetworkImpl = socialManager.getSocialNetwork(socialNetworkId);
            socialNetworkImpl.logout();
            withView(view ->
                    view.onSocialCommunicationError(new IllegalStateException(errorMessage)));
        });
    }

    @Override
    public final void onLoginSuccess(int socialNetworkId) {
        // Second step of a connect: after login the person is requested, and the result arrives in
        // onRequestSocialPersonSuccess.
        withSocialManager(socialNetworkManager -> {
            socialNetworkManager.getSocialNetwork(socialNetworkId).cancelGetCurrentSocialPersonRequest();
            socialNetworkManager.getSocialNetwork(socialNetworkId).requestCurrentPerson();
        });
    }

    // Social person listener ---------------------------------------------------------------------------------------------------------------------

    @Override
    public final void onRequestSocialPersonSuccess(int socialNetworkId, SocialPerson socialPerson) {
        withSocialManager(socialNetworkManager -> {
            com.androidsocialnetworks.lib.SocialNetwork snImpl
                    = socialNetworkManager.getSocialNetwork(socialNetworkId);

            // Links the person to the server profile. The account-link RPC error is replaced by a
            // readable message, any failure logs the network out, and each success reloads the
            // profile.
            actionSubscription.set(
                    Utils.profileConnectAndFill(socialPerson, snImpl, rpcApi, mapper)
                            .lift(RxUtils.explainRpcErrors(
                                    "Social network is linked to another account", "This Social Network is linked to another account"))
                            .doOnError(error -> snImpl.logout())
                            .doOnNext(userProfile -> userProfileProvider.reload())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    userProfile -> {
                                        withView(view -> view.onSocialNetworkConnected(socialPerson));
                                    },
                                    error -> withView(view -> view.onSocialCommunicationError(error)))
            );
        });
    }

    /**
     * Runs on each view attach; actionSubscription is recreated and tied to the view's
     * subscription, so actions in flight stop with the view.
     */
    public void subscribeUpdates(CompositeSubscription viewSubscription) {
        this.actionSubscription = new SerialSubscription();
        viewSubscription.add(actionSubscription);

        // Null profiles are dropped, and the settings are read from the cursor on each emission,
        // so every profile comes with the current settings.
        viewSubscription.add(
                userProfileProvider.profileUpdates()
                        .filter(RxUtils.notNull)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile -> withView(view -> view.onSocialDataUpdated(
                                appSettingsCursor.getState().settings(), profile
                        )))
        );
    }
}
