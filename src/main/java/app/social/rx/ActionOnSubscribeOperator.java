/*
 * An RxJava operator that leaves the stream unchanged: for each subscriber it passes the stored
 * action and that subscriber to RxUtils.bindAction, then returns the same subscriber.
 */
package app.social.rx;

import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public final class ActionOnSubscribeOperator implements Observable.Operator<Object, Object> {
    private final Action0 action;

    public ActionOnSubscribeOperator(Action0 action) {
        this.action = action;
    }

    @Override
    public Subscriber<? super Object> call(Subscriber<? super Object> subscriber) {
        RxUtils.bindAction(action, subscriber);
        return subscriber;
    }
}
