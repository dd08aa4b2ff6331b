// Stand-in for the app's backend (the Brivivel hub server), written from the app's calls (see RpcApi, SessionManager,
// AppConfigs, AppSettings, BuilderEvents, UserProfile, UserAttendee, Briefcases).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.NullNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The RPC methods, one handler method each; {@link #register} names them for the dispatcher. */
public class Handlers {

    public static final int PAGE_SIZE = 50;

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    private final Store store;

    public Handlers(Store store) {
        this.store = store;
    }

    public void register(Map<String, BackendServer.Handler> methods) {
        methods.put("device.registerWithSession", this::registerWithSession);
        methods.put("device.restoreSession", this::restoreSession);
        methods.put("hub.snapshot.fetchPersonalizedIfModified", this::hubSnapshot);
        methods.put("hub.settings", this::hubSettings);
        methods.put("hub.requestDemo", this::requestDemo);
        methods.put("events.fetchPersonalized", this::eventsPersonalized);
        methods.put("profile.me", this::profileMe);
        methods.put("attendee.me", this::attendeeMe);
        methods.put("attendee.initialFetch", this::attendeesInitialFetch);
        methods.put("briefcase.save", this::briefcaseSave);
        methods.put("briefcase.sync", this::briefcaseSync);
        methods.put("rating.fetch", this::ratingFetch);
        methods.put("ads.all", this::adsAll);
        methods.put("events.join", this::joinEvent);
        methods.put("events.fetchByCode", this::eventByCode);
        methods.put("event.checkout", this::checkoutEvent);
        methods.put("rss.fetchFeed", this::rssFeed);
    }

    /** (platform, version, build) → {device, session}: a new device with its first, anonymous session. */
    JsonNode registerWithSession(RpcCall call) throws RpcException {
        String platform = call.string(0);
        String version = call.string(1);
        String build = call.string(2);
        Store.Device device = store.registerDevice(call.app.id, platform, version, build);
        Store.Session session = store.openSession(device);
        return JSON.objectNode().put("device", device.id).put("session", session.id);
    }

    /** () with the device id in the instance header → a new session id for that device. */
    JsonNode restoreSession(RpcCall call) throws RpcException {
        Store.Device device = call.deviceId == null ? null : store.devices.get(call.deviceId);
        if (device == null || !device.appId.equals(call.app.id)) {
            throw new RpcException(RpcException.UNKNOWN_DEVICE, "Unknown device");
        }
        return TextNode.valueOf(store.openSession(device).id);
    }

    /**
     * (checksum) → AppStageConfig {status, hash, data} of the event in the event header, or of the hub when there is none;
     * {status: "not-modified"} when the checksum is the config's current hash.
     */
    JsonNode hubSnapshot(RpcCall call) throws RpcException {
        String checksum = call.optString(0);
        ObjectNode config;
        if (call.eventId == null) {
            config = call.app.config;
        } else {
            Store.Event event = call.event();
            if (!event.isPublic() && event.attendeeOf(call.session.profileId) == null) {
                throw new RpcException(RpcException.SERVER_ERROR, "Permission denied");
            }
            config = event.config;
        }
        long hash = store.hash(config);
        if (Long.toString(hash).equals(checksum)) {
            return JSON.objectNode().put("status", "not-modified");
        }
        ObjectNode snapshot = JSON.objectNode().put("status", "modified").put("hash", hash);
        snapshot.set("data", config);
        return snapshot;
    }

    /** () → HubSettings of the app. */
    JsonNode hubSettings(RpcCall call) {
        return call.app.settings;
    }

    /**
     * () → EventsListResponse {items, hasHidden, featuredOrder}: the app's public events and the hidden ones the user
     * attends, each with the user's attended/access/attendee.
     */
    JsonNode eventsPersonalized(RpcCall call) {
        String profileId = call.session.profileId;
        ArrayNode items = JSON.arrayNode();
        Set<String> visible = new LinkedHashSet<>();
        boolean hasHidden = false;
        for (Store.Event event : call.app.events.values()) {
            ObjectNode attendee = event.attendeeOf(profileId);
            if (!event.isPublic() && attendee == null) {
                hasHidden = true;
                continue;
            }
            ObjectNode item = event.json.deepCopy();
            item.put("attended", attendee != null);
            item.put("access", event.isPublic() || attendee != null);
            item.set("attendee", attendee == null ? NullNode.getInstance() : store.attendeeJson(attendee));
            items.add(item);
            visible.add(event.id);
        }
        Set<String> featured = new LinkedHashSet<>();
        for (String id : call.app.featuredOrder) {
            if (visible.contains(id)) {
                featured.add(id);
            }
        }
        for (JsonNode item : items) {
            if (item.path("card").path("featured").asBoolean(false)) {
                featured.add(item.path("id").asText());
            }
        }
        ObjectNode result = JSON.objectNode();
        result.set("items", items);
        result.put("hasHidden", hasHidden);
        ArrayNode order = result.putArray("featuredOrder");
        featured.forEach(order::add);
        return result;
    }

