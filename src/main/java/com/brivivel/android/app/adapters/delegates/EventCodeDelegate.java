/*
 * Shows a row for each EventCodeItem marker in the list. The row carries no data, only an optional
 * Action0 that runs when it is tapped. isForViewType claims the marker positions,
 * onCreateViewHolder inflates the event-code layout, and onBindViewHolder sets or clears the row's
 * click listener.
 */
package com.brivivel.android.app.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;

import java.util.List;

import rx.functions.Action0;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public class EventCodeDelegate extends AdapterDelegate {

    @Nullable
    public Action0 clickListener;

    public boolean isEventCodeItem(List<Object> items, int position) {
        // instanceof is false for a null entry, so null positions are never claimed here.
        return items.get(position) instanceof EventCodeItem;
    }

    @Override
    public boolean isForViewType (Object items, int position) {
        return isEventCodeItem((List<Object>) items, position);
    }

    /**
     * Rows already on screen keep their old listener until they are bound again.
     */
    public void setClickListener(@Nullable Action0 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(Object o, final int position, RecyclerView.ViewHolder holder, List list) {
        final List<Object> items = (List<Object>) o;

        bindClickListener(holder);
    }

    public void bindClickListener(RecyclerView.ViewHolder holder) {
        // Clearing explicitly stops a recycled row from keeping a listener from an earlier bind
        // once the action is removed.
        if(clickListener == null) {
            holder.itemView.setOnClickListener(null);
        } else {
            // The lambda reads the field when clicked, so replacing it with another non-null
            // action takes effect without a rebind.
            holder.itemView.setOnClickListener(v -> clickListener.call());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new EventCodeViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_item_event_code, parent, false));
    }

    /**
     * A marker with no fields; its presence at a position is what selects this delegate.
     */
    public static class EventCodeItem {}

    static class EventCodeViewHolder extends RecyclerView.ViewHolder {

        public EventCodeViewHolder(View view) {
            super(view);
        }
    }
}
