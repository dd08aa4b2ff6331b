package com.brivivel.android.app.adapters.sections.action;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Attaches an action (click listener, selection state, ...) to a bound holder.
 */
public interface ItemActionListener<H extends RecyclerView.ViewHolder, T> {

    /**
     * Attaches the action for the item the holder now shows.
     */
    void addAction(H holder, T item);
}
