/*
 * Connects a gallery card's clicks to actions supplied by the caller. bind wires the adapter's
 * show-all entry and the holder's seeAll view to seeAllClickListener, and wires item clicks to
 * itemClickListener. Each listener closes over the feature being bound. Subclasses only fix the
 * generic types. unbind does nothing, so listeners stay in place until the next bind replaces
 * them.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.BaseGalleryViewHolder;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Action1;
import rx.functions.Action3;

public abstract class GalleryClickDelegate<Item, F extends Feature & HasItems<Item>, VH extends BaseGalleryViewHolder<Item, F>> implements AbstractCardDelegate.ClickDelegate<VH, F> {

    public final Action1<F> seeAllClickListener;
    public final Action3<F, Item, Integer> itemClickListener;
    /**
     * This value is returned unchanged from type().
     */
    public final int type;

    public GalleryClickDelegate(Action1<F> seeAllClickListener, Action3<F, Item, Integer> itemClickListener, int type) {
        this.seeAllClickListener = seeAllClickListener;
        this.itemClickListener = itemClickListener;
        this.type = type;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public void unbind() {

    }

    @Override
    public void bind(VH holder, F data) {
        // The adapter's show-all action and the seeAll view both call the same listener with the
        // same feature. Either entry point therefore gives the same result.
        holder.getAdapter().setShowAllAction(() -> seeAllClickListener.call(data));
        holder.seeAll.setOnClickListener((view) -> seeAllClickListener.call(data));
        // An item click passes the bound feature, the clicked item and its position on to
        // itemClickListener.
        holder.setOnItemClickListener((view, item, pos) -> itemClickListener.call(data, item, pos));
    }
}
