/*
 * Shows a sectioned list of Event items in a RecyclerView, drawing each one through a single event
 * card delegate. The base adapter's items list is handed to an AdapterDelegatesManager, which asks
 * typeCheck whether the delegate handles a position and uses cardExtractor to get the EventCard to
 * draw. Click and checkout callbacks get a position back from the delegate, and getItem turns it
 * into an Event.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.BaseEventCardDelegate;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.List;

import rx.functions.Action1;

public class ListEventCardAdapter extends BaseSectionedItemAdapter<Event> {

    /**
     * Registered as both the normal delegate and the fallback, so it handles every position,
     * including any that fail typeCheck.
     */
    public final BaseEventCardDelegate delegateEventCard;

    public final AdapterDelegatesManager<List<Object>> delegatesManager;

    public ListEventCardAdapter(Context context,
                                boolean shouldDisplayCheckout) {
        super(context);

        delegateEventCard = new EventCardDelegate(context,
                shouldDisplayCheckout,
                ListEventCardAdapter::typeCheck,
                ListEventCardAdapter::cardExtractor);

        // With a fallback set, an item that no delegate claims is still drawn by the event card
        // delegate instead of making the manager throw.
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(delegateEventCard).setFallbackDelegate(delegateEventCard);
    }

    public static boolean typeCheck(List<Object> objects, int position) {
        return objects.get(position) instanceof Event;
    }

    /**
     * Precondition: the item at position must be an Event, or the cast throws ClassCastException.
     */
    public static EventCard cardExtractor(List<Object> items, int position) {
        return ((Event) items.get(position)).card();
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder,
                                     int position) {

        // items is the list held by the base adapter, so position must index into that list and
        // not into the section-aware positions.
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // View type 0 is the type the manager gives its first added delegate, here
        // delegateEventCard, so every item holder is an event card holder.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    public void setCheckoutAction(Action1<Event> eventAction) {
        // Each call replaces the previous checkout listener; the delegate reports a position,
        // which is mapped back to the Event at that index.
        delegateEventCard.setCheckoutClickListener(pos -> {
            eventAction.call(getItem(pos));
        });
    }

    @Override
    public void setOnItemClickListener(final Action1<Event> onClickAction) {
        delegateEventCard.setClickListener(pos -> {
            onClickAction.call(getItem(pos));
        });
    }
}
