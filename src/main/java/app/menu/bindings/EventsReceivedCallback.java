/*
 * Passes the events list given to the Lombok-generated constructor to an events presenter view's
 * onEventsReceived, each time RxJava calls it with that view.
 */
package app.menu.bindings;

import com.brivivel.android.app.mvp.navigation.MenuNavigationEventsPresenter;

import java.util.List;

import lombok.RequiredArgsConstructor;
import rx.functions.Action1;

@RequiredArgsConstructor
public final class EventsReceivedCallback implements Action1<MenuNavigationEventsPresenter.View> {
    private final List events;

    @Override
    public void call(MenuNavigationEventsPresenter.View view) {
        view.onEventsReceived(events);
    }
}
