package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;

/**
 * Holder of an item of a {@link BaseSocialContentAdapter}: its views are bound with ButterKnife, its content is
 * put into the card returned by {@link #getContentContainer(ViewGroup)}.
 */
public class TimelineViewHolder extends RecyclerView.ViewHolder {

    public final BaseSocialContentAdapter adapter;

    public TimelineViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Subclass views are bound here, before subclass field initializers run. A subclass view
        // field given an initializer would overwrite its bound view.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Creates the card an item's content is inflated into.
     */
    public static ViewGroup getContentContainer(ViewGroup parent) {
        // Not attached to the parent: the RecyclerView attaches item views itself, and the parent
        // is given only for layout params.
        return (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_item_container, parent, false);
    }

    public BaseSocialContentAdapter getBaseSocialContentAdapter() {
        return adapter;
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return adapter.getSocialAdapterContainer();
    }

    /**
     * Shows the item; timeline items are passed on to {@link #bindView(TimeLineItem, Context)}.
     */
    public void bindItem(Object item) {
        // Other item types are ignored here; subclasses that show them override this method.
        if (item instanceof TimeLineItem) {
            bindView((TimeLineItem) item, itemView.getContext());
        }
    }

    /**
     * Does nothing by default; subclasses fill their views here.
     */
    public void bindView(TimeLineItem timeLineItem, Context context) {
    }

    /**
     * Does nothing by default; holders that start work override this to stop it.
     */
    public void onViewRecycled() {
    }
}
