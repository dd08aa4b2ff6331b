/*
 * Builds the content rows of an event's detail screen: one description row for the event itself,
 * then one row for each supported featured feature, ordered by priority. Each row is stored with a
 * view type constant, and the delegate registered under that constant in the constructor creates
 * and binds its view. setEvent replaces the whole list and then refreshes the RecyclerView.
 */
package com.brivivel.android.app.adapters.events.card;

import com.brivivel.android.app.adapters.base.BaseCardAdapter;
import com.brivivel.android.app.adapters.events.card.delegates.EventDescriptionDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.PhotoGalleryDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.VideoGalleryDelegate;
import com.brivivel.android.app.adapters.features.delegates.AboutSectionsListDelegate;
import com.brivivel.android.app.adapters.features.delegates.ExhibitorsListDelegate;
import com.brivivel.android.app.adapters.features.delegates.SpeakersListDelegate;
import com.brivivel.android.app.adapters.features.delegates.SponsorsListDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.utils.DataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EventContentAdapter extends BaseCardAdapter {

    /**
     * Marks features that no delegate can show; setEvent never adds a row with this type.
     */
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_DESCRIPTION = 1;
    public static final int TYPE_FEATURE_SPEAKERS = 2;
    public static final int TYPE_FEATURE_SPONSORS = 3;
    public static final int TYPE_FEATURE_EXHIBITORS = 4;
    public static final int TYPE_FEATURE_ABOUT = 5;
    public static final int TYPE_PHOTO_GALLERY = 6;
    public static final int TYPE_VIDEO_GALLERY = 7;

    /**
     * Each delegate's view type must equal what getViewType returns for its feature class, or rows
     * of that feature would find no matching delegate; the description delegate sets
     * TYPE_DESCRIPTION itself.
     */
    public EventContentAdapter() {
        addDelegate(new EventDescriptionDelegate());
        addDelegate(new SpeakersListDelegate(TYPE_FEATURE_SPEAKERS));
        addDelegate(new SponsorsListDelegate(TYPE_FEATURE_SPONSORS));
        addDelegate(new ExhibitorsListDelegate(TYPE_FEATURE_EXHIBITORS));
        addDelegate(new PhotoGalleryDelegate(TYPE_PHOTO_GALLERY));
        addDelegate(new VideoGalleryDelegate(TYPE_VIDEO_GALLERY));
        addDelegate(new AboutSectionsListDelegate(TYPE_FEATURE_ABOUT));
    }

    /**
     * Checks run in order and the first match wins. For example, a SponsorsFeature returns 3, and
     * a feature of none of these classes returns -1.
     */
    private int getViewType(Feature feature) {
        if (feature instanceof SpeakersFeature) {
            return TYPE_FEATURE_SPEAKERS;
        } else if (feature instanceof SponsorsFeature) {
            return TYPE_FEATURE_SPONSORS;
        } else if (feature instanceof ExhibitorsFeature) {
            return TYPE_FEATURE_EXHIBITORS;
        } else if (feature instanceof PhotoGalleryFeature) {
            return TYPE_PHOTO_GALLERY;
        } else if (feature instanceof VideoGalleryFeature) {
            return TYPE_VIDEO_GALLERY;
        } else if (feature instanceof AboutFeature) {
            return TYPE_FEATURE_ABOUT;
        }

        return TYPE_UNKNOWN;
    }

    public void setEvent(Event event) {
        // Clearing first keeps repeated calls from adding rows to the previous event's rows.
        clearItems();
        addItem(TYPE_DESCRIPTION, event);
        // Sorting a new list leaves the order of the card's own featuredFeatures list unchanged.
        List<Feature> features = new ArrayList<>(event.card().featuredFeatures());

        // Sort features
        Collections.sort(features, new DataUtils.PriorityComparator());

        // Example: sorted features [Speakers, an unsupported feature, About] give rows
        // description(1), speakers(2), about(5); the unsupported one is skipped.
        for (Feature feature : features) {
            int viewType = getViewType(feature);

            if (viewType != TYPE_UNKNOWN) {
                addItem(viewType, feature);
            }
        }

        // The whole list is replaced, so a full refresh is used rather than per-item
        // notifications.
        notifyDataSetChanged();
    }

}
