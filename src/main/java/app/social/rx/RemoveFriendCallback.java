/*
 * Passes remove-friend errors to an RxJava subscriber as an exception built from the network id, a
 * remove-friend label and the message. onError is the only callback it overrides.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import social.callbacks.SocialNetworkCallback;

import rx.Subscriber;

public final class RemoveFriendCallback implements SocialNetworkCallback {
    public final Subscriber subscriber;

    public RemoveFriendCallback(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int networkId, String requestID, String errorMessage, Object data) {
        subscriber.onError(SocialManagerUtils.createSocialException(networkId, "remove friend", errorMessage));
    }
}
