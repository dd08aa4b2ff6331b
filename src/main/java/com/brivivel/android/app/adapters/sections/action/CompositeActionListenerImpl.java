/*
 * Runs every listener it was built with on each holder, in the order they were passed.
 */
package com.brivivel.android.app.adapters.sections.action;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * Applies several {@link ItemActionListener}s to each bound holder.
 */
public class CompositeActionListenerImpl<H extends RecyclerView.ViewHolder, T> implements ItemActionListener<H, T> {

    public final List<ItemActionListener<H, T>> listeners;

    @SafeVarargs
    public CompositeActionListenerImpl(ItemActionListener<H, T>... listeners) {
        // Arrays.asList wraps the varargs array at a fixed size, so listeners cannot be added or
        // removed later.
        this.listeners = Arrays.asList(listeners);
    }

    @Override
    public void addAction(H holder, T item) {
        for (ItemActionListener<H, T> listener : listeners) {
            listener.addAction(holder, item);
        }
    }
}
