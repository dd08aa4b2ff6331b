/*
 * Runs NotificationsListPresenterImpl.asList on the incoming list, then emits the same list object
 * it received. That call is the only effect.
 */
package app.notifications.transforms;

import com.brivivel.android.app.mvp.notifications.NotificationsListPresenterImpl;

import java.util.List;

import rx.functions.Func1;

public final class NotificationsListPrepareFunc implements Func1<List, List> {
    public static final NotificationsListPrepareFunc INSTANCE = new NotificationsListPrepareFunc();

    private NotificationsListPrepareFunc() {}

    @Override
    public List call(List list) {
        NotificationsListPresenterImpl.asList(list);
        return list;
    }
}
