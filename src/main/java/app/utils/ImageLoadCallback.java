/*
 * Bridges Picasso's load callback to an Rx subscriber: success emits one null item and then
 * completes, and failure emits a RuntimeException.
 */
package app.utils;

import com.squareup.picasso.Callback;

import rx.Subscriber;

/**
 * Picasso callback that forwards the image load result to an Rx subscriber.
 */
public final class ImageLoadCallback implements Callback {

    public final Subscriber subscriber;

    public ImageLoadCallback(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess() {
        // Nothing is emitted once the subscriber has unsubscribed, so a load that finishes after
        // the observer has left is silently dropped.
        if (!subscriber.isUnsubscribed()) {
            subscriber.onNext((Object) null);
            subscriber.onCompleted();
        }
    }

    @Override
    public void onError() {
        if (!subscriber.isUnsubscribed()) {
            subscriber.onError(new RuntimeException("Image load error"));
        }
    }
}
