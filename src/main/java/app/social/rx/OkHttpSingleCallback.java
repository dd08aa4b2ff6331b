package app.social.rx;

import i.i_2;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

import rx.SingleSubscriber;

public final class OkHttpSingleCallback implements i_2 {

    public final SingleSubscriber<? super Response> subscriber;

    public OkHttpSingleCallback(SingleSubscriber<? super Response> subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void a(Call call, IOException e) {
        if (subscriber.isUnsubscribed()) return;
        subscriber.onError(e);
    }

    @Override
    public void a(Call call, Response response) {
        try {
            if (subscriber.isUnsubscribed()) return;
            subscriber.onSuccess(response);
        } catch (Exception e) {
            if (subscriber.isUnsubscribed()) return;
            subscriber.onError(e);
        }
    }
}
