/*
 * Base RecyclerView adapter that holds a list of items, an optional limit on visible rows and an
 * optional click action. Subclasses only create holders, and each holder renders its item in
 * onBindData. Every setter ends with a full notifyDataSetChanged, so callers can set them in any
 * order.
 */
package com.brivivel.android.app.adapters.features;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public abstract class AbstractFeaturesAdapter<T, V extends AbstractItemViewHolder<T>> extends RecyclerView.Adapter<V> {

    // 0 means do not collapse
    public int collapseSize;

    public final List<T> items = new ArrayList<>();

    public Action1<T> clickAction;

    @Override
    public int getItemCount() {
        // Returns min(collapseSize, items.size()) unless collapseSize is 0. With 10 items:
        // collapseSize 3 shows 3 rows, 20 shows 10 rows, and 0 shows all 10.
        return collapseSize == 0 ? items.size() : collapseSize > items.size() ? items.size() : collapseSize;
    }

    public void setClickAction(Action1<T> action) {
        clickAction = action;
        notifyDataSetChanged();
    }

    public void setCollapseSize(int collapseSize) {
        this.collapseSize = collapseSize;
        notifyDataSetChanged();
    }

    public void setItems(List<T> data) {
        // The list is cleared and refilled from data, so later changes to the caller's list do not
        // affect it. Passing null makes addAll throw a NullPointerException after the old items
        // are already cleared.
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        holder.onBindData(items.get(position));
        // Clearing the listener and turning clickable off keeps a recycled row from keeping an
        // earlier click action.
        if (clickAction == null ) {
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        } else {
            // The lambda captures the position from bind time, and reads items at that index when
            // the row is clicked. Setting a listener also makes the view clickable again.
            holder.itemView.setOnClickListener((v) -> clickAction.call(items.get(position)));
        }
    }
}
