package com.brivivel.android.app.utils.rx;

import android.content.Context;

import com.androidsocialnetworks.lib.SocialNetwork;
import com.androidsocialnetworks.lib.SocialPerson;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import app.settings.actions.SocialNetworkLogoutAction;
import app.settings.actions.SocialPersonRequestFunc;
import app.social.rx.CheckFriendCallback;
import app.social.rx.ConnectProfileUpdater;
import app.social.rx.LoginCallback;
import app.social.rx.NewSnConnectFailedMapper;
import app.social.rx.NewSnConnectedMapper;
import app.social.rx.PostMessageSingleCallback;
import app.social.rx.PostPhotoCallback;
import app.social.rx.ProfileConnectMapper;
import app.social.rx.RequestPersonCallback;
import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import social.callbacks.TweetsCallback;
import timber.log.Timber;
import twitter4j.Query;
import twitter4j.Status;

/**
 * The requests of the social network library (com.androidsocialnetworks.lib) as observables. Each request is
 * started when subscribed; the library answers through its listener, adapted by the app.social.rx callbacks.
 */
public class SocialManagerUtils {

    private SocialManagerUtils() {
    }

    /** The error reported for a failed request of a social network. */
    public static RuntimeException createSocialException(int networkId, String request, String errorMessage) {
        // Example: network 1, request "search", message "timeout" gives "Social network 1: search
        // failed: timeout".
        return new RuntimeException("Social network " + networkId + ": " + request + " failed: " + errorMessage);
    }

    /** Logs the user in to the network (nothing to do when already connected); emits the network id. */
    public static Observable<Integer> loginObservable(final SocialNetwork network) {
        // defer makes isConnected be checked at subscription time, not when the observable is
        // built.
        return Observable.defer(() -> {
            if (network.isConnected()) {
                return Observable.just(network.getID());
            }
            // Only the login callback ends this stream; unsubscribing does not cancel the library
            // request.
            return Observable.<Integer>unsafeCreate(subscriber -> network.requestLogin(new LoginCallback(subscriber)));
        });
    }

    /** The person the user is logged in as. */
    public static Observable<SocialPerson> requestCurrentPersonObservable(final SocialNetwork network) {
        // Each subscription sends a new request to the library; nothing here cancels it.
        return Observable.unsafeCreate(subscriber -> network.requestCurrentPerson(new RequestPersonCallback(subscriber)));
    }

    /**
     * The person the user is logged in as; if that fails the network is logged out, so that the next attempt
     * starts with a fresh login.
     */
    public static Observable<SocialPerson> requestPersonObservable(final SocialNetwork network) {
        // The logout is only a side effect; the error still reaches the subscriber.
        return requestCurrentPersonObservable(network).doOnError(new SocialNetworkLogoutAction(network));
    }

    /** Whether the user is already connected to (a friend / follower of) the given user of the network. */
    public static Observable<Boolean> checkFriendObservable(final SocialNetwork network, final String userId) {
        // Each subscription sends a new check request.
        return Observable.unsafeCreate(subscriber -> network.requestCheckIsFriend(userId, new CheckFriendCallback(subscriber)));
    }

    /** Sends a friend / follow request to the given user of the network; emits the network id when done. */
    public static Observable<Integer> addFriendObservable(final SocialNetwork network, final String userId) {
        // the add-friend listener answers (networkId, userId) like PostPhotoCallback.onSuccess
        return Observable.unsafeCreate(subscriber -> network.requestAddFriend(userId, new PostPhotoCallback(subscriber)));
    }

    /** The tweets that Twitter's search finds for the query. */
    public static Observable<List<Status>> searchTweetsObservable(final TwitterSocialNetwork network, final Query query) {
        // Each subscription starts a new search; unsubscribing does not stop it.
        return Observable.unsafeCreate(subscriber -> network.requestSearch(query, new TweetsCallback() {
            @Override
            public void onTweets(int networkId, List<Status> tweets) {
                // Exactly one list, then completion, for each successful search.
                subscriber.onNext(tweets);
                subscriber.onCompleted();
            }

            @Override
            public void onError(int networkId, String requestId, String errorMessage, Object data) {
                // The requestId and data are dropped; only the network id and message go into the
                // error.
                subscriber.onError(createSocialException(networkId, "search", errorMessage));
            }
        }));
    }

    /** Tweets the message as the user logged in to Twitter; gives the network id when done. */
    public static Single<Integer> postMessageSingle(final TwitterSocialNetwork network, final String message) {
        // Each subscription posts the message again, so resubscribing tweets twice.
        return Single.create(subscriber -> network.requestPostMessage(message, new PostMessageSingleCallback(subscriber)));
    }

    /** Retweets the tweet as the user logged in to Twitter; emits true (retweeted) when done. */
    public static Observable<Boolean> retweetObservable(final TwitterSocialNetwork network, final long tweetId) {
        // the retweet listener answers (networkId, tweetId, result) like CheckFriendCallback.onResult
        return Observable.unsafeCreate(subscriber -> network.requestRetweet(tweetId, new CheckFriendCallback(subscriber)));
    }

    /** Likes the tweet as the user logged in to Twitter; emits true (liked) when done. */
    public static Observable<Boolean> likeObservable(final TwitterSocialNetwork network, final long tweetId) {
        // Each subscription sends a new like request.
        return Observable.unsafeCreate(subscriber -> network.requestLike(tweetId, new CheckFriendCallback(subscriber)));
    }

    /**
     * After the user used a social network from the app: links the network account the user is logged in with to
     * the user's profile (see Utils.profileConnectAndFill) and reloads the profile. Runs in the background; the
     * outcome is only logged.
     */
    public static Subscription startSNcheckRoutine(Context context,
                                                   final SocialNetwork network,
                                                   final ProfileReactiveDataset profileDataset,
                                                   final RpcApi rpcApi,
                                                   final ObjectMapper mapper) {
        // Order: log in, fetch the person, connect the profile, then map the result. onErrorReturn
        // comes after these steps, so a failure in any of them becomes a failed result and the
        // profile update still runs.
        return loginObservable(network)
                .flatMap(new SocialPersonRequestFunc(network))
                .flatMap(person -> Observable.just(person.id)
                        .flatMap(new ProfileConnectMapper(person, network, rpcApi, mapper)))
                .map(NewSnConnectedMapper.INSTANCE)
                .onErrorReturn(NewSnConnectFailedMapper.INSTANCE)
                .flatMap(result -> {
                    Timber.d("social network check: %s", result);
                    // Runs for connected and failed results alike.
                    return new ConnectProfileUpdater(profileDataset).call(result);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> Timber.d("profile reloaded after social network check"),
                        error -> Timber.w(error, "social network check failed"));
    }
}
