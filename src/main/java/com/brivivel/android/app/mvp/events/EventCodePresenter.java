package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;

/**
 * An event code entered by the user: either to find a hidden event ({@link FindEventPresenter})
 * or as the password to join an event ({@link EventPasswordPresenter}).
 */
public interface EventCodePresenter extends Presenter<EventCodePresenter.View> {

    interface View {
        void onEventLookupError(Throwable e);

        void onEventNotFound();
    }

    interface ViewFind extends View {
        void onEventFound(String code, Event event);
    }

    interface ViewPassword extends View {
        void onEventFound(EventJoinResponse eventJoinResponse);
    }

    interface FindEventPresenter extends EventCodePresenter {
    }

    interface EventPasswordPresenter extends EventCodePresenter {
    }

    /**
     * Results go to the attached view: ViewFind gets the code and event, ViewPassword the join
     * response. Both share the not-found and lookup-error callbacks.
     */
    void findEvent(FindEventParams findEventParams, String code);
}
