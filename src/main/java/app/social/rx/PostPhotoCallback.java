/*
 * Adapts a photo-posting action callback to an RxJava subscriber. onSuccess emits the network id
 * and completes, but does nothing once the subscriber has unsubscribed. onError fails the
 * subscriber with an exception labelled for posting a photo, and the request id is not used.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import social.callbacks.SocialActionCallback;

import rx.Subscriber;

public final class PostPhotoCallback implements SocialActionCallback {
    public final Subscriber<? super Integer> subscriber;

    public PostPhotoCallback(Subscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    public void onSuccess(int networkId, String requestID) {
        if (subscriber.isUnsubscribed()) return;
        subscriber.onNext(networkId);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int networkId, String requestID, String errorMessage, Object data) {
        subscriber.onError(SocialManagerUtils.createSocialException(networkId, "post photo", errorMessage));
    }
}
