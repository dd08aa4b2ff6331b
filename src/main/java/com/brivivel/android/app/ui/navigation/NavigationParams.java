/*
 * Turns what the user picked into SwitcherParams, the bundle of target content type, its params
 * and a transition that navigation consumes. fromFeature reads the app id, event id, metadata
 * helper and analytics helper from the calling activity and reports the feature. It then walks an
 * ordered instanceof chain to pick either a dedicated content type or a ready-built fragment
 * wrapped as ContentTypes.FRAGMENT. fromObjectItem maps single content items such as speakers or
 * sessions to their detail content types. The class holds no state, and each call builds fresh
 * params and, where needed, a new fragment.
 */
package com.brivivel.android.app.ui.navigation;

import android.text.TextUtils;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.fragments.ContactScanFragment;
import com.brivivel.android.app.fragments.FavoritesNotesByEventFragment;
import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.fragments.event.PhotoGalleryFragment;
import com.brivivel.android.app.fragments.event.VideoGalleryFragment;
import com.brivivel.android.app.fragments.guide.AboutListFragment;
import com.brivivel.android.app.fragments.guide.ExhibitorsFragment;
import com.brivivel.android.app.fragments.guide.InteractiveMapFeatureFragment;
import com.brivivel.android.app.fragments.guide.PagerFragment;
import com.brivivel.android.app.fragments.guide.SpeakersFragment;
import com.brivivel.android.app.fragments.guide.SponsorsFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragment;
import com.brivivel.android.app.fragments.maps.MapFeatureFragmentBuilder;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragmentBuilder;
import com.brivivel.android.app.fragments.slidingmenu.SearchFragment;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.HomeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.ui.navigation.params.AboutSectionParams;
import com.brivivel.android.app.ui.navigation.params.AttendeeParams;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.ui.navigation.params.Empty;
import com.brivivel.android.app.ui.navigation.params.EventsListParams;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import app.ui.transition.TransitionFactory;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;

public final class NavigationParams {

