/*
 * Adapts a post-message progress callback to an RxJava Single subscriber. The network id becomes
 * the single success value unless the subscriber has already unsubscribed, and errors become an
 * exception labelled for posting a message.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import social.callbacks.ProgressCallback;

import rx.SingleSubscriber;

public final class PostMessageSingleCallback implements ProgressCallback {
    public final SingleSubscriber<? super Integer> subscriber;

    public PostMessageSingleCallback(SingleSubscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onProgress(int networkId) {
        if (subscriber.isUnsubscribed()) return;
        subscriber.onSuccess(networkId);
    }

    @Override
    public void onError(int networkId, String requestID, String errorMessage, Object data) {
        subscriber.onError(SocialManagerUtils.createSocialException(networkId, "post message", errorMessage));
    }
}
