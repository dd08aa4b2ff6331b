/*
 * Adapts an OkHttp asynchronous callback to an RxJava Single subscriber. A response becomes
 * onSuccess and an IO failure becomes onError, but nothing is delivered once the subscriber has
 * unsubscribed.
 */
package app.social.rx;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import rx.SingleSubscriber;
import okhttp3.Callback;

public final class OkHttpSingleCallback implements Callback {

    public final SingleSubscriber<? super Response> subscriber;

    public OkHttpSingleCallback(SingleSubscriber<? super Response> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (subscriber.isUnsubscribed()) return;
        subscriber.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // If onSuccess itself throws, the exception goes to onError instead of propagating back
        // into OkHttp.
        try {
            if (subscriber.isUnsubscribed()) return;
            subscriber.onSuccess(response);
        } catch (Exception e) {
            if (subscriber.isUnsubscribed()) return;
            subscriber.onError(e);
        }
    }
}
