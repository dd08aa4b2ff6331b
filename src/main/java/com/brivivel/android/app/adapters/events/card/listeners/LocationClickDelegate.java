/*
 * Makes the clickable frame of the event description card call a no-argument location handler.
 * type() is fixed at 1, the same value OrganizerClickDelegate returns, so both delegates bind to
 * the same card. unbind does nothing.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.EventDescriptionViewHolder;
import com.brivivel.android.app.model.events.Event;

import rx.functions.Action0;

public class LocationClickDelegate implements AbstractCardDelegate.ClickDelegate<EventDescriptionViewHolder, Event> {

    public final Action0 locationClickHandler;

    public LocationClickDelegate(Action0 locationClickHandler) {
        this.locationClickHandler = locationClickHandler;
    }

    @Override
    public void bind(EventDescriptionViewHolder holder, Event data) {
        // The lookup result is not checked. The card layout must therefore contain
        // clickable_frame, or bind fails with a NullPointerException. The handler receives no
        // event data, so the caller's Action0 must already know which event to act on.
        holder.itemView.findViewById(R.id.clickable_frame).setOnClickListener((v) -> locationClickHandler.call());
    }

    @Override
    public int type() {
        return 1; // because event location and organizer are on the same card
    }

    @Override
    public void unbind() {

    }
}
