/*
 * Configures the feature-items list for favourites: it builds all six item delegates with the
 * shared follow/bookmark controller, takes the session delegate from the favoritedSession factory
 * with the reminder controller, and then applies the hub settings to the attendee rows.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;

import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.adapters.delegates.SessionDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;

public class FavoritesAdapter extends BaseFeatureItemsAdapter {

    public FavoritesAdapter(Context context,
                            HubSettings settings,
                            FollowBookmarkController favoritesController,
                            SessionReminderController sessionReminderController) {
        // Every delegate gets the true flag; note that ExhibitorDelegate takes it before the
        // controller, unlike the others.
        super(
                context,
                new SponsorDelegate(context, favoritesController, true),
                new SpeakerDelegate(context, favoritesController, true),
                new ExhibitorDelegate(context, true, favoritesController),
                SessionDelegate.favoritedSession(context, sessionReminderController),
                new PlaceDelegate(context, favoritesController, true),
                new AttendeeDelegate(context, favoritesController, true)
        );
        // Called after super has stored the delegates, because it writes the company and position
        // flags on the attendee delegate; settings must be non-null.
        updateSettings(settings);
    }
}
