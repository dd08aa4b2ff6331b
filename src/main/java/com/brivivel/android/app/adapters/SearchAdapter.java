/*
 * Search results adapter: it gives the base feature adapter sponsor, speaker, exhibitor, session,
 * place and attendee delegates, then adds an about-section delegate and forwards the item click
 * listener to it as well.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.AboutSectionDelegate;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;

import rx.functions.Action1;

public class SearchAdapter extends BaseFeatureItemsAdapter {
    public final AboutSectionDelegate aboutSectionDelegate;

    public SearchAdapter(Context context) {
        // Sessions use the searching variant of the session delegate.
        super(
            context,
            SponsorDelegate.create(context),
            SpeakerDelegate.create(context),
            ExhibitorDelegate.create(context),
            SessionDelegate.searchingSession(context),
            PlaceDelegate.create(context),
            AttendeeDelegate.create(context));

        aboutSectionDelegate = new AboutSectionDelegate(context);
        // 8 is the view type of about sections
        delegatesManager.addDelegate(8, aboutSectionDelegate);
    }

    @Override
    public void setOnItemClickListener(Action1<Object> listener) {
        super.setOnItemClickListener(listener);
        // The about delegate was not passed to the base constructor, so it needs the listener set
        // separately here.
        aboutSectionDelegate.setClickListener(listener::call);
    }
}
