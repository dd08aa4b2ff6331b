/*
 * Hands a handler for taps on single exhibitors to the exhibitor list holder on each bind. It
 * reports the view type it was built with through type().
 */
package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.adapters.features.delegates.ExhibitorsListDelegate;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.functions.Action1;

public class ExhibitorClickDelegate
        extends AbstractFeatureItemClickDelegate<ExhibitorsListDelegate.ExhibitorsListViewHolder, ExhibitorsFeature, Exhibitor> {

    public final int type;

    public ExhibitorClickDelegate(int type, Action1<Exhibitor> itemClickAction) {
        super(itemClickAction);
        this.type = type;
    }

    @Override
    public int type() {
        return type;
    }
}
