/*
 * Base for card delegates that keeps a list of ClickDelegate listeners. On every bind it passes
 * the holder and the adapter's items to each listener, in registration order. Subclasses supply
 * view creation, and view type matching compares the position to the type given at construction.
 */
package com.brivivel.android.app.adapters.delegates;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public abstract class AbstractCardDelegate<T> extends AdapterDelegate<T> {

    public final int type;
    public final List<ClickDelegate> listeners;

    public AbstractCardDelegate(int type) {
        this.type = type;
        listeners = new ArrayList<>();
    }

    @Override
    public boolean isForViewType(T items, int position) {
        return position == type;
    }

    public int getType() {
        return type;
    }

    public void registerClickListener(ClickDelegate clickListener) {
        listeners.add(clickListener);
    }

    public void removeClickListener(ClickDelegate clickListener) {
        // unbind runs before the listener leaves the list, even for a listener that was never
        // registered.
        clickListener.unbind();
        listeners.remove(clickListener);
    }

    @Override
    public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        for (ClickDelegate clickListener : listeners)
            clickListener.bind(holder, items);
    }

    public interface ClickDelegate<V extends RecyclerView.ViewHolder, T> {
        void bind(V holder, T item);

        void unbind();

        int type();
    }

}
