/*
 * Adapts a request-person callback to an RxJava subscriber. A successful request emits the
 * returned SocialPerson and then completes. An error fails the subscriber with an exception built
 * from the network id, a request-person label and the message.
 */
package app.social.rx;

import com.androidsocialnetworks.lib.SocialPerson;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;

import social.callbacks.SocialPersonCallback;

import rx.Subscriber;

public final class RequestPersonCallback implements SocialPersonCallback {
    public final Subscriber<? super SocialPerson> subscriber;

    public RequestPersonCallback(Subscriber<? super SocialPerson> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int networkId, String requestID, String errorMessage, Object data) {
        subscriber.onError(SocialManagerUtils.createSocialException(networkId, "request person", errorMessage));
    }

    @Override
    public void onRequestSocialPersonSuccess(int networkId, SocialPerson socialPerson) {
        subscriber.onNext(socialPerson);
        subscriber.onCompleted();
    }
}