    /** () → Profile of the logged-in user; anonymous sessions get an error (the app then forgets any cached profile). */
    JsonNode profileMe(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        ObjectNode json = profile.json.deepCopy();
        json.set("activeSessions", store.profileSessions(profile, call.session));
        return json;
    }

    /** () with the event header → Attendee of the logged-in user in that event. */
    JsonNode attendeeMe(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        Store.Profile profile = call.profile(store);
        ObjectNode attendee = event.attendeeOf(profile.id);
        if (event.code != null && (attendee == null || !attendee.path("is_checked_in").asBoolean())
                && !sameCode(event, call.optString(0))) {
            throw new RpcException(RpcException.SERVER_ERROR, "Invalid Brivivel App event code");
        }
        if (attendee == null) {
            throw new RpcException(RpcException.NOT_ATTENDEE, "Not an attendee of this event");
        }
        return store.attendeeJson(attendee);
    }

    /**
     * (AttendeesConfig {action, sorting, searchQuery, ...}) → StreamResponse {items, cursor, hasNext, totalCount}: the event's
     * attendees, for a search those whose badge name, company or position holds the query (ignoring case).
     */
    JsonNode attendeesInitialFetch(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        String query = call.params.path(0).path("searchQuery").asText("").toLowerCase(Locale.ROOT);
        ArrayNode items = JSON.arrayNode();
        for (ObjectNode attendee : event.attendees.values()) {
            ObjectNode json = store.attendeeJson(attendee);
            JsonNode attrs = json.path("badge").path("attrs");
            String text = attrs.path("name").asText() + " " + attrs.path("company").asText() + " " + attrs.path("position").asText();
            if (text.toLowerCase(Locale.ROOT).contains(query)) {
                items.add(json);
            }
        }
        ObjectNode response = JSON.objectNode();
        response.set("items", items);
        return response.put("cursor", "").put("hasNext", false).put("totalCount", items.size()); // one page: no next cursor
    }

    /** (Briefcase) → IdAndRevArray [id, rev]: the caller's item, kept under its id with a new revision. */
    JsonNode briefcaseSave(RpcCall call) throws RpcException {
        JsonNode param = call.params.get(0);
        if (param == null || !param.path("id").isTextual()) {
            throw RpcException.badParams("param 0 of briefcase.save must be a briefcase item");
        }
        ObjectNode item = param.deepCopy();
        String id = item.path("id").asText();
        item.put("rev", store.nextRev()).put("ownerId", call.session.owner());
        List<ObjectNode> saved = call.app.briefcases.computeIfAbsent(call.session.owner(), owner -> new ArrayList<>());
        synchronized (saved) {
            saved.removeIf(old -> old.path("id").asText().equals(id));
            saved.add(item);
        }
        return JSON.arrayNode().add(id).add(item.path("rev").asText());
    }

    /**
     * ([lastRev]) → ListResponse {items}: the caller's briefcase items with a revision after lastRev, oldest first,
     * at most {@value #PAGE_SIZE}; the app asks again from the last revision until a page comes back empty.
     */
    JsonNode briefcaseSync(RpcCall call) throws RpcException {
        String fromRev = call.optString(0);
        List<ObjectNode> saved = call.app.briefcases.getOrDefault(call.session.owner(), Collections.emptyList());
        List<ObjectNode> page = new ArrayList<>();
        synchronized (saved) {
            for (ObjectNode item : saved) {
                if (fromRev == null || item.path("rev").asText().compareTo(fromRev) > 0) {
                    page.add(item);
                }
            }
        }
        page.sort(Comparator.comparing(item -> item.path("rev").asText()));
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        page.stream().limit(PAGE_SIZE).forEach(items::add);
        return result;
    }

    /** (name, email, notes, language) → nothing: the demo request is kept for the hub's sales team. */
    JsonNode requestDemo(RpcCall call) throws RpcException {
        store.demoRequests.add(JSON.objectNode().put("name", call.optString(0)).put("email", call.string(1))
                .put("notes", call.optString(2)).put("language", call.optString(3)));
        return JSON.nullNode();
    }

    /** ([ad type]) with the event header → AdsListResponse {items}: the event's sponsored posts, of the type when given. */
    JsonNode adsAll(RpcCall call) throws RpcException {
        String type = call.optString(0);
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        for (JsonNode ad : call.event().ads) {
            if (type == null || type.equals(ad.path("type").asText())) {
                items.add(ad);
            }
        }
        return result;
    }

