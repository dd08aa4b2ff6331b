/*
 * Reports this app's analytics actions, each as an "action" value plus named fields, through the
 * base class's sendReport, into a collection named after the injected app id. Every event starts
 * from buildBaseParams, which adds the event id and the stored device, profile and attendee ids,
 * and the caller's fields are then put over them. Since getScope returns SCOPE_APP, nothing is
 * sent unless Keen was initialized with that scope. The eventId and persister fields are filled in
 * after construction and are first read on the report thread.
 */
package com.brivivel.android.app.analytics.keen;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.Utils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@AppStageScope
public class KeenHelper extends BaseKeenHelper {

    public static final String EVENT = "event";
    public static final String DEVICE = "device";
    public static final String PROFILE = "profile";
    public static final String ATTENDEE = "attendee";

    public static final String OBJECT_ID = "objectId";
    public static final String OBJECT_TYPE = "objectType";

    public static final String ORGANIZATION_ID = "organizationId";

    public static final String OWNER = "owner";

    public static final String SOURCE_ID = "sourceId";
    public static final String SOURCE_TYPE = "sourceType";

    public static final String TYPE_EVENTS_ALL = "all";
    public static final String TYPE_EVENTS_FEATURED = "featured";

    public static final String TARGET_ID = "targetId";
    public static final String TARGET_TYPE = "targetType";
    public static final String TARGET_TYPE_PROFILE_RECOMMENDATION = "profile";
    public static final String TARGET_TYPE_SESSION_RECOMMENDATION = "schedule-session";
    public static final String PARENT_ID = "parentId";
    public static final String PARENT_TARGET_ID = "parentTargetId";

    /**
     * A null value is sent under EVENT as an empty string rather than leaving the key out.
     */
    @Inject @EventId
    public String eventId;

    @Inject
    public Persister persister;

    @Inject
    public KeenHelper(@AppId final String appId) {
        // The app id becomes the collection that every event of this helper is added to.
        super(appId);
    }

    @Override
    public Map<String, Object> buildBaseParams() {
        // Runs on the report thread for each event, so the stored ids are read at send time, not
        // when the report method was called.
        final Map<String, Object> params = new HashMap<String, Object>(8);
        params.put(EVENT, eventId == null ? "" : eventId);
        params.put(DEVICE, persister.load(StorageKeys.DEVICE_ID));
        params.put(PROFILE, persister.load(StorageKeys.PROFILE_ID));
        params.put(ATTENDEE, persister.load(StorageKeys.ATTENDEE_ID));
        return params;
    }

    // TODO: reduce the number of highly similar methods

    public void reportAdsAction(Advertisement advertisement) {
        reportAds(advertisement, "ads.action");
    }

    public void reportAdsView(Advertisement advertisement) {
        reportAds(advertisement, "ads.view");
    }

    private void reportAds(Advertisement advertisement, String actionName) {
        // adChecksum joins the ad id and the stored device id with a bar, e.g. ad "a1" and device
        // "d9" give "a1|d9". targetType is read through Utils.nullSafe over the entities, target
        // and type chain.
        sendReport("action", actionName,
                "adId", advertisement.id(),
                "adType", advertisement.type(),
                "targetId", advertisement.targetId(),
                "adChecksum", advertisement.id() + "|" + persister.load(StorageKeys.DEVICE_ID),
                "targetType", Utils.nullSafe(() -> advertisement.entities().target().getType())
        );
    }

    public void reportAppSearch(String query) {
        // A null query drops only the query pair; the action itself is still sent.
        sendReport("action", "search.app", "query", query);
    }

    public void reportAttendeeSearch(String query) {
        sendReport("action", "search.attendees", "query", query);
    }

    public void reportCheckin(String checkinId, boolean firstTime) {
        // The check-in id is sent as both OBJECT_ID and EVENT, and this EVENT value replaces the
        // injected event id from buildBaseParams. firstTime goes out as "true" or "false".
        sendReport(
                "action", "checkin",
                OBJECT_ID, checkinId,
                EVENT, checkinId,
                "firstTime", Boolean.toString(firstTime));
    }

    public void reportCheckout(String checkoutId) {
        sendReport(
                "action", "checkout",
                OBJECT_ID, checkoutId);
    }

    public void reportFavorite(String objectId, int remindMinutes) {
        // remindMinutes is sent as its decimal text, e.g. 15 becomes "15".
        sendReport("action", "favorite", OBJECT_ID, objectId, "reminder", Integer.toString(remindMinutes));
    }

    public void reportFeature(Feature feature, String sourceId, String sourceType) {
        sendReport(
                "action", "root",
                OBJECT_ID, feature.id(),
                OBJECT_TYPE, feature.type(),
                SOURCE_ID, sourceId,
                SOURCE_TYPE, sourceType);
    }

    public void reportFeatureSearch(String query, String featureId) {
        sendReport("action", "search.guide", "query", query, "featureId", featureId);
    }

    public void reportFileView(String url) {
        sendReport("action", "file.view", OBJECT_ID, url);
    }

    public void reportObjectDetails(String parentId, String objectType, String objectId) {
        // sendReport skips the null source fields, so this event carries only the action, object
        // id, type and parent.
        reportObjectDetails(parentId, objectType, objectId, null, null);
    }