    /**
     * Returns params for a menu-level feature and throws IllegalStateException when no branch
     * matches. The activity's fields are read once at the start, so the favorites choice below
     * sees the eventId the activity had at call time.
     */
    public static SwitcherParams fromFeature(BaseAppActivity baseAppActivity, Feature feature) {
        final String appId = baseAppActivity.appId;
        final String eventId = baseAppActivity.eventId;
        final AppMetadataHelper appMetadataHelper = baseAppActivity.mAppMetadataHelper;
        final KeenHelper keenHelper = baseAppActivity.mKeenHelper;

        // This transition is built with the back stack flag set to true and shared by most
        // branches. Branches that call the two-argument create instead get SwitcherParams' default
        // from TransitionFactory.activityBuilder().
        final ActivityTransitionParams transitionParams = TransitionFactory.activityBuilderWithBackStack(true).build();

        // TextUtils.isEmpty is true for both null and "", so a feature without a type string is
        // not reported. Reporting runs before the type dispatch, so a typed feature that later
        // reaches the throw is still reported.
        if(!TextUtils.isEmpty(feature.type())){
            keenHelper.reportFeature(feature, null, null);
        }

        // The checks run top to bottom, so an object that matches several of these types takes the
        // first matching branch. Reordering the branches can change which screen opens.
        if (feature instanceof EventFeature) {
            return SwitcherParams.create(ContentTypes.EVENTS_LIST, EventsListParams.attendedEvents(), transitionParams);

        }else if (feature instanceof FakeAttendeeFeature) {
            return SwitcherParams.create(ContentTypes.ATTENDEE_LIST, Empty.create(),transitionParams);

        } else if (feature instanceof AboutFeature) {
            AboutFeature aboutFeature = (AboutFeature) feature;
            // Exactly one section skips the list and opens that section directly, after logging
            // the section's type and id together with the feature id. For example, 1 section gives
            // ABOUT_SECTION, while 0 or 3 sections both fall to AboutListFragment.
            if (aboutFeature.sections().size() == 1) {
                AboutSection aboutSection = aboutFeature.sections().get(0);
                keenHelper.reportObjectDetails(feature.id(), aboutSection.type(), aboutSection.id(), feature.id(), "feature");
                // Passes true here, while fromObjectItem passes false for the same content type.
                return SwitcherParams.create(ContentTypes.ABOUT_SECTION, AboutSectionParams.create(aboutSection, true),transitionParams);
            } else {
                // AbstractFeatureFragment.create takes the feature, the concrete fragment class
                // and the activity. Exhibitors, speakers, sponsors and both galleries below use
                // the same pattern.
                AbstractFeatureFragment fragment = AbstractFeatureFragment.create(aboutFeature, AboutListFragment.class, baseAppActivity);
                return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);
            }
        } else if (feature instanceof ExhibitMapFeature) {
            // This is the only PagerFragment built with the extra true argument; the news and
            // twitter branches use the one-argument newInstance.
            PagerFragment fragment = PagerFragment.newInstance(feature, true);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof InteractiveMapFeature) {

            InteractiveMapFeatureFragment fragment =
                    InteractiveMapFeatureFragment.create(feature);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof MapFeature) {
            // Map and schedule fragments get only the feature's id and name through their
            // builders, not the feature object itself.
            MapFeatureFragment fragment = MapFeatureFragmentBuilder.newMapFeatureFragment(feature.id(), feature.name());

            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof ExhibitorsFeature) {
            AbstractFeatureFragment fragment = AbstractFeatureFragment.create((ExhibitorsFeature) feature, ExhibitorsFragment.class, baseAppActivity);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof NewsFeature) {
            PagerFragment fragment = PagerFragment.newInstance(feature);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof ScheduleFeature) {
            SchedulePagerFragment fragment = SchedulePagerFragmentBuilder.newSchedulePagerFragment(feature.id(),
                    feature.name());
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof SpeakersFeature) {

            AbstractFeatureFragment fragment = AbstractFeatureFragment.create((SpeakersFeature) feature, SpeakersFragment.class, baseAppActivity);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof TwitterFeature) {

            PagerFragment fragment = PagerFragment.newInstance(feature);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof TimeLineFeature) {

            // The timeline fragment is built from the activity alone; the feature object is not
            // passed on.
            TimeLineFragment fragment = TimeLineFragment.newInstance(baseAppActivity);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment),transitionParams);

        } else if (feature instanceof SponsorsFeature) {

            AbstractFeatureFragment fragment =
                    AbstractFeatureFragment.create((SponsorsFeature) feature, SponsorsFragment.class, baseAppActivity);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment), transitionParams);

        } else if (feature instanceof WebViewFeature) {
            // The URL is read inside a lambda handed to Utils.nullSafe, so the cast and the
            // webview().url() chain run inside that helper rather than directly here.
            WebViewFeatureFragment fragment = WebViewFeatureFragment.newInstance(feature.name(), Utils.nullSafe(() -> ((WebViewFeature) feature).webview().url()));

            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment), transitionParams);

        } else if(feature instanceof EventCodeFeature) {
            // Event code, contact scan, favorites and search use the two-argument create, so they
            // get the default activity transition rather than the back-stack one built above.
            return SwitcherParams.create(ContentTypes.FIND_EVENT, FindEventParams.findAny());

        } else if(feature instanceof ContactScanFeature) {
            ContactScanFragment scanFragment = new ContactScanFragment();
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(scanFragment));

        } else if (feature instanceof FavoritesNotesFeature) {
            BaseAppFragment fragment;
            // The pager for one event is used when appMetadataHelper.isSingle() is true or the
            // activity already holds an event id. For example, a non-single app with eventId null
            // gets FavoritesNotesByEventFragment.
            if(appMetadataHelper.isSingle() || eventId != null) {
                fragment = FavoritesNotesPagerFragment.newInstance(appId, eventId);
            } else {
                fragment = new FavoritesNotesByEventFragment();
            }
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment));

        } else if (feature instanceof HomeFeature) {
            // Home needs no data, so it carries Empty params.
            return SwitcherParams.create(ContentTypes.HOME, Empty.create(), transitionParams);

        } else if (feature instanceof EventSearchFeature) {
            SearchFragment fragment = new SearchFragment();

            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment));

        } else if (feature instanceof VideoGalleryFeature) {

            AbstractFeatureFragment fragment =
                    AbstractFeatureFragment.create((VideoGalleryFeature) feature, VideoGalleryFragment.class, baseAppActivity);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment), transitionParams);

        } else if (feature instanceof PhotoGalleryFeature) {

            AbstractFeatureFragment fragment =
                    AbstractFeatureFragment.create((PhotoGalleryFeature) feature, PhotoGalleryFragment.class, baseAppActivity);
            return SwitcherParams.create(ContentTypes.FRAGMENT, BaseFragmentParams.create(fragment), transitionParams);

        } else {
            // Any feature subtype not listed above ends here, and the message includes the
            // feature's toString.
            throw new IllegalStateException("Can't find content type and params for this feature: " + feature);
        }
    }

    /**
     * Maps a single content item to its detail screen. It logs no analytics and always uses the
     * default activity transition from the two-argument create. The unchecked suppression covers
     * the raw SwitcherParams return type.
     */
    @SuppressWarnings("unchecked")
    public static SwitcherParams fromObjectItem(Object featureObject) {

        if (featureObject instanceof Speaker) {
            Speaker speaker = (Speaker) featureObject;
            return SwitcherParams.create(ContentTypes.SPEAKER, SpeakerParams.create(speaker));

        } else if (featureObject instanceof Sponsor) {
            Sponsor sponsor = (Sponsor) featureObject;
            return SwitcherParams.create(ContentTypes.SPONSOR, SponsorParams.create(sponsor));

        } else if (featureObject instanceof Attendee) {
            Attendee attendee = (Attendee) featureObject;
            return SwitcherParams.create(ContentTypes.ATTENDEE, AttendeeParams.create(attendee));

        } else if (featureObject instanceof Exhibitor) {
            Exhibitor exhibitor = (Exhibitor) featureObject;
            return SwitcherParams.create(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));

        } else if (featureObject instanceof Place) {
            Place place = (Place) featureObject;
            return SwitcherParams.create(ContentTypes.PLACE, PlaceParams.create(place));

        } else if (featureObject instanceof Session) {
            Session session = (Session) featureObject;
            return SwitcherParams.create(ContentTypes.SESSION, SessionParams.create(session));

        } else if (featureObject instanceof AboutSection) {
            AboutSection aboutSection = (AboutSection) featureObject;
            // Passes false here, unlike the single-section About branch in fromFeature, which
            // passes true.
            return SwitcherParams.create(ContentTypes.ABOUT_SECTION, AboutSectionParams.create(aboutSection,false));

        }

        // Any other object, including null (instanceof is false for null), yields null, so callers
        // must check the result before navigating.
        return null;
    }

}
