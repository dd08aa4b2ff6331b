/*
 * Wraps a list of attendees as a people feature that can be both bookmarked and searched, and
 * works out the name it shows. Both list getters hand back the one stored list, so bookmarking and
 * search see the same items. The name comes from the hub settings' "people" label when that label
 * is non-empty, and otherwise from a fallback string.
 */
package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.SearchableFeature;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.Collections;
import java.util.List;

public class FakeAttendeeFeature extends AbstractFeature implements
        BookmarkableFeature<Attendee>, SearchableFeature<Attendee> {

    public static final String FEATURE_ID = "attendee";
    public static final String FEATURE_ICON = "attendee";
    public static final String FEATURE_TYPE = "feature-people";

    /**
     * Public and shared by reference: both getters return this exact list, so a change made
     * through either one shows in both.
     */
    public List<Attendee> attendees;

    public FakeAttendeeFeature(HubSettings hubSettings, Context context) {
        // With no attendees the list is Collections.emptyList(), which is immutable, so adding to
        // what the getters return throws UnsupportedOperationException.
        this(Collections.<Attendee>emptyList(), hubSettings, context);
    }

    public FakeAttendeeFeature(List<Attendee> attendees, HubSettings hubSettings, Context context) {
        super(FEATURE_ID,
                FEATURE_TYPE,
                getFeatureName(hubSettings, context),
                FEATURE_ICON, null, null);
        this.attendees = attendees;
    }

    @Override
    public List<Attendee> getBookmarkableItems() {
        return attendees;
    }

    @Override
    public List<Attendee> getSearchableItems() {
        return attendees;
    }

    public static String getFeatureName(HubSettings hubSettings, Context context) {
        final String fromSettings;
        if(hubSettings != null) {
            fromSettings = hubSettings.featuresLabels.get("people");
        } else {
            fromSettings = null;
        }

        final String defaultName = context.getString(R.string.people);

        // TextUtils.isEmpty treats null and "" alike, so a null settings object, a missing
        // "people" key and an empty label all give the resource string, while a label "Attendees"
        // is returned as it is.
        return TextUtils.isEmpty(fromSettings) ? defaultName : fromSettings;
    }

    /**
     * Same lookup as above, but the caller supplies the fallback string, so no Context is needed.
     */
    public static String getFeatureName(HubSettings hubSettings, String defaultName) {
        final String fromSettings;
        if(hubSettings != null) {
            fromSettings = hubSettings.featuresLabels.get("people");
        } else {
            fromSettings = null;
        }

        return TextUtils.isEmpty(fromSettings) ? defaultName : fromSettings;
    }
}
