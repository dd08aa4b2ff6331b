package com.brivivel.android.app.adapters.sections.action;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rx.functions.Action1;

/**
 * Sets itself as click listener of the holder's click view (the item view by default) with the item as tag,
 * and forwards clicks to the click listener.
 */
public class ItemClickListenerImpl<H extends RecyclerView.ViewHolder, T>
        implements ItemActionListener<H, T>, View.OnClickListener {

    public Action1<T> clickListener;

    public void setClickListener(Action1<T> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Subclasses return a child view to make only that view clickable.
     */
    public View findCheckoutView(H holder) {
        return holder.itemView;
    }

    @Override
    public void addAction(H holder, T item) {
        View view = findCheckoutView(holder);
        // The item travels as the view's tag, so one instance serves all holders. Each bind
        // replaces the tag.
        view.setTag(item);
        view.setOnClickListener(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        // Read at click time, so a listener set later still applies. Clicks without a listener are
        // ignored.
        if (clickListener != null) {
            clickListener.call((T) v.getTag());
        }
    }
}
