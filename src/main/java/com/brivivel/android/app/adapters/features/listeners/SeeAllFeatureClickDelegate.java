/*
 * Gives any feature list holder the handler to run when its see-all link is tapped. It reports the
 * view type given at construction through type().
 */
package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.features.delegates.AbstractFeaturesListDelegate;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Action1;

public class SeeAllFeatureClickDelegate implements AbstractCardDelegate.ClickDelegate<AbstractFeaturesListDelegate.FeatureListViewHolder, Feature> {

    public final int type;
    public final Action1<Feature> seeAllClickHandler;

    public SeeAllFeatureClickDelegate(int type, Action1<Feature> handler) {
        this.type = type;
        this.seeAllClickHandler = handler;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public void bind(AbstractFeaturesListDelegate.FeatureListViewHolder viewHolder, Feature object) {
        // The holder only stores the handler here. It is attached to the link in onBindData, and a
        // null handler there removes any earlier listener.
        viewHolder.setSeeAllAction(seeAllClickHandler);
    }

    @Override
    public void unbind() {
        // do nothing
    }
}
