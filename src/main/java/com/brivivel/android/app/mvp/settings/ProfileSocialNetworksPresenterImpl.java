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
    public SocialNetworkManager socialNetworkManager;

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
    public void attachView(ProfileSocialNetworksPresenter.View view,
                           CompositeSubscription viewSubscription) {
        subscribeUpdates(viewSubscription);
    }

    @Override
    public void attachSocialManager(SocialNetworkManager socialNetworkManager) {
        this.socialNetworkManager = socialNetworkManager;
        for (com.androidsocialnetworks.lib.SocialNetwork snImpl : socialNetworkManager.b()) {
            snImpl.b((LoginSuccessCallback) this);
            snImpl.b((SocialPersonCallback) this);
        }
    }

    @Override
    public void connectToNetwork(SocialNetwork socialNetwork, String clientId) {

        withSocialManager(socialNetworkManager -> {
            com.androidsocialnetworks.lib.SocialNetwork snImpl = Utils.getSocialNetworkByBrivivelSn(this.socialNetworkManager, socialNetwork);

            if (snImpl.k()) {
                snImpl.d();
                snImpl.n();
            } else {
                snImpl.f();
                snImpl.o();
            }
        });

    }

    @Override
    public void disconnectFromNetwork(SocialNetwork socialNetwork, String userId) {
        withSocialManager(socialNetworkManager -> {
            com.androidsocialnetworks.lib.SocialNetwork snImpl
                    = Utils.getSocialNetworkByBrivivelSn(this.socialNetworkManager, socialNetwork);

            actionSubscription.set(
                    rpcApi.profileDisconnect(socialNetwork, userId)
                            .a(RxUtils.mapError(error -> {
                                        if (error instanceof JsonRpcException
                                                &&
                                                ((JsonRpcException)error).mRpcError.message.contains("Permission")) {
                                            return new ExplainedException("Can not disconnect last Social Network.", error);
                                        } else {
                                            return error;
                                        }
                                    })
                            )
                            .c(isDisconnected -> {
                                snImpl.l();
                                userProfileProvider.reload();
                            })
                            .a(AndroidSchedulers.mainThread())
                            .a(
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
            final Map<String, String> metadata
                    = mapper.readValue((String) profile.settings().get(socialNetwork + "_metadata"), mapper.getTypeFactory().constructMapType(HashMap.class, String.class, String.class));

            name = metadata.get("nickname");

            if (TextUtils.isEmpty(name)) {
                name = metadata.get("first_name") + " " + metadata.get("last_name");
            }
        } catch (Exception e) {
            Timber.e(e, "Error while parsing social values");
        }

        if (TextUtils.isEmpty(name)) {
            name = Utils.getSocialNetworkName(socialNetwork) ;
        }

        return name;
    }

    @Override
    public void getUserAvatar(SocialNetwork socialNetwork) {
        com.androidsocialnetworks.lib.SocialNetwork lib
                = Utils.getSocialNetworkByBrivivelSn(socialNetworkManager, socialNetwork);

        actionSubscription.set(
                SocialManagerUtils.loginObservable(lib)
                        .g(login -> SocialManagerUtils.requestCurrentPersonObservable(lib))
                        .j(person -> Utils.nullSafe(() -> Uri.parse(person.g)))
                        .a(AndroidSchedulers.mainThread())
                        .a(
                                uri -> withView(view -> view.onSocialAvatarReceived(socialNetwork, uri)),
                                error -> withView(view -> view.onSocialCommunicationError(error))
                        )
        );
    }

    // Login listener ---------------------------------------------------------------------------------------------------------------------

    @Override
    public final void onError(int socialNetworkId, String requestID, String errorMessage, Object data) {
        withSocialManager(socialManager -> {
            com.androidsocialnetworks.lib.SocialNetwork socialNetworkImpl = socialManager.a(socialNetworkId);
            socialNetworkImpl.l();
            withView(view ->
                    view.onSocialCommunicationError(new IllegalStateException(errorMessage)));
        });
    }

    @Override
    public final void onLoginSuccess(int socialNetworkId) {
        withSocialManager(socialNetworkManager -> {
            socialNetworkManager.a(socialNetworkId).d();
            socialNetworkManager.a(socialNetworkId).n();
        });
    }

    // Social person listener ---------------------------------------------------------------------------------------------------------------------

    @Override
    public final void onRequestSocialPersonSuccess(int socialNetworkId, SocialPerson socialPerson) {
        withSocialManager(socialNetworkManager -> {
            com.androidsocialnetworks.lib.SocialNetwork snImpl
                    = socialNetworkManager.a(socialNetworkId);

            actionSubscription.set(
                    Utils.profileConnectAndFill(socialPerson, snImpl, rpcApi, mapper)
                            .a(RxUtils.explainRpcErrors(
                                    "Social network is linked to another account", "This Social Network is linked to another account"))
                            .b(error -> snImpl.l())
                            .c(userProfile -> userProfileProvider.reload())
                            .a(AndroidSchedulers.mainThread())
                            .a(
                                    userProfile -> {
                                        withView(view -> view.onSocialNetworkConnected(socialPerson));
                                    },
                                    error -> withView(view -> view.onSocialCommunicationError(error)))
            );
        });
    }

    public void subscribeUpdates(CompositeSubscription viewSubscription) {
        this.actionSubscription = new SerialSubscription();
        viewSubscription.a(actionSubscription);

        viewSubscription.a(
                userProfileProvider.profileUpdates()
                        .e(RxUtils.notNull)
                        .a(AndroidSchedulers.mainThread())
                        .d(profile -> withView(view -> view.onSocialDataUpdated(
                                appSettingsCursor.getState().settings(), profile
                        )))
        );
    }
}