    public void reportObjectDetails(String parentId, String objectType, String objectId, String sourceId, String sourceType) {
        sendReport(
                "action", "details",
                OBJECT_ID, objectId,
                OBJECT_TYPE, objectType,
                SOURCE_ID, sourceId,
                SOURCE_TYPE, sourceType,
                PARENT_ID, parentId);
    }

    public void reportOpenEvent(String id, boolean fromShortcut) {
        // Only a shortcut launch adds SOURCE_TYPE "shortcut". Both branches put id under EVENT,
        // replacing the injected event id.
        if(fromShortcut) {
            sendReport("action", "event.open", EVENT, id, SOURCE_TYPE, "shortcut");
        } else {
            sendReport("action", "event.open", EVENT, id);
        }
    }

    public void reportOpenEventProfile(String id) {
        sendReport("action", "event.profile", EVENT, id);
    }

    public void reportOpenOrganizationProfile(String id) {
        sendReport("action", "organization.profile", ORGANIZATION_ID, id);
    }

    public void reportRecommendationsClick(String sourceType, String sourceId, String targetType, String targetId, String parentTargetId) {
        sendReport("action", "recommendations.click",
                SOURCE_TYPE, sourceType, SOURCE_ID, sourceId, TARGET_TYPE, targetType, TARGET_ID, targetId, PARENT_TARGET_ID, parentTargetId);
    }

    public void reportRecommendationsDisable(String reason, String targetType) {
        sendReport("action", "recommendations.disable", TARGET_TYPE, targetType, REASON, reason);
    }

    public void reportRecommendationsDiscard(String sourceType, String sourceId, String targetId, String targetType, String parentTargetId, String reason) {
        // This method takes targetId before targetType, unlike the click and view methods, which
        // take targetType first; the keys sent are the same.
        sendReport("action", "recommendations.discard", SOURCE_TYPE, sourceType, SOURCE_ID, sourceId, TARGET_TYPE, targetType, TARGET_ID, targetId, PARENT_TARGET_ID, parentTargetId, REASON, reason);
    }

    public void reportRecommendationsEnable(String targetType) {
        sendReport("action", "recommendations.enable", TARGET_TYPE, targetType);
    }

    public void reportRecommendationsView(String sourceType, String sourceId, String targetType, String targetId, String parentTargetId) {
        sendReport("action", "recommendations.view", SOURCE_TYPE, sourceType, SOURCE_ID, sourceId, TARGET_TYPE, targetType, TARGET_ID, targetId, PARENT_TARGET_ID, parentTargetId);
    }

    public void reportShowOrganizationEvents(String organizationId, String type) {
        // The organization id is sent under three keys, ORGANIZATION_ID, OBJECT_ID and SOURCE_ID,
        // and the source type is fixed as SRC_ORGANIZATION_PROFILE.
        sendReport(
                "action", "organization.events",
                ORGANIZATION_ID, organizationId,
                OBJECT_ID, organizationId, OBJECT_TYPE, type,
                SOURCE_ID, organizationId, SOURCE_TYPE, SRC_ORGANIZATION_PROFILE
        );
    }

    public void reportTagSearch(String tagId) {
        sendReport("action", "search.tag", "tagId", tagId);
    }

    public void reportViewActivityScreenOf(String profileId) {
        // The literal keys "target" and "owner" have the same text as TARGET and OWNER.
        sendReport("action", "view", "target", "activity", "owner", profileId);
    }

    public void reportViewContentScreenOf(String profileId, String type) {
        sendReport("action", "view", "target", "content", "owner", profileId, "content", type);
    }

    public void reportViewQuickPoll(QuickPollEntry entry) {
        // The source defaults to "timeline" with no id, and sendReport drops the null id pair.
        reportViewQuickPoll(entry, "timeline", null);
    }

    public void reportViewQuickPoll(QuickPollEntry entry, String sourceType, String sourceId) {
        // The source id goes under "sessionID", not SOURCE_ID, while "sourceType" matches
        // SOURCE_TYPE.
        sendReport("action", "poll.view", "poll", entry.id, "sourceType", sourceType, "sessionID", sourceId);
    }

    public void reportViewTimeline() {
        sendReport("action", "view", "target", "timeline");
    }

    public static final String REASON = "reason";

    /**
     * SRC_ values are texts for source type fields; only SRC_ORGANIZATION_PROFILE is used within
     * this class.
     */
    public static final String SRC_ADVERTISEMENT = "ad";
    public static final String SRC_BOOKMARKS = "bookmarks";
    public static final String SRC_EVENT_CARD = "event-card";
    public static final String SRC_FEATURE = "feature";
    public static final String SRC_FULLSCREEN_PHOTO_GALLERY = "fullscreen-photo-gallery";
    public static final String SRC_NOTES = "notes";
    public static final String SRC_OBJECT = "object";
    public static final String SRC_ORGANIZATION_PROFILE = "organization-profile";
    public static final String SRC_SEARCH = "search";
    public static final String SRC_SESSION = "schedule-session";

    public static final String TARGET = "target";

    @Override
    public String getScope() {
        return BaseKeenHelper.SCOPE_APP;
    }
}
