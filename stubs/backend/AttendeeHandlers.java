// Stand-in for the app's backend (the Brivivel hub server): the attendees of an event, their search and filters, and
// the leaderboard, written from the app's calls (see RpcApi, Attendees, AttendeeSearchPresenterImpl, Leaderboard,
// AttendeeProfileFragment, AttendeeInfoController).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The listed attendees of an event (an attendee whose "hidden".status is true hides the profile: not listed, not
 * fetched, not ranked), paged; the points of the leaderboard, counted from the event's timeline and check-ins with
 * the weights of the hub settings' "leaderboard".
 */
public class AttendeeHandlers {

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;
    private static final String[] NETWORKS = {"twitter", "facebook", "linkedin", "chatter"};

    private final Store store;
    /** The pages still to fetch, by their cursor. */
    private final Map<String, Page> pages = new ConcurrentHashMap<>();

    private static class Page {
        final String eventId;
        final List<String> ids;
        final int from;
        final int size;
        /** The event's attendees when the first page was made. */
        final Set<String> attendees;

        Page(String eventId, List<String> ids, int from, int size, Set<String> attendees) {
            this.eventId = eventId;
            this.ids = ids;
            this.from = from;
            this.size = size;
            this.attendees = attendees;
        }
    }

    public AttendeeHandlers(Store store) {
        this.store = store;
    }

    public void register(Map<String, BackendServer.Handler> methods) {
        methods.put("attendee.initialFetch", this::initialFetch);
        methods.put("attendee.fetchPage", this::fetchPage);
        methods.put("attendee.fetchAvailableFilters", this::availableFilters);
        methods.put("attendee.fetch", this::fetch);
        methods.put("gamification.fetchTopAttendees", this::topAttendees);
        methods.put("gamification.fetchAttendee", this::leaderboardAttendee);
    }

    /**
     * (AttendeesConfig {action, sorting, searchQuery, filterQuery {tags, twitter, facebook, linkedin, chatter}, isAsc,
     * pageSize}) with the event header → StreamResponse {items, cursor, hasNext, totalCount}: the first page of the
     * listed attendees that match every word of the query (name, company, position), carry every tag of the filter
     * and have each network of the filter, in the order asked (first name when none).
     */
    JsonNode initialFetch(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        JsonNode config = call.params.path(0);
        String[] words = config.path("searchQuery").asText("").toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonNode filter = config.path("filterQuery");
        List<ObjectNode> matching = new ArrayList<>();
        for (ObjectNode attendee : listed(event)) {
            ObjectNode attrs = attrs(attendee);
            String text = (attrs.path("name").asText("") + " " + attrs.path("company").asText("") + " "
                    + attrs.path("position").asText("")).toLowerCase(Locale.ROOT);
            boolean matches = true;
            for (String word : words) {
                matches &= text.contains(word);
            }
            Set<String> tags = tagIds(attrs);
            for (JsonNode tag : filter.path("tags")) {
                matches &= tags.contains(tag.asText());
            }
            for (String network : NETWORKS) {
                matches &= !filter.path(network).asBoolean(false) || hasNetwork(attendee, network);
            }
            if (matches) {
                matching.add(attendee);
            }
        }
        String sorting = config.path("sorting").asText("firstName");
        Comparator<ObjectNode> order;
        if ("leaderboard".equals(sorting)) {
            Map<String, Integer> points = points(call.app, event);
            order = Comparator.comparing((ObjectNode attendee) -> points.get(attendee.path("id").asText())).reversed();
        } else {
            String field = "lastName".equals(sorting) || "company".equals(sorting) ? sorting : "firstName";
            order = Comparator.comparing((ObjectNode attendee) -> attrs(attendee).path(field).asText("").toLowerCase(Locale.ROOT));
            if (config.path("sorting").isTextual() && !config.path("isAsc").asBoolean(true)) {
                order = order.reversed();
            }
        }
        matching.sort(order.thenComparing(attendee -> attrs(attendee).path("name").asText("")));
        List<String> ids = new ArrayList<>();
        matching.forEach(attendee -> ids.add(attendee.path("id").asText()));
        return page(call, new Page(event.id, ids, 0, Math.max(1, config.path("pageSize").asInt(30)),
                new LinkedHashSet<>(event.attendees.keySet())));
    }

