package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The events of the navigation menu that the user is checked in at and that happen now.
 */
public interface MenuNavigationEventsPresenter extends Presenter<MenuNavigationEventsPresenter.View> {

    interface View {
        void onEventsReceived(List<Event> events);

        void onShowEvent(Event event, String appId);

        void onEventCheckout();
    }

    void onEventSelected(Event event);

    void checkout(Event event);
}
