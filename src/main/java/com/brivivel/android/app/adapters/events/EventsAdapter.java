/*
 * Shows Event items through an AdapterDelegatesManager that holds a single EventCardDelegate;
 * every RecyclerView callback is forwarded to the manager with the current list. Stable ids come
 * from an IdGenerator keyed by the Event. setEvents copies the incoming list and setShowClose
 * passes its flag to each bind as the payload. Both click setters turn the delegate's positions
 * back into Events, and setters that change what rows display rebind everything with
 * notifyDataSetChanged.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.utils.IdGenerator;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final IdGenerator<Event> itemIdGenerator;

    public final EventCardDelegate eventCardDelegate;

    public final AdapterDelegatesManager<List<Object>> delegatesManager;

    /**
     * Starts as an empty list so the count and lookups work before setEvents is called.
     */
    public List<Object> events = Collections.emptyList();

    public boolean showClose;

    public EventsAdapter(Context context) {
        // Set in the constructor because RecyclerView refuses to change this once the adapter has
        // observers.
        setHasStableIds(true);
        itemIdGenerator = new IdGenerator<>();

        // The three lambdas tell the delegate which items it handles, how to get the EventCard
        // from one and how to read its suggested flag.
        eventCardDelegate = new EventCardDelegate(context,
                true,
                (items, position) -> items.get(position) instanceof Event,
                (items, position) -> ((Event) items.get(position)).card(),
                (items, position) -> ((Event) items.get(position)).suggested());

        delegatesManager = new AdapterDelegatesManager<List<Object>>().addDelegate(eventCardDelegate);
    }

    public Event getItem(int position) {
        // A position past the end returns null instead of throwing; a negative position still
        // throws from List.get.
        if (position < events.size()) {
            return (Event) events.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @Override
    public long getItemId(int position) {
        return itemIdGenerator.getId(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(events, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // showClose travels as the single payload element, so the delegate reads it on every bind;
        // setShowClose rebinds all rows to refresh it.
        delegatesManager.onBindViewHolder(events, position, holder, Collections.singletonList(showClose));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    public void setEventClickAction(Action1<Event> action) {
        if (action == null) {
            eventCardDelegate.setClickListener(null);
        } else {
            // The position is turned into an Event when the row is tapped; a null action clears
            // the delegate's listener instead.
            eventCardDelegate.setClickListener(position -> action.call(getItem(position)));
        }
        notifyDataSetChanged();
    }

    public void setEventCloseAction(Action1<Event> closeAction) {
        // The position is turned into its Event only when the close control is tapped.
        eventCardDelegate.setCheckoutClickListener(position -> closeAction.call((Event) events.get(position)));
    }

    public void setEvents(List<Event> events) {
        // Copies the list, so later changes to the caller's list do not reach the adapter until
        // setEvents is called again.
        this.events = new ArrayList<>(events);
        notifyDataSetChanged();
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
        notifyDataSetChanged();
    }
}
