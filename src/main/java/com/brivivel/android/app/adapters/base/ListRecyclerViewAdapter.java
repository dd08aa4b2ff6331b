/*
 * Keeps a backing list that swap and clear replace as a whole, each followed by a full refresh.
 * Subclasses create and bind the holders and decide when onItemClickListener is called; this class
 * only stores the listener.
 */
package com.brivivel.android.app.adapters.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter over a list of items.
 */
public abstract class ListRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public final List<T> items = new ArrayList<>();

    public OnItemClickListener2<T> onItemClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        // The view wraps the live list, so it reflects later swaps.
        return Collections.unmodifiableList(items);
    }

    public void swap(List<T> newItems) {
        items.clear();
        // A null list leaves the adapter empty, the same as clear.
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener2<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    /**
     * Click on an item of a list: the list shown, the item and its position in it.
     */
    public interface OnItemClickListener2<T> {

        void onItemClick(List<T> items, T item, int position);
    }
}
