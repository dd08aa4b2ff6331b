/*
 * Search result list that mixes Event cards with an optional trailing event-code row. setEvents
 * builds the item list from the events and appends an EventCodeItem when asked. View types, holder
 * creation and binding all go through an AdapterDelegatesManager keyed by EVENT and EVENT_CODE,
 * with the card delegate as fallback. The click setters turn a card position back into its Event
 * or pass the event-code action to its delegate.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.BaseEventCardDelegate;
import com.brivivel.android.app.adapters.delegates.EventCodeDelegate;
import com.brivivel.android.app.adapters.delegates.SearchEventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class EventsSearchAdapter extends BaseSectionedItemAdapter<Object> {

    /**
     * Keys the two delegates are registered under in the manager: 0 for event cards, 1 for the
     * event-code row.
     */
    public static final int EVENT = 0;
    public static final int EVENT_CODE = 1;

    public final BaseEventCardDelegate delegateEventCard;
    public final EventCodeDelegate eventCodeDelegate;

    public final AdapterDelegatesManager<List<Object>> delegatesManager;

    public EventsSearchAdapter(Context context) {
        super(context);
        delegateEventCard = new SearchEventCardDelegate(context, EventsSearchAdapter::typeCheck, EventsSearchAdapter::cardExtractor);
        eventCodeDelegate = new EventCodeDelegate();

        // Items that neither delegate claims go to the card delegate as fallback.
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(EVENT, delegateEventCard)
                .addDelegate(EVENT_CODE, eventCodeDelegate)
                .setFallbackDelegate(delegateEventCard);
    }

    /**
     * Passed to the card delegate to decide which items it handles.
     */
    public static boolean typeCheck(List<Object> items, int position) {
        return items.get(position) instanceof Event;
    }

    public static EventCard cardExtractor(List<Object> items, int position) {
        final Object item = items.get(position);
        // The cast relies on typeCheck having passed for this position.
        return ((Event) item).card();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // Holder creation happens in the overridden onCreateViewHolder below, which goes straight
        // to the delegates manager.
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    public void setEvents(List<Event> events, boolean showEventCode) {
        // For example, three events with showEventCode true give four items, with the code row at
        // position 3 after all cards.
        List<Object> badges = new ArrayList<>(events);
        if (showEventCode) {
            badges.add(new EventCodeDelegate.EventCodeItem());
        }
        super.setItems(badges);
    }

    public void setOnEventClickListener(Action1<Event> eventClickListener) {
        // The position is turned into an Event through the base getItem when the card is tapped.
        delegateEventCard.setClickListener(position -> eventClickListener.call((Event) getItem(position)));
    }

    public void setOnEventCodeClickListener(Action0 codeClickListener) {
        eventCodeDelegate.setClickListener(codeClickListener);
    }
}
