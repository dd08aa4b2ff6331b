/*
 * Routes list items of one runtime class to a typed binder: isForViewType claims a position when
 * its item is an instance of itemClass, and onBindViewHolder casts the item and holder and hands
 * them to the subclass's bindItem. An optional click listener, set before rows are bound, is
 * attached to the whole row and receives the bound item.
 */
package com.brivivel.android.app.adapters.delegates;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rx.functions.Action1;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public abstract class BaseGuideDelegate<Item, ItemViewHolder extends RecyclerView.ViewHolder> extends AdapterDelegate {

    @Nullable
    public Action1<Item> clickListener;
    public final Class<Item> itemClass;

    public BaseGuideDelegate(Class<Item> itemClass) {
        this.itemClass = itemClass;
    }

    /**
     * Matching uses isInstance, so subclasses of itemClass are claimed too and a null item gives
     * false; a position outside the list throws from get.
     */
    public boolean isItemOfClass(List<Object> items, int position) {
        return itemClass.isInstance(items.get(position));
    }

    @Override
    public boolean isForViewType(Object items, int position) {
        return isItemOfClass((List<Object>) items, position);
    }

    /**
     * Returns this so the call can be chained onto construction; only rows bound after the call
     * get the listener.
     */
    public BaseGuideDelegate setClickListener(Action1<Item> alert) {
        this.clickListener = alert;
        return this;
    }

    @Override
    public void onBindViewHolder(Object o, int position, RecyclerView.ViewHolder holder, List list) {
        bindItemToHolder((List<Object>) o, position, holder);
    }

    @SuppressWarnings("unchecked")
    public void bindItemToHolder(List<Object> items, int position, RecyclerView.ViewHolder holder) {
        final Item item;
        item = (Item) items.get(position);
        bindItem((ItemViewHolder) holder, item);

        // With no listener nothing is set, so any listener the view already carries stays on it.
        if(clickListener != null) {
            // The lambda captures this bind's item, so a click reports the item the row currently
            // shows.
            holder.itemView.setOnClickListener(view -> {
                clickListener.call(item);
            });
        }
    }

    public abstract void bindItem(ItemViewHolder holder, Item item);


}
