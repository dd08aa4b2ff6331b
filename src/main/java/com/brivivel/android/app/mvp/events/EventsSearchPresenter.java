package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Searches the app's events by name, venue or organizer.
 */
public interface EventsSearchPresenter extends Presenter<EventsSearchPresenter.View> {

    interface View {
        void renderEvents(List<Event> events, boolean isLoadingMore);

        void setReloading(boolean isReloading);

        void setLoadingMore(boolean isLoadingMore);

        void showEmptySearch(boolean show, String bySearchQuery);

        void showEventCodePrompt(boolean isActive);

        void showAccessDenied();

        void showEventCard(Event event);

        void openEvent(String eventId, String appId);
    }

    void searchBy(String query);

    void reload();

    void loadMore();

    void onEventClick(Event event);
}
