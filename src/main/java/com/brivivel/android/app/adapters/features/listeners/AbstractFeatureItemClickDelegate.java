/*
 * Shared base for click delegates that give one item-tap handler to a feature list holder; the
 * holder passes it on to its item adapter.
 */
package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.features.delegates.AbstractFeaturesListDelegate;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Action1;

public abstract class AbstractFeatureItemClickDelegate
        <VH extends AbstractFeaturesListDelegate.FeatureListViewHolder<Item, F>, F extends Feature & HasItems<Item>, Item>
        implements AbstractCardDelegate.ClickDelegate<VH, F> {

    public final Action1<Item> itemClickAction;

    public AbstractFeatureItemClickDelegate(Action1<Item> itemClickAction) {
        this.itemClickAction = itemClickAction;
    }

    @Override
    public final void bind(VH viewHolder, F object) {
        // bind is final, so subclasses only supply type(). The same handler goes to each holder
        // bound, and unbind undoes nothing, so a holder keeps the handler until another one is
        // set.
        viewHolder.setItemClickAction(itemClickAction);
    }

    @Override
    public void unbind() {
        // do nothing
    }
}
