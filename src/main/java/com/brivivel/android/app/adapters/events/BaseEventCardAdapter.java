/*
 * Base adapter for event card lists. Each bind sets the card name, passes the short date span
 * between start and end to Utils.setValueOrHide for the date view and wires a row click to
 * eventCardAction. It then hands the holder to bindEventCard for subclass details. setEvents
 * replaces the data through swap, and getEventAt reads through the base getItem.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;

import com.brivivel.android.app.adapters.BaseSeeAllAdapter;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.TimeUtils;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

import rx.functions.Action1;

/**
 * Base event card feed adapter
 */
public abstract class BaseEventCardAdapter extends BaseSeeAllAdapter<Event, EventCardViewHolder> {

    public Action1<Event> eventCardAction;

    public BaseEventCardAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindItemViewHolder(EventCardViewHolder viewHolder, final int position) {
        final EventCard eventCard = getEventAt(position).card();
        viewHolder.eventCardName.setText(eventCard.name());
        Utils.setValueOrHide(TimeUtils.getShortDateSpan(context,
                eventCard.startDate(), eventCard.endDate()), viewHolder.eventCardDate, false);

        // The action is checked when the row is tapped rather than at bind time, so an action set
        // after binding still applies; the event is looked up again at the captured position.
        viewHolder.itemView.setOnClickListener(v -> {
            if (eventCardAction != null) {
                eventCardAction.call(getEventAt(position));
            }
        });

        // Runs after the common fields are set, so subclasses can change the layout or add content
        // on the same holder.
        bindEventCard(viewHolder, position);
    }

    public abstract void bindEventCard(EventCardViewHolder eventCardViewHolder, int position);

    public void setEventCardAction(Action1<Event> eventCardAction) {
        this.eventCardAction = eventCardAction;
    }

    public void setEvents(List<Event> events) {
        swap(events);
    }

    public Event getEventAt(int position) {
        return getItem(position);
    }
}
