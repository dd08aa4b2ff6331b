/*
 * Hands a handler for taps on single about sections to the about list holder on each bind. It
 * reports the view type it was built with through type().
 */
package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.adapters.features.delegates.AboutSectionsListDelegate;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;

import rx.functions.Action1;

public class AboutClickDelegate
        extends AbstractFeatureItemClickDelegate<AboutSectionsListDelegate.AboutSectionsViewHolder, AboutFeature, AboutSection> {

    public final int type;

    public AboutClickDelegate(int type, Action1<AboutSection> itemClickAction) {
        super(itemClickAction);
        this.type = type;
    }

    @Override
    public int type() {
        return type;
    }
}
