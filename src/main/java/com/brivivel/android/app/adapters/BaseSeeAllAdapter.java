/*
 * Lists items of type T and, when the showAll flag is set, adds one extra 'See all' row after them
 * with a button that runs an optional action. Subclasses create and bind the ordinary rows; this
 * class counts the extra row, gives it its own view type and wires its button. Changing the flag
 * through showAll(boolean) rebuilds the whole list.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.base.ListRecyclerViewAdapter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rx.functions.Action0;

/**
 * Base adapter with 'See all' item at the end of list.
 * This item is hidden by default.
 * You may use {@link #showAll} to show 'See all' item.
 */
public abstract class BaseSeeAllAdapter<T, ItemVH extends RecyclerView.ViewHolder>
        extends ListRecyclerViewAdapter<T, RecyclerView.ViewHolder> {

    /**
     * Only two view types exist: ordinary rows and the trailing See all row.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_SEE_ALL = 1;

    /**
     * When true, getItemCount reports one row more than the underlying list holds.
     */
    public boolean showAll;
    public Action0 showAllAction;

    public final LayoutInflater inflater;
    public final Context context;

    public BaseSeeAllAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private SeeAllViewHolder createSeeAllViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_item_arrow_all, parent, false);
        return new SeeAllViewHolder(view);
    }

    public abstract void onBindItemViewHolder(ItemVH holder, int position);

    public abstract ItemVH onCreateItemViewHolder(ViewGroup parent);

    @Override
    public int getItemCount() {
        // For example, three items with showAll set give a count of 4.
        if (showAll) {
            return super.getItemCount() + 1;
        } else {
            return super.getItemCount();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With three items and showAll set, position 3 (count minus one) is the See all row and
        // positions 0 to 2 are ordinary items.
        if (showAll && position == getItemCount() - 1) {
            return TYPE_SEE_ALL;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The listener is set on every bind, so a newer action, or its removal, is picked up
        // whenever the row is bound again.
        if (getItemViewType(position) == TYPE_SEE_ALL) {
            SeeAllViewHolder vh = (SeeAllViewHolder) holder;
            // A null action removes any previous listener, so a recycled button does not keep
            // running an old action.
            if (showAllAction == null) {
                vh.fabShowAll.setOnClickListener(null);
            } else {
                vh.fabShowAll.setOnClickListener(v -> showAllAction.call());
            }
        } else if (getItemViewType(position) == TYPE_ITEM) {
            //noinspection unchecked
            onBindItemViewHolder((ItemVH) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SEE_ALL) {
            return createSeeAllViewHolder(parent);
        } else {
            return onCreateItemViewHolder(parent);
        }
    }

    /**
     * Sets action which is executed on {@link SeeAllViewHolder} click.
     * @param action action to perform on click
     */
    public void setShowAllAction(Action0 action) {
        showAllAction = action;
    }

    /**
     * @param show whether we should show 'See all' button
     */
    public void showAll(boolean show) {
        // The change adds or removes a row, so the whole data set is reported as changed.
        showAll = show;
        notifyDataSetChanged();
    }

    /**
     * Its button field is filled by the generated binding through ButterKnife.bind in the
     * constructor.
     */
    protected static class SeeAllViewHolder extends RecyclerView.ViewHolder {
        public FloatingActionButton fabShowAll;

        public SeeAllViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
