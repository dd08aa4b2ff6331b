package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The events home: the user's events, featured, upcoming and past events.
 */
public interface EventsPresenter extends Presenter<EventsPresenter.View> {

    interface View {
        void setAppearance(Appearance appearance, AppearanceSettings.Colors colors);

        void setReloading(boolean visible);

        void setIsEmpty(boolean isEmpty);

        void setYourEvents(List<Event> events);

        void setFeaturedEvents(List<Event> events);

        void setUpcomingEvents(List<Event> events);

        void setPastEvents(List<Event> events);

        void showError();

        void showAccessAlert();

        void openEvent(Event event);

        void openEventCardScreen(Event event);
    }

    void onRefreshed();

    void onEventClicked(Event event);
}
