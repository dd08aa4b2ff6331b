/*
 * Hands a handler for taps on single sponsors to the sponsor list holder on each bind. It reports
 * the view type it was built with through type().
 */
package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.adapters.features.delegates.SponsorsListDelegate;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;

import rx.functions.Action1;

public class SponsorClickDelegate
        extends AbstractFeatureItemClickDelegate<SponsorsListDelegate.SponsorsListViewHolder, SponsorsFeature, Sponsor> {

    public final int type;

    public SponsorClickDelegate(int type, Action1<Sponsor> itemClickAction) {
        super(itemClickAction);
        this.type = type;
    }

    @Override
    public int type() {
        return type;
    }
}
