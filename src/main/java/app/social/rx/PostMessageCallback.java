/*
 * Turns a post-message progress callback into a one-shot RxJava result. onProgress emits the
 * network id and completes at once, unless the subscriber has already unsubscribed. An error fails
 * the subscriber with an exception labelled for posting a message.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import social.callbacks.ProgressCallback;

import rx.Subscriber;

public final class PostMessageCallback implements ProgressCallback {
    public final Subscriber<? super Integer> subscriber;

    public PostMessageCallback(Subscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onProgress(int networkId) {
        if (subscriber.isUnsubscribed()) return;
        subscriber.onNext(networkId);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int networkId, String requestID, String errorMessage, Object data) {
        subscriber.onError(SocialManagerUtils.createSocialException(networkId, "post message", errorMessage));
    }
}
