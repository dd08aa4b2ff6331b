/*
 * Selects which events list to show through a Type value and a showCheckout flag, with one named
 * factory for each type.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventsListParams implements ContentParams {
    public abstract EventsListPresenter.View.Type type();
    public abstract boolean showCheckout();

    /**
     * Call create directly for any other pairing of type and checkout flag.
     */
    public static EventsListParams create(EventsListPresenter.View.Type type, boolean showCheckout) {
        return new AutoValue_EventsListParams(type, showCheckout);
    }

    /**
     * Of the four named factories, only the attended list turns showCheckout on; upcoming, past
     * and featured all pass false.
     */
    public static EventsListParams attendedEvents() {
        return create(EventsListPresenter.View.Type.ATTENDED, true);
    }

    public static EventsListParams upcomingEvents() {
        return create(EventsListPresenter.View.Type.UPCOMING, false);
    }

    public static EventsListParams pastEvents() {
        return create(EventsListPresenter.View.Type.PAST, false);
    }

    public static EventsListParams featuredEvents() {
        return create(EventsListPresenter.View.Type.FEATURED, false);
    }
}
