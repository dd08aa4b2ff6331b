/*
 * Declares the contract between an events-list presenter and its view. The presenter can refresh
 * the list and check the user out of an event, and the view reports which kind of list it shows,
 * then takes a loading flag, the events to render and an empty-state flag.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface EventsListPresenter<V extends EventsListPresenter.View> extends Presenter<V> {

    public void refresh();

    public void checkoutEvent(Event event);

    public interface View {

        /**
         * Chooses which events a list shows; EventsLocalListPresenterImpl maps each value to its
         * own filter.
         */
        enum Type {
            FEATURED, ATTENDED, UPCOMING, PAST
        }

        Type getViewType();

        void setReloading(boolean isLoading);

        void renderEvents(List<Event> events);

        void showEmptyState(boolean show);
    }
}
