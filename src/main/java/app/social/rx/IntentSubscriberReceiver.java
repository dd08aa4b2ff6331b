/*
 * Forwards each broadcast Intent it receives to the wrapped subscriber as an onNext item. It never
 * calls onCompleted or onError, so the stream stays open.
 */
package app.social.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rx.Subscriber;

public final class IntentSubscriberReceiver extends BroadcastReceiver {
    public final Subscriber subscriber;

    public IntentSubscriberReceiver(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        subscriber.onNext(intent);
    }
}
