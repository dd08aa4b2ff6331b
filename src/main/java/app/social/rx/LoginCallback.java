/*
 * Bridges a social-network login callback to RxJava. A successful login emits the network id and
 * completes, while an error fails the subscriber with an exception built from the network id, a
 * login label and the message.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import social.callbacks.LoginSuccessCallback;

import rx.Subscriber;

public final class LoginCallback implements LoginSuccessCallback {

    public final Subscriber<? super Integer> subscriber;

    public LoginCallback(Subscriber<? super Integer> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int networkId, String requestID, String errorMessage, Object data) {
        subscriber.onError(SocialManagerUtils.createSocialException(networkId, "login", errorMessage));
    }

    @Override
    public void onLoginSuccess(int networkId) {
        subscriber.onNext(networkId);
        subscriber.onCompleted();
    }
}