    /** (feed address) → RssFeedResponse {feed}: the feed as the hub read it; an address it cannot read fails. */
    JsonNode rssFeed(RpcCall call) throws RpcException {
        ObjectNode feed = store.rssFeeds.get(call.string(0));
        if (feed == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "Feed not found");
        }
        ObjectNode result = JSON.objectNode();
        result.set("feed", feed);
        return result;
    }

    /** (target id) → Rating {id, average, ratesCount, isRated}: over the shown rating items that users saved for it. */
    JsonNode ratingFetch(RpcCall call) throws RpcException {
        String targetId = call.string(0);
        double sum = 0;
        int count = 0;
        boolean rated = false;
        for (Map.Entry<String, List<ObjectNode>> owner : call.app.briefcases.entrySet()) {
            synchronized (owner.getValue()) {
                for (ObjectNode item : owner.getValue()) {
                    if ("rating".equals(item.path("type").asText()) && !item.path("hidden").path("status").asBoolean()
                            && targetId.equals(item.path("attrs").path("targetId").asText())) {
                        sum += item.path("attrs").path("rate").asDouble();
                        count++;
                        rated |= owner.getKey().equals(call.session.owner());
                    }
                }
            }
        }
        return JSON.objectNode().put("id", targetId).put("average", count == 0 ? 0 : sum / count)
                .put("ratesCount", count).put("isRated", rated);
    }

    /**
     * ([code]) with the event header → IdAndRevArray [attendee id, rev]: the logged-in profile registers and checks in.
     * Refused as the hub does: "Registration is closed" (-32603) and "Email verification required" (-32610), both with
     * payload.organizerEmail, and "Invalid Brivivel App event code" where the event asks one of those not checked in.
     */
    JsonNode joinEvent(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        Store.Profile profile = call.profile(store);
        ObjectNode organizer = JSON.objectNode().put("organizerEmail", call.app.organization.path("email").asText(""));
        ObjectNode attendee = event.attendeeOf(profile.id);
        if (event.code != null && (attendee == null || !attendee.path("is_checked_in").asBoolean())
                && !sameCode(event, call.optString(0))) {
            throw new RpcException(RpcException.SERVER_ERROR, "Invalid Brivivel App event code");
        }
        if (attendee == null) {
            if (event.registrationClosed) {
                throw new RpcException(RpcException.SERVER_ERROR, "Registration is closed", organizer);
            }
            if (event.verifiedOnly && !"verified".equals(profile.json.path("verified").asText())) {
                throw new RpcException(RpcException.EMAIL_VERIFICATION, "Email verification required", organizer);
            }
            attendee = JSON.objectNode().put("id", "att-" + event.id + "-" + profile.id).put("type", "attendee")
                    .put("profile", profile.id).put("isBanned", false).put("isVerified", true).put("inviteStatus", "accepted");
            attendee.putArray("labels");
            String barcode = "barcode-" + attendee.path("id").asText() + ".png"; // the badge's barcode for contact scanning
            attendee.put("barcodeUrl", "/files/" + barcode);
            store.files.add(barcode);
            event.attendees.put(attendee.path("id").asText(), attendee);
        }
        attendee.put("is_checked_in", true).put("rev", store.nextRev());
        return JSON.arrayNode().add(attendee.path("id").asText()).add(attendee.path("rev").asText());
    }

    /** () with the event header → the logged-in profile leaves the event. */
    JsonNode checkoutEvent(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        ObjectNode attendee = event.attendeeOf(call.profile(store).id);
        if (attendee != null) {
            event.attendees.remove(attendee.path("id").asText());
        }
        return NullNode.getInstance();
    }

    /** The hub's one rule for an event's code: found, joined and checked the same way, whatever its case and spaces. */
    static boolean sameCode(Store.Event event, String code) {
        return code != null && code.trim().equalsIgnoreCase(event.code);
    }

    /** (code) → FindEventResponse {status: "found" or "hidden", event}, or {status: "not-found"}: the event of that code. */
    JsonNode eventByCode(RpcCall call) throws RpcException {
        String code = call.string(0).trim();
        for (Store.Event event : call.app.events.values()) {
            if (sameCode(event, code)) {
                ObjectNode item = event.json.deepCopy();
                ObjectNode attendee = event.attendeeOf(call.session.profileId);
                item.put("attended", attendee != null);
                item.put("access", true);
                item.set("attendee", attendee == null ? NullNode.getInstance() : store.attendeeJson(attendee));
                ObjectNode result = JSON.objectNode().put("status", event.isPublic() ? "found" : "hidden");
                result.set("event", item);
                return result;
            }
        }
        return JSON.objectNode().put("status", "not-found");
    }
}
