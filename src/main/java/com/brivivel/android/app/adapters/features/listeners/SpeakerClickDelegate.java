/*
 * Hands a handler for taps on single speakers to the speaker list holder on each bind. It reports
 * the view type it was built with through type().
 */
package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.adapters.features.delegates.SpeakersListDelegate;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Action1;

public class SpeakerClickDelegate
        extends AbstractFeatureItemClickDelegate<SpeakersListDelegate.SpeakersListViewHolder, SpeakersFeature, Speaker> {

    public final int type;

    public SpeakerClickDelegate(int type, Action1<Speaker> itemClickAction) {
        super(itemClickAction);
        this.type = type;
    }

    @Override
    public int type() {
        return type;
    }
}
