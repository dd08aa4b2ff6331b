/*
 * Adapts a post-message progress callback to an RxJava 2 CompletableEmitter. Progress completes
 * the Completable without passing on the network id, and an error fails it with an exception built
 * from the network id and the message.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import social.callbacks.ProgressCallback;

import io.reactivex.CompletableEmitter;

public final class PostMessageEmitterCallback implements ProgressCallback {
    public final CompletableEmitter emitter;

    public PostMessageEmitterCallback(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onProgress(int networkId) {
        emitter.onComplete();
    }

    @Override
    public void onError(int networkId, String requestID, String errorMessage, Object data) {
        emitter.onError(SocialManagerUtils.createSocialException(networkId, "post message", errorMessage));
    }
}
