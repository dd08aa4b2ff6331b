/*
 * Adapts a social-network friend-check callback to an RxJava subscriber by emitting the boolean
 * result once and then completing. An error fails the subscriber with an exception built from the
 * network id, a check label and the message.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import social.callbacks.SocialCallback;

import rx.Subscriber;

public final class CheckFriendCallback implements SocialCallback {

    public final Subscriber<? super Boolean> subscriber;

    public CheckFriendCallback(Subscriber<? super Boolean> subscriber) {
        this.subscriber = subscriber;
    }

    public void onResult(int networkId, String requestId, boolean data) {
        // The second check matters because a subscriber can unsubscribe inside onNext, and then it
        // must not also get onCompleted.
        if (subscriber.isUnsubscribed()) return;
        subscriber.onNext(data);
        if (subscriber.isUnsubscribed()) return;
        subscriber.onCompleted();
    }

    @Override
    public void onError(int networkId, String requestID, String errorMessage, Object data) {
        subscriber.onError(SocialManagerUtils.createSocialException(networkId,
                "check is Friend", errorMessage));
    }
}
