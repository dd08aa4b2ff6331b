/*
 * Keeps two parallel lists, types and items, so each item carries the card type it was added with.
 * Creating and binding are handed to the delegate registered for that type. addDelegate registers
 * each delegate with the delegates manager and in a local list, and the local list is used to find
 * which delegate receives click delegates of a type. Delegates have to be added before items of
 * their type are shown.
 */
package com.brivivel.android.app.adapters.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of cards: every item is added with the type of its card, and the {@link AbstractCardDelegate} of
 * that type creates and binds its view.
 */
public class BaseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final AdapterDelegatesManager<Object> delegatesManager = new AdapterDelegatesManager<>();
    public final List<AbstractCardDelegate> delegates = new ArrayList<>();

    /**
     * The card type for the item at the same index. addItem and clearItems keep both lists the
     * same length.
     */
    public final List<Integer> types = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public void addDelegate(AbstractCardDelegate delegate) {
        delegates.add(delegate);
        // The delegate's own type serves as its view type in the manager.
        delegatesManager.addDelegate(delegate.getType(), (AdapterDelegate<Object>) delegate);
    }

    /**
     * Neither this nor addItem notifies the adapter, so the caller has to report the change
     * afterwards.
     */
    public void clearItems() {
        types.clear();
        items.clear();
    }

    public void addItem(int type, Object item) {
        types.add(type);
        items.add(item);
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public void registerClickDelegate(AbstractCardDelegate.ClickDelegate clickDelegate) {
        // A click delegate whose type has no card delegate is silently ignored.
        AbstractCardDelegate delegate = findDelegate(clickDelegate.type());
        if (delegate != null) {
            delegate.registerClickListener(clickDelegate);
        }
    }

    public void removeClickDelegate(AbstractCardDelegate.ClickDelegate clickDelegate) {
        AbstractCardDelegate delegate = findDelegate(clickDelegate.type());
        if (delegate != null) {
            delegate.removeClickListener(clickDelegate);
        }
    }

    /**
     * Linear search that returns the first delegate of the type if several share it.
     */
    private AbstractCardDelegate findDelegate(int type) {
        for (AbstractCardDelegate delegate : delegates) {
            if (delegate.getType() == type) {
                return delegate;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // card delegates accept the item when the "position" they are asked about is their type
        return delegatesManager.getItemViewType(items.get(position), types.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same type-in-place-of-position call as getItemViewType, both here and in the
        // bind with payloads below.
        delegatesManager.onBindViewHolder(items.get(position), types.get(position), holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(items.get(position), types.get(position), holder, payloads);
    }
}
