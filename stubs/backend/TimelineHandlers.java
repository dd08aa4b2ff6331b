// Stand-in for the app's backend (the Brivivel hub server): an event's timeline, written from the app's calls (see RpcApi,
// TimelineReactiveDataset, LocalTimelineManager, PostActionPresenterImpl, PostDetailsFragment, TimelinePollsReactiveDataset).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The posts and photos of an event's timeline (seed "timeline" of an event: {id, type, author, message, photo, createdAt,
 * likes: [attendee ids], replies: [{id, author, message, createdAt}]}), newest first in pages of {@value #PAGE_SIZE};
 * likes, replies, edits, hiding and reports by the attendees of the event; the quick polls of the timeline (an event's
 * polls that name no session); the mention search.
 */
public class TimelineHandlers {

    public static final int PAGE_SIZE = 10;

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    private final Store store;

    public TimelineHandlers(Store store) {
        this.store = store;
    }

    public void register(Map<String, BackendServer.Handler> methods) {
        methods.put("timeline.fetch", call -> fetch(call, call.optString(0), null));
        methods.put("activity.fetch", call -> fetch(call, call.optString(1), call.string(0)));
        methods.put("content.post.create", call -> create(call, "post"));
        methods.put("content.photo.create", call -> create(call, "photo"));
        methods.put("content.post.fetchThread", this::thread);
        methods.put("content.photo.fetchThread", this::thread);
        methods.put("content.post.edit", call -> edit(call, call.string(0), call.optString(2), null, call.params.get(3)));
        methods.put("content.photo.edit", call -> edit(call, call.string(0), call.optString(1), call.optString(2), call.params.get(3)));
        methods.put("content.like", call -> like(call, true));
        methods.put("content.unlike", call -> like(call, false));
        methods.put("content.hide", this::hide);
        methods.put("content.markAsInappropriate", this::report);
        methods.put("content.replyTo", this::reply);
        methods.put("content.editReply", this::editReply);
        methods.put("poll.linkedToTimeline", this::polls);
        methods.put("attendee.typeaheadSearch", this::typeahead);
        methods.put("attendee.recents", this::recents);
    }

    /**
     * ([cursor]) with the event header → TimeLineResponse {items, cursor, hasNext}: the shown posts and photos, newest
     * first, from the one after the cursor's item (the last of the page before); activity.fetch (attendee id, [cursor])
     * pages the attendee's own the same way.
     */
    JsonNode fetch(RpcCall call, String cursor, String author) throws RpcException {
        Store.Event event = call.event();
        ObjectNode viewer = event.attendeeOf(call.session.profileId);
        List<JsonNode> shown = new ArrayList<>();
        synchronized (event.timeline) {
            for (JsonNode item : event.timeline) {
                if (!item.path("hidden").path("status").asBoolean() && (author == null || author.equals(item.path("author").asText()))) {
                    shown.add(item);
                }
            }
            shown.sort(Comparator.comparing((JsonNode item) -> item.path("createdAt").asText()).reversed());
            int from = 0;
            if (cursor != null) {
                while (from < shown.size() && !shown.get(from).path("id").asText().equals(cursor)) {
                    from++;
                }
                if (from == shown.size()) {
                    throw RpcException.badParams("Unknown cursor " + cursor);
                }
                from++;
            }
            ObjectNode result = JSON.objectNode();
            ArrayNode items = result.putArray("items");
            int to = Math.min(shown.size(), from + PAGE_SIZE);
            for (JsonNode item : shown.subList(from, to)) {
                ObjectNode entry = entry(event, (ObjectNode) item, viewer);
                ObjectNode timelineItem = JSON.objectNode().put("id", entry.path("id").asText())
                        .put("rev", entry.path("rev").asText()).put("type", entry.path("type").asText());
                timelineItem.set("entry", entry);
                items.add(timelineItem);
            }
            return result.put("cursor", to > from ? shown.get(to - 1).path("id").asText() : "").put("hasNext", to < shown.size());
        }
    }

    /**
     * (message, [photo url,] attachments, links) → [id, rev]: the caller's attendee posts; an empty text post and a photo
     * without its picture are refused. The post goes on to each linked network that the author's profile is connected to
     * (store.crossPosts).
     */
    JsonNode create(RpcCall call, String type) throws RpcException {
        Store.Event event = call.event();
        ObjectNode author = attendee(call, event);
        String message = call.optString(0);
        String photo = "photo".equals(type) ? call.optString(1) : null;
        if ("post".equals(type) ? message == null || message.trim().isEmpty() : photo == null || photo.isEmpty()) {
            throw RpcException.badParams("photo".equals(type) ? "A photo needs its picture" : "A post needs a text");
        }
        String now = now();
        ObjectNode item = JSON.objectNode().put("id", type + "-" + UUID.randomUUID()).put("type", type)
                .put("author", author.path("id").asText()).put("message", message == null ? "" : message)
                .put("createdAt", now).put("updatedAt", now).put("rev", store.nextRev());
        if (photo != null) {
            item.put("photo", photo);
        }
        item.set("attachments", attachments(call.params.get("photo".equals(type) ? 2 : 1)));
        JsonNode links = call.params.get("photo".equals(type) ? 3 : 2);
        item.set("links", links instanceof ObjectNode ? links : JSON.objectNode());
        item.putArray("likes");
        item.putArray("replies");
        synchronized (event.timeline) {
            event.timeline.add(item);
        }
        JsonNode social = call.profile(store).json.path("social");
        item.path("links").fields().forEachRemaining(link -> {
            if (link.getValue().asBoolean() && social.hasNonNull(link.getKey())) {
                store.crossPosts.add(JSON.objectNode().put("network", link.getKey())
                        .put("userId", social.path(link.getKey()).asText()).put("message", item.path("message").asText()));
            }
        });
        return JSON.arrayNode().add(item.path("id").asText()).add(item.path("rev").asText());
    }

    /** (content id) → TimelineDetails: the post or photo with its likes and replies; a hidden one is not found. */
    JsonNode thread(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        synchronized (event.timeline) {
            ObjectNode item = item(event, call.string(0));
            ObjectNode details = entry(event, item, event.attendeeOf(call.session.profileId));
            ArrayNode likes = details.putArray("likes");
            for (JsonNode liker : item.path("likes")) {
                ObjectNode like = likes.addObject().put("id", "like-" + item.path("id").asText() + "-" + liker.asText())
                        .put("createdAt", item.path("createdAt").asText());
                like.set("owner", owner(event, liker.asText()));
            }
            ArrayNode replies = details.putArray("replies");
            for (JsonNode reply : item.path("replies")) {
                ObjectNode json = replies.addObject().put("id", reply.path("id").asText())
                        .put("rev", reply.path("rev").asText("1")).put("ownerId", reply.path("author").asText())
                        .put("text", reply.path("message").asText()).put("createdAt", reply.path("createdAt").asText());
                json.set("attachments", reply.has("attachments") ? reply.get("attachments") : JSON.arrayNode());
            }
            return details;
        }
    }

    /** (id, message, [photo url], attachments) → [id, rev]: the author edits the text (and the photo) of own content. */
    JsonNode edit(RpcCall call, String id, String message, String photo, JsonNode attachments) throws RpcException {
        Store.Event event = call.event();
        ObjectNode author = attendee(call, event);
        synchronized (event.timeline) {
            ObjectNode item = item(event, id);
            if (!item.path("author").asText().equals(author.path("id").asText())) {
                throw new RpcException(RpcException.SERVER_ERROR, "Only the author can edit the content");
            }
            if (photo == null && (message == null || message.trim().isEmpty())) {
                throw RpcException.badParams("A post needs a text");
            }
            item.put("message", message == null ? "" : message).put("updatedAt", now()).put("rev", store.nextRev());
            if (photo != null) {
                item.put("photo", photo);
            }
            item.set("attachments", attachments(attachments));
            return JSON.arrayNode().add(id).add(item.path("rev").asText());
        }
    }

    /** (content id) → nothing: the caller's attendee likes (unlikes) the content; a second like or an unlike without one fails. */
    JsonNode like(RpcCall call, boolean like) throws RpcException {
        Store.Event event = call.event();
        String liker = attendee(call, event).path("id").asText();
        synchronized (event.timeline) {
            ArrayNode likes = item(event, call.string(0)).withArray("likes");
            int at = indexOf(likes, liker);
            if (like == (at >= 0)) {
                throw new RpcException(RpcException.SERVER_ERROR, like ? "Already liked" : "Not liked");
            }
            if (like) {
                likes.add(liker);
                notifyAuthor(event, item(event, call.string(0)), liker, "like",
                        JSON.objectNode().put("id", "like-" + UUID.randomUUID()).put("createdAt", now()));
            } else {
                likes.remove(at);
            }
        }
        return JSON.nullNode();
    }

    /** (content id) → nothing: the author hides own content (it leaves the timeline). */
    JsonNode hide(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        String by = attendee(call, event).path("id").asText();
        synchronized (event.timeline) {
            ObjectNode item = item(event, call.string(0));
            if (!item.path("author").asText().equals(by)) {
                throw new RpcException(RpcException.SERVER_ERROR, "Only the author can hide the content");
            }
            item.putObject("hidden").put("status", true).put("reason", "removed").put("by", by);
            item.put("rev", store.nextRev());
        }
        return JSON.nullNode();
    }

    /** (content id) → nothing: an attendee reports someone else's content to the organizers, once. */
    JsonNode report(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        String by = attendee(call, event).path("id").asText();
        synchronized (event.timeline) {
            ObjectNode item = item(event, call.string(0));
            ArrayNode reports = item.withArray("reports");
            if (item.path("author").asText().equals(by) || indexOf(reports, by) >= 0) {
                throw new RpcException(RpcException.SERVER_ERROR, "The content cannot be reported");
            }
            reports.add(by);
        }
        return JSON.nullNode();
    }

    /** (content id, message) → [reply id, rev]: the caller's attendee comments on the content; an empty comment is refused. */
    JsonNode reply(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        String author = attendee(call, event).path("id").asText();
        String message = text(call, 1);
        synchronized (event.timeline) {
            ObjectNode reply = item(event, call.string(0)).withArray("replies").addObject()
                    .put("id", "reply-" + UUID.randomUUID()).put("rev", store.nextRev()).put("author", author)
                    .put("message", message).put("createdAt", now());
            notifyAuthor(event, item(event, call.string(0)), author, "reply", JSON.objectNode().put("id", reply.path("id").asText())
                    .put("ownerId", author).put("text", message).put("createdAt", reply.path("createdAt").asText()));
            return JSON.arrayNode().add(reply.path("id").asText()).add(reply.path("rev").asText());
        }
    }

    /** (content id, reply id, message) → [reply id, rev]: the author of the reply edits it. */
    JsonNode editReply(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        String author = attendee(call, event).path("id").asText();
        String message = text(call, 2);
        synchronized (event.timeline) {
            for (JsonNode r : item(event, call.string(0)).path("replies")) {
                if (r.path("id").asText().equals(call.string(1))) {
                    if (!r.path("author").asText().equals(author)) {
                        throw new RpcException(RpcException.SERVER_ERROR, "Only the author can edit the reply");
                    }
                    ((ObjectNode) r).put("message", message).put("rev", store.nextRev());
                    return JSON.arrayNode().add(r.path("id").asText()).add(r.path("rev").asText());
                }
            }
        }
        throw RpcException.badParams("Unknown reply " + call.string(1));
    }

    /** () with the event header → PollsListResponse {items}: the event's polls that belong to no session. */
    JsonNode polls(RpcCall call) throws RpcException {
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        for (Store.Poll poll : call.event().polls) {
            if (!poll.json.has("session")) {
                items.add(SessionHandlers.item(poll, call.session.profileId));
            }
        }
        return result;
    }

    /** (query, count) → ListResponse {items} of AttendeeStripped: the event's attendees whose name starts a word with the query. */
    JsonNode typeahead(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        String query = call.string(0).trim().toLowerCase(Locale.ROOT);
        int count = call.params.path(1).asInt(10);
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        for (ObjectNode attendee : event.attendees.values()) {
            JsonNode attrs = store.attendeeJson(attendee).path("badge").path("attrs");
            String name = attrs.path("name").asText();
            if (items.size() < count && !attendee.path("hidden").path("status").asBoolean() && !name.isEmpty()
                    && (" " + name.toLowerCase(Locale.ROOT)).contains(" " + query)) {
                items.add(stripped(attendee));
            }
        }
        return result;
    }

    /** () with the event header → ListResponse {items} of AttendeeStripped: the event's shown attendees, the last to join first. */
    JsonNode recents(RpcCall call) throws RpcException {
        List<ObjectNode> attendees = new ArrayList<>(call.event().attendees.values());
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        for (int i = attendees.size() - 1; i >= 0 && items.size() < PAGE_SIZE; i--) {
            if (!attendees.get(i).path("hidden").path("status").asBoolean() && store.profiles.containsKey(attendees.get(i).path("profile").asText())) {
                items.add(stripped(attendees.get(i)));
            }
        }
        return result;
    }

    private ObjectNode stripped(ObjectNode attendee) {
        JsonNode attrs = store.attendeeJson(attendee).path("badge").path("attrs");
        ObjectNode stripped = JSON.objectNode().put("id", attendee.path("id").asText()).put("name", attrs.path("name").asText())
                .put("firstName", attrs.path("firstName").asText()).put("lastName", attrs.path("lastName").asText())
                .put("position", attrs.path("position").asText()).put("company", attrs.path("company").asText());
        return stripped;
    }

    // --- helpers ---------------------------------------------------------------------------------------

    /** A story for the content's author (notify.fetch) when another attendee likes it or replies to it. */
    private void notifyAuthor(Store.Event event, ObjectNode item, String actor, String verb, ObjectNode object) {
        ObjectNode author = event.attendees.get(item.path("author").asText());
        if (author == null || author.path("id").asText().equals(actor)) {
            return;
        }
        ObjectNode notification = JSON.objectNode().put("type", verb);
        ObjectNode entry = notification.putObject("entry").put("verb", verb).put("actor", actor);
        entry.putObject("target").put("id", item.path("id").asText()).put("type", item.path("type").asText("post"))
                .put("event", event.id).put("owner", author.path("id").asText()).put("createdAt", item.path("createdAt").asText());
        entry.set("object", object);
        store.addNotification(author.path("profile").asText(), notification);
    }

    /** The content as the app reads it (a timeline entry): owner, text or photo, the viewer's like and reply. */
    private ObjectNode entry(Store.Event event, ObjectNode item, ObjectNode viewer) {
        if (!item.has("rev")) {
            item.put("rev", store.nextRev());
        }
        String viewerId = viewer == null ? "" : viewer.path("id").asText();
        ObjectNode entry = JSON.objectNode().put("id", item.path("id").asText()).put("rev", item.path("rev").asText())
                .put("type", item.path("type").asText("post")).put("event", event.id);
        entry.set("owner", owner(event, item.path("author").asText()));
        entry.set("hidden", item.has("hidden") ? item.get("hidden") : JSON.objectNode().put("status", false));
        entry.put("isLiked", indexOf(item.path("likes"), viewerId) >= 0);
        boolean replied = false;
        for (JsonNode reply : item.path("replies")) {
            replied |= reply.path("author").asText().equals(viewerId);
        }
        entry.put("isReplied", replied);
        entry.set("attachments", item.has("attachments") ? item.get("attachments") : JSON.arrayNode());
        entry.put("createdAt", item.path("createdAt").asText()).put("updatedAt", item.path("updatedAt").asText(item.path("createdAt").asText()));
        ObjectNode attrs = entry.putObject("attrs");
        if ("photo".equals(item.path("type").asText())) {
            attrs.put("url", item.path("photo").asText()).put("title", item.path("message").asText());
        } else {
            attrs.put("text", item.path("message").asText());
        }
        return entry;
    }

    private JsonNode owner(Store.Event event, String attendeeId) {
        ObjectNode attendee = event.attendees.get(attendeeId);
        return attendee == null ? JSON.nullNode() : store.attendeeJson(attendee);
    }

    private static ObjectNode item(Store.Event event, String id) throws RpcException {
        for (JsonNode item : event.timeline) {
            if (item.path("id").asText().equals(id) && !item.path("hidden").path("status").asBoolean()) {
                return (ObjectNode) item;
            }
        }
        throw RpcException.badParams("Unknown content " + id);
    }

    /** The caller's attendee in the event; a user who is not one is refused. */
    private ObjectNode attendee(RpcCall call, Store.Event event) throws RpcException {
        ObjectNode attendee = event.attendeeOf(call.profile(store).id);
        if (attendee == null) {
            throw new RpcException(RpcException.NOT_ATTENDEE, "Not an attendee of this event");
        }
        return attendee;
    }

    private static String text(RpcCall call, int i) throws RpcException {
        String text = call.string(i);
        if (text.trim().isEmpty()) {
            throw RpcException.badParams("A reply needs a text");
        }
        return text;
    }

    private static ArrayNode attachments(JsonNode attachments) {
        return attachments instanceof ArrayNode ? (ArrayNode) attachments : JSON.arrayNode();
    }

    private static int indexOf(JsonNode array, String text) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i).asText().equals(text)) {
                return i;
            }
        }
        return -1;
    }

    private static String now() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(Instant.now());
    }
}