    /**
     * (cursor) → StreamResponse: the page after the one that gave the cursor (none after the last); refused for an
     * unknown cursor, and once the event's attendees changed since the first page (the list is fetched again then).
     */
    JsonNode fetchPage(RpcCall call) throws RpcException {
        Page page = pages.remove(call.string(0));
        if (page == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "Invalid cursor");
        }
        if (!page.attendees.equals(call.app.events.get(page.eventId).attendees.keySet())) {
            throw new RpcException(RpcException.SERVER_ERROR, "The attendees have changed");
        }
        return page(call, page);
    }

    private JsonNode page(RpcCall call, Page page) throws RpcException {
        Store.Event event = call.app.events.get(page.eventId);
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        int to = Math.min(page.ids.size(), page.from + page.size);
        for (String id : page.ids.subList(page.from, to)) {
            ObjectNode attendee = event.attendees.get(id);
            if (attendee != null) {
                items.add(store.attendeeJson(attendee));
            }
        }
        boolean hasNext = to < page.ids.size();
        String cursor = UUID.randomUUID().toString();
        pages.put(cursor, new Page(page.eventId, page.ids, to, page.size, page.attendees));
        result.put("cursor", cursor).put("hasNext", hasNext).put("totalCount", page.ids.size());
        return result;
    }

    /**
     * () with the event header → AttendeeAvailableFilters: the tags that listed attendees carry (in the order of the
     * app's tags) and whether any of them has each network.
     */
    JsonNode availableFilters(RpcCall call) throws RpcException {
        List<ObjectNode> listed = listed(call.event());
        Set<String> used = new LinkedHashSet<>();
        listed.forEach(attendee -> used.addAll(tagIds(attrs(attendee))));
        ObjectNode result = JSON.objectNode();
        ArrayNode tags = result.putArray("tags");
        for (JsonNode tag : call.app.badgeTags) {
            if (used.contains(tag.path("id").asText())) {
                tags.add(tag.path("id").asText());
            }
        }
        for (String network : NETWORKS) {
            result.put(network + "_available", listed.stream().anyMatch(attendee -> hasNetwork(attendee, network)));
        }
        return result;
    }

    /** (attendee id) with the event header → Attendee; refused for an unknown attendee or one who hides the profile. */
    JsonNode fetch(RpcCall call) throws RpcException {
        ObjectNode attendee = call.event().attendees.get(call.string(0));
        if (attendee == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "Attendee not found");
        }
        if (hidden(attendee)) {
            throw new RpcException(RpcException.SERVER_ERROR, "The attendee hides the profile");
        }
        return store.attendeeJson(attendee);
    }

    /** () with the event header → ListResponse {items: LeaderboardAttendee}: the listed attendees with points, most first. */
    JsonNode topAttendees(RpcCall call) throws RpcException {
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        for (ObjectNode entry : ranking(call)) {
            if (entry.path("score").asInt() > 0) {
                items.add(entry);
            }
        }
        return result;
    }

    /** (attendee id) with the event header → LeaderboardAttendee: the attendee's place and points. */
    JsonNode leaderboardAttendee(RpcCall call) throws RpcException {
        String id = call.string(0);
        for (ObjectNode entry : ranking(call)) {
            if (id.equals(entry.path("id").asText())) {
                return entry;
            }
        }
        throw new RpcException(RpcException.SERVER_ERROR, "Attendee not found");
    }

    /** Every listed attendee as a leaderboard entry, by points (then name); equal points share a place. */
    private List<ObjectNode> ranking(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        Map<String, Integer> points = points(call.app, event);
        List<ObjectNode> entries = new ArrayList<>();
        for (ObjectNode attendee : listed(event)) {
            ObjectNode attrs = attrs(attendee);
            ObjectNode entry = JSON.objectNode().put("id", attendee.path("id").asText());
            for (String field : new String[]{"icon", "position", "company", "firstName", "lastName", "name"}) {
                entry.put(field, attrs.path(field).asText(""));
            }
            entries.add(entry.put("score", points.get(attendee.path("id").asText())));
        }
        entries.sort(Comparator.comparing((ObjectNode entry) -> -entry.path("score").asInt())
                .thenComparing(entry -> entry.path("name").asText()));
        for (int i = 0; i < entries.size(); i++) {
            boolean tie = i > 0 && entries.get(i).path("score").asInt() == entries.get(i - 1).path("score").asInt();
            entries.get(i).put("leaderboardPosition", tie ? entries.get(i - 1).path("leaderboardPosition").asInt() : i + 1);
        }
        return entries;
    }

    /**
     * Points of each attendee of the event: its posts, photos and comments on the timeline, the likes it gave and its
     * check-in, each times the weight that the hub settings give it.
     */
    private static Map<String, Integer> points(Store.App app, Store.Event event) {
        JsonNode weights = app.settings.path("leaderboard");
        Map<String, Integer> points = new ConcurrentHashMap<>();
        event.attendees.values().forEach(attendee -> points.put(attendee.path("id").asText(),
                attendee.path("is_checked_in").asBoolean() ? weights.path("checkIn").asInt() : 0));
        synchronized (event.timeline) {
            for (JsonNode item : event.timeline) {
                add(points, item.path("author").asText(), weights.path("photo".equals(item.path("type").asText()) ? "photo" : "post").asInt());
                item.path("likes").forEach(liker -> add(points, liker.asText(), weights.path("like").asInt()));
                item.path("replies").forEach(reply -> add(points, reply.path("author").asText(), weights.path("comment").asInt()));
            }
        }
        return points;
    }

    private static void add(Map<String, Integer> points, String attendeeId, int weight) {
        points.computeIfPresent(attendeeId, (id, sum) -> sum + weight);
    }

    private List<ObjectNode> listed(Store.Event event) {
        List<ObjectNode> listed = new ArrayList<>();
        for (ObjectNode attendee : event.attendees.values()) {
            if (!hidden(attendee) && store.profiles.containsKey(attendee.path("profile").asText())) {
                listed.add(attendee);
            }
        }
        return listed;
    }

    private static boolean hidden(ObjectNode attendee) {
        return attendee.path("hidden").path("status").asBoolean(false);
    }

    private ObjectNode attrs(ObjectNode attendee) {
        JsonNode attrs = store.profiles.get(attendee.path("profile").asText()).json.path("badge").path("attrs");
        return attrs instanceof ObjectNode ? (ObjectNode) attrs : JSON.objectNode();
    }

    private static Set<String> tagIds(ObjectNode attrs) {
        Set<String> ids = new LinkedHashSet<>();
        attrs.path("tags").forEach(tag -> ids.add(tag.path("id").asText()));
        return ids;
    }

    private boolean hasNetwork(ObjectNode attendee, String network) {
        return !store.profiles.get(attendee.path("profile").asText()).json.path("social").path(network).asText("").isEmpty();
    }
}
