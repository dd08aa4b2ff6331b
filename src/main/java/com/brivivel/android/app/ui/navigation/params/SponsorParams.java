/*
 * Navigation params for the screen of one sponsor. They carry only the sponsor, passed in through
 * create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SponsorParams implements ContentParams {
    public abstract Sponsor sponsor();

    public static SponsorParams create(Sponsor sponsor) {
        return new AutoValue_SponsorParams(sponsor);
    }
}
