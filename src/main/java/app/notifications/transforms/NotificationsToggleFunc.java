/*
 * Hands each boolean, with the observable captured at construction, to
 * NotificationsPresenterImpl.requireRegistered. It then returns that same observable whatever the
 * boolean was.
 */
package app.notifications.transforms;

import com.brivivel.android.app.mvp.notifications.NotificationsPresenterImpl;

import lombok.RequiredArgsConstructor;
import rx.Observable;
import rx.functions.Func1;

@RequiredArgsConstructor
public final class NotificationsToggleFunc implements Func1<Boolean, Observable<?>> {
    private final Observable<?> observable;

    @Override
    public Observable<?> call(Boolean aBoolean) {
        NotificationsPresenterImpl.requireRegistered(observable, aBoolean);
        return observable;
    }
}
