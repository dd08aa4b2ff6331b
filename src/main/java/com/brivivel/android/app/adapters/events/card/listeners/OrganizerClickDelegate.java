/*
 * Makes the organizer text on the event description card call a no-argument organizer handler. It
 * reports type 1, like LocationClickDelegate, so both delegates attach to the same card. The Event
 * argument is not used, and unbind does nothing.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.EventDescriptionViewHolder;
import com.brivivel.android.app.model.events.Event;

import rx.functions.Action0;

public class OrganizerClickDelegate implements AbstractCardDelegate.ClickDelegate<EventDescriptionViewHolder, Event> {

    public final Action0 organizerClickHandler;

    public OrganizerClickDelegate(Action0 organizerClickHandler) {
        this.organizerClickHandler = organizerClickHandler;
    }

    @Override
    public void bind(EventDescriptionViewHolder holder, Event data) {
        final View vOrg = holder.itemView.findViewById(R.id.text_event_organizer);
        // Unlike the location frame, the organizer view may be missing. In that case nothing is
        // bound and bind returns quietly.
        if (vOrg != null) {
            vOrg.setOnClickListener((v) -> organizerClickHandler.call());
        }
    }

    @Override
    public int type() {
        return 1; // because event location and organizer are on the same card
    }

    @Override
    public void unbind() {

    }
}
