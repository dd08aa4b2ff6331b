// Stand-in for the app's backend (the Brivivel hub server): private messaging between the attendees of an event,
// written from the app's calls (see RpcApi, Conversations, Messages, MessageManagement, ChatBlocks, ChatPermissions,
// ConversationsBlocksProvider, ChatParticipantPresenterImpl).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Conversations (direct or private groups, each started in an event) with their messages, kept per participant:
 * what each one muted, cleared, removed, left and read; the profiles that each user blocked. Message ids sort in the
 * order the messages were sent (the app compares them as text), and a participant's "lastSeen" is the id of the last
 * message read.
 */
public class ChatHandlers {

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    public static final String DIRECT = "createDirectConversation";
    public static final String GROUP = "createPrivateGroup";

    /** The chat data of the hub. */
    public static class Data {
        public final Map<String, Conversation> conversations = new ConcurrentHashMap<>();
        /** Profile id → the profiles it blocked. */
        public final Map<String, Set<String>> blacklists = new ConcurrentHashMap<>();

        /** Forgets the conversations of the profile and the blocks that it made or got (for tests that start over). */
        public synchronized void forget(String profileId) {
            conversations.values().removeIf(c -> c.participants.containsKey(profileId));
            blacklists.remove(profileId);
            blacklists.values().forEach(blocked -> blocked.remove(profileId));
        }
    }

    public static class Participant {
        public final String profileId;
        public final long joinedAt;
        public String lastSeen;
        public boolean left;
        public boolean muted;
        public boolean removed;
        public String lastCleared;

        Participant(String profileId, long joinedAt) {
            this.profileId = profileId;
            this.joinedAt = joinedAt;
        }
    }

    public static class Conversation {
        public String id;
        public String rev;
        public String eventId;
        /** "direct" or "private". */
        public String type;
        public String title = "";
        public String picture;
        public long createdAt;
        public long updatedAt;
        public final Map<String, Participant> participants = new LinkedHashMap<>();
        /** Oldest first: {id, rev, ownerId, conversationId, createdAt, updatedAt, content {text}, deleted}. */
        public final List<ObjectNode> messages = new ArrayList<>();
    }

    private final Store store;
    /** The message pages still to fetch, by their cursor: conversation id, and the message id to start after or before. */
    private final Map<String, String[]> cursors = new ConcurrentHashMap<>();

    public ChatHandlers(Store store) {
        this.store = store;
    }

    public void register(Map<String, BackendServer.Handler> methods) {
        methods.put("chat.fetchEventPermissions", this::eventPermissions);
        methods.put("chat.fetchAllConversations", this::allConversations);
        methods.put("chat.fetchConversationById", this::conversationById);
        methods.put("chat.createDirectConversation", this::createDirect);
        methods.put("chat.createGroupConversation", this::createGroup);
        methods.put("chat.editConversationContent", this::editContent);
        methods.put("chat.muteConversationForParticipant", call -> mute(call, true));
        methods.put("chat.unmuteConversationForParticipant", call -> mute(call, false));
        methods.put("chat.leaveConversation", this::leave);
        methods.put("chat.removeConversation", this::remove);
        methods.put("chat.clearMessagesForParticipant", this::clear);
        methods.put("chat.initialMessagesFetch", this::initialMessages);
        methods.put("chat.fetchMessagesPage", this::messagesPage);
        methods.put("chat.fetchMessageUpdates", this::messageUpdates);
        methods.put("chat.fetchMessageById", this::messageById);
        methods.put("chat.sendMessage", this::send);
        methods.put("chat.editMessage", this::editMessage);
        methods.put("chat.removeMessage", this::removeMessage);
        methods.put("chat.markMessageAsRead", this::markRead);
        methods.put("chat.fetchBlacklist", this::blacklist);
        methods.put("chat.addParticipantsToBlacklist", call -> block(call, true));
        methods.put("chat.removeParticipantsFromBlacklist", call -> block(call, false));
        methods.put("profile.fetch", this::fetchProfile);
    }

    // --- permissions, conversations -------------------------------------------------------------------------

    /** () with the event header → MessagingPermissions {event}: what the organiser allows in the event's chat (seed "chat"). */
    JsonNode eventPermissions(RpcCall call) throws RpcException {
        Store.Event event = call.event();
        ObjectNode result = JSON.objectNode();
        ArrayNode allowed = result.putArray("event");
        if (call.session.profileId != null && event.attendeeOf(call.session.profileId) != null) {
            event.chatPermissions.forEach(allowed::add);
        }
        return result;
    }

    /** () → ListResponse {items}: the conversations of the user that it did not leave or remove. */
    JsonNode allConversations(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        List<Conversation> mine = new ArrayList<>();
        for (Conversation conversation : store.chat.conversations.values()) {
            Participant participant = conversation.participants.get(me.id);
            if (participant != null && !participant.left && !participant.removed) {
                mine.add(conversation);
            }
        }
        mine.sort((a, b) -> Long.compare(b.updatedAt, a.updatedAt));
        ArrayNode items = JSON.arrayNode();
        for (Conversation conversation : mine) {
            items.add(json(conversation, me.id));
        }
        ObjectNode result = JSON.objectNode();
        result.set("items", items);
        return result;
    }

    /** (conversationId) → Conversation, for one of its participants. */
    JsonNode conversationById(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        return json(conversation(call.string(0), me.id, false), me.id);
    }

    /**
     * (participantId) with the event header → Conversation: the direct conversation of the user with the profile in
     * that event, started when there is none yet; refused when the organiser does not allow direct conversations or
     * the profile does not attend the event.
     */
    JsonNode createDirect(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        Store.Event event = allowed(call, DIRECT);
        String other = call.string(0);
        if (other.equals(me.id) || event.attendeeOf(other) == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "Not an attendee of this event");
        }
        synchronized (store.chat) {
            for (Conversation conversation : store.chat.conversations.values()) {
                if ("direct".equals(conversation.type) && conversation.eventId.equals(event.id)
                        && conversation.participants.containsKey(me.id) && conversation.participants.containsKey(other)) {
                    Participant participant = conversation.participants.get(me.id);
                    participant.removed = false;
                    participant.left = false;
                    return json(conversation, me.id);
                }
            }
            return json(create(event, "direct", List.of(me.id, other), ""), me.id);
        }
    }

    /**
     * ("private", ConversationParty {groups, include, exclude}, [ConversationDescription {title, picture}]) with the
     * event header → Conversation: a new group of the user and the included attendees of the event (without the
     * excluded ones); refused when the organiser does not allow groups or nobody else is in it.
     */
    JsonNode createGroup(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        Store.Event event = allowed(call, GROUP);
        String type = call.string(0);
        if (!"private".equals(type)) {
            throw RpcException.badParams("Unknown group type " + type);
        }
        JsonNode party = call.params.path(1);
        Set<String> members = new LinkedHashSet<>();
        members.add(me.id);
        party.path("include").forEach(id -> members.add(id.asText()));
        party.path("exclude").forEach(id -> members.remove(id.asText()));
        for (String member : members) {
            if (event.attendeeOf(member) == null) {
                throw new RpcException(RpcException.SERVER_ERROR, "Not an attendee of this event");
            }
        }
        if (members.size() < 2) {
            throw new RpcException(RpcException.SERVER_ERROR, "A group needs participants");
        }
        synchronized (store.chat) {
            Conversation conversation = create(event, "private", new ArrayList<>(members), call.params.path(2).path("title").asText(""));
            conversation.picture = call.params.path(2).path("picture").asText(null);
            return json(conversation, me.id);
        }
    }

    /**
     * (conversationId, rev, ConversationDescription {title, picture}) → Conversation: a participant of a group renames
     * it or changes its picture (an empty picture removes it); refused for a direct conversation or an old revision.
     */
    JsonNode editContent(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        synchronized (store.chat) {
            Conversation conversation = conversation(call.string(0), me.id, true);
            if (!"private".equals(conversation.type)) {
                throw new RpcException(RpcException.SERVER_ERROR, "Permission denied");
            }
            if (!conversation.rev.equals(call.optString(1))) {
                throw new RpcException(RpcException.SERVER_ERROR, "Conflict: the conversation changed");
            }
            JsonNode description = call.params.path(2);
            conversation.title = description.path("title").asText("");
            String picture = description.path("picture").asText("");
            conversation.picture = picture.isEmpty() ? null : picture;
            touch(conversation);
            return json(conversation, me.id);
        }
    }

    /** (conversationId) → "OK": the conversation's new messages do not notify the user (or do again). */
    JsonNode mute(RpcCall call, boolean muted) throws RpcException {
        Store.Profile me = call.profile(store);
        conversation(call.string(0), me.id, true).participants.get(me.id).muted = muted;
        return TextNode.valueOf("OK");
    }

    /** (conversationId) → "OK": the user leaves the conversation (it no longer lists it; the others see it left). */
    JsonNode leave(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        synchronized (store.chat) {
            Conversation conversation = conversation(call.string(0), me.id, true);
            conversation.participants.get(me.id).left = true;
            conversation.rev = store.nextRev();
        }
        return TextNode.valueOf("OK");
    }

    /** (conversationId) → "OK": the user no longer lists the conversation, until it starts it again. */
    JsonNode remove(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        conversation(call.string(0), me.id, false).participants.get(me.id).removed = true;
        return TextNode.valueOf("OK");
    }

    /** (conversationId, messageId) → "OK": the user no longer gets the messages up to that one ("" clears nothing). */
    JsonNode clear(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        synchronized (store.chat) {
            Conversation conversation = conversation(call.string(0), me.id, false);
            String upTo = call.optString(1);
            Participant participant = conversation.participants.get(me.id);
            if (upTo != null && !upTo.isEmpty() && (participant.lastCleared == null || upTo.compareTo(participant.lastCleared) > 0)) {
                participant.lastCleared = upTo;
            } else if (participant.lastCleared == null) {
                participant.lastCleared = "";
            }
        }
        return TextNode.valueOf("OK");
    }

    // --- messages -----------------------------------------------------------------------------------------------

    /**
     * (conversationId, [limit], [timeline]) → ChatMessagesResponse {items, nextPageCursor, hasNext, prevPageCursor,
     * hasPrev}: the newest messages (30 unless a limit is given), newest first; the next page holds older ones, the
     * previous page the ones sent after these.
     */
    JsonNode initialMessages(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        synchronized (store.chat) {
            Conversation conversation = conversation(call.string(0), me.id, false);
            int limit = call.params.path(1).asInt(30);
            List<ObjectNode> visible = visible(conversation, me.id);
            return page(conversation, me.id, visible, Math.max(0, visible.size() - limit), visible.size());
        }
    }

    /** (cursor) → ChatMessagesResponse: the page that a response's nextPageCursor (older) or prevPageCursor (newer) names. */
    JsonNode messagesPage(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        String[] cursor = cursors.get(call.string(0));
        if (cursor == null) {
            throw RpcException.badParams("Unknown cursor");
        }
        synchronized (store.chat) {
            Conversation conversation = conversation(cursor[0], me.id, false);
            List<ObjectNode> visible = visible(conversation, me.id);
            int at = 0;
            while (at < visible.size() && visible.get(at).path("id").asText().compareTo(cursor[2]) < 0) {
                at++;
            }
            if ("older".equals(cursor[1])) {
                return page(conversation, me.id, visible, Math.max(0, at - 30), at);
            }
            if (at < visible.size() && visible.get(at).path("id").asText().equals(cursor[2])) {
                at++;
            }
            return page(conversation, me.id, visible, at, Math.min(visible.size(), at + 30));
        }
    }

    /** (conversationId, cursor) → ChatMessagesResponse: the messages sent after those the cursor (a prevPageCursor) ends with. */
    JsonNode messageUpdates(RpcCall call) throws RpcException {
        String[] cursor = cursors.get(call.string(1));
        if (cursor == null || !cursor[0].equals(call.string(0))) {
            throw RpcException.badParams("Unknown cursor");
        }
        return messagesPage(new RpcCall(call.method, JSON.arrayNode().add(call.string(1)), call.app, call.eventId, call.deviceId, call.session));
    }

    /** (messageId) → Message, for a participant of its conversation. */
    JsonNode messageById(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        String id = call.string(0);
        synchronized (store.chat) {
            for (Conversation conversation : store.chat.conversations.values()) {
                for (ObjectNode message : conversation.messages) {
                    if (message.path("id").asText().equals(id) && conversation.participants.containsKey(me.id)) {
                        return message(conversation, message, me.id);
                    }
                }
            }
        }
        throw new RpcException(RpcException.SERVER_ERROR, "Unknown message");
    }

    /**
     * (conversationId, MessageContent {text}) → Message: the user's new message; refused when the text is blank, the
     * user left or does not take part, or, in a direct conversation, one of the two blocked the other.
     */
    JsonNode send(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        String text = call.params.path(1).path("text").asText("");
        if (text.trim().isEmpty()) {
            throw RpcException.badParams("The message is empty");
        }
        synchronized (store.chat) {
            Conversation conversation = conversation(call.string(0), me.id, true);
            if ("direct".equals(conversation.type)) {
                for (String other : conversation.participants.keySet()) {
                    if (!other.equals(me.id) && (blocked(me.id, other) || blocked(other, me.id))) {
                        throw new RpcException(RpcException.SERVER_ERROR, "Blocked");
                    }
                }
            }
            return message(conversation, post(conversation, me.id, text), me.id);
        }
    }

    /** A new message of the participant (who has read the conversation up to it); the conversation is listed again. */
    public ObjectNode post(Conversation conversation, String ownerId, String text) {
        long now = now(conversation);
        ObjectNode message = JSON.objectNode().put("id", "msg-" + store.nextRev()).put("rev", store.nextRev())
                .put("ownerId", ownerId).put("conversationId", conversation.id)
                .put("createdAt", DATE.format(Instant.ofEpochMilli(now))).put("updatedAt", DATE.format(Instant.ofEpochMilli(now)))
                .put("deleted", false);
        message.putObject("content").put("text", text);
        conversation.messages.add(message);
        conversation.updatedAt = now;
        conversation.participants.get(ownerId).lastSeen = message.path("id").asText();
        conversation.participants.values().forEach(p -> p.removed = false);
        return message;
    }

    /** (messageId, rev, MessageContent {text}) → Message: the owner's message with the new text (a later updatedAt). */
    JsonNode editMessage(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        String text = call.params.path(2).path("text").asText("");
        if (text.trim().isEmpty()) {
            throw RpcException.badParams("The message is empty");
        }
        synchronized (store.chat) {
            Object[] found = own(call.string(0), me.id);
            Conversation conversation = (Conversation) found[0];
            ObjectNode message = (ObjectNode) found[1];
            if (!message.path("rev").asText().equals(call.optString(1))) {
                throw new RpcException(RpcException.SERVER_ERROR, "Conflict: the message changed");
            }
            message.with("content").put("text", text);
            message.put("rev", store.nextRev()).put("updatedAt", DATE.format(Instant.ofEpochMilli(now(conversation))));
            return message(conversation, message, me.id);
        }
    }

    /** (messageId) → "OK": the owner's message is deleted (kept as a deleted message without text). */
    JsonNode removeMessage(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        synchronized (store.chat) {
            ObjectNode message = (ObjectNode) own(call.string(0), me.id)[1];
            message.put("deleted", true).put("rev", store.nextRev());
            message.with("content").put("text", "");
        }
        return TextNode.valueOf("OK");
    }

    /** (conversationId, messageId) → "OK": the user read the conversation up to that message. */
    JsonNode markRead(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        synchronized (store.chat) {
            Conversation conversation = conversation(call.string(0), me.id, false);
            String id = call.string(1);
            if (conversation.messages.stream().noneMatch(m -> m.path("id").asText().equals(id))) {
                throw new RpcException(RpcException.SERVER_ERROR, "Unknown message");
            }
            Participant participant = conversation.participants.get(me.id);
            if (participant.lastSeen == null || id.compareTo(participant.lastSeen) > 0) {
                participant.lastSeen = id;
            }
        }
        return TextNode.valueOf("OK");
    }

    // --- blocks, profiles ---------------------------------------------------------------------------------------------

    /** () with the event header → ChatBlacklistResponse {blockedIds}: the profiles that the user blocked. */
    JsonNode blacklist(RpcCall call) throws RpcException {
        Store.Profile me = call.profile(store);
        call.event();
        ObjectNode result = JSON.objectNode();
        ArrayNode ids = result.putArray("blockedIds");
        store.chat.blacklists.getOrDefault(me.id, Collections.emptySet()).forEach(ids::add);
        return result;
    }

    /** ([profileId...]) → "OK": the user blocks the profiles (or unblocks them). */
    JsonNode block(RpcCall call, boolean block) throws RpcException {
        Store.Profile me = call.profile(store);
        Set<String> blocked = store.chat.blacklists.computeIfAbsent(me.id, id -> ConcurrentHashMap.newKeySet());
        for (JsonNode id : call.params.path(0)) {
            if (!store.profiles.containsKey(id.asText())) {
                throw RpcException.badParams("Unknown profile " + id.asText());
            }
            if (block) {
                blocked.add(id.asText());
            } else {
                blocked.remove(id.asText());
            }
        }
        return TextNode.valueOf("OK");
    }

    /** (profileId) → Profile: another user's profile (its badge), without the owner's settings and sessions. */
    JsonNode fetchProfile(RpcCall call) throws RpcException {
        call.profile(store);
        Store.Profile profile = store.profiles.get(call.string(0));
        if (profile == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "Unknown profile");
        }
        ObjectNode json = profile.json.deepCopy();
        json.putObject("settings");
        json.putArray("activeSessions");
        return json;
    }

    // --- helpers --------------------------------------------------------------------------------------------------

    private Store.Event allowed(RpcCall call, String permission) throws RpcException {
        Store.Event event = call.event();
        if (!event.chatPermissions.contains(permission) || event.attendeeOf(call.session.profileId) == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "Permission denied");
        }
        return event;
    }

    private boolean blocked(String by, String whom) {
        return store.chat.blacklists.getOrDefault(by, Collections.emptySet()).contains(whom);
    }

    /** A new conversation ("direct" or "private") of the profiles in the event. */
    public Conversation create(Store.Event event, String type, List<String> members, String title) {
        Conversation conversation = new Conversation();
        conversation.id = "conv-" + store.nextRev();
        conversation.rev = store.nextRev();
        conversation.eventId = event.id;
        conversation.type = type;
        conversation.title = title;
        conversation.createdAt = conversation.updatedAt = System.currentTimeMillis();
        for (String member : members) {
            conversation.participants.put(member, new Participant(member, conversation.createdAt));
        }
        store.chat.conversations.put(conversation.id, conversation);
        return conversation;
    }

    /** The conversation that the profile takes part in (and, when {@code active}, did not leave). */
    private Conversation conversation(String id, String profileId, boolean active) throws RpcException {
        Conversation conversation = store.chat.conversations.get(id);
        Participant participant = conversation == null ? null : conversation.participants.get(profileId);
        if (participant == null || (active && participant.left)) {
            throw new RpcException(RpcException.SERVER_ERROR, "Not a participant of this conversation");
        }
        return conversation;
    }

    /** The profile's own message by id, with its conversation. */
    private Object[] own(String messageId, String profileId) throws RpcException {
        for (Conversation conversation : store.chat.conversations.values()) {
            for (ObjectNode message : conversation.messages) {
                if (message.path("id").asText().equals(messageId)) {
                    if (!message.path("ownerId").asText().equals(profileId) || message.path("deleted").asBoolean()) {
                        throw new RpcException(RpcException.SERVER_ERROR, "Permission denied");
                    }
                    conversation(conversation.id, profileId, true);
                    return new Object[]{conversation, message};
                }
            }
        }
        throw new RpcException(RpcException.SERVER_ERROR, "Unknown message");
    }

    private void touch(Conversation conversation) {
        conversation.rev = store.nextRev();
        conversation.updatedAt = now(conversation);
    }

    /** The time now, later than anything that happened in the conversation (so that an edit reads as edited). */
    private static long now(Conversation conversation) {
        long now = System.currentTimeMillis();
        for (ObjectNode message : conversation.messages) {
            now = Math.max(now, Instant.parse(message.path("updatedAt").asText()).toEpochMilli() + 1);
        }
        return Math.max(now, conversation.updatedAt);
    }

    /** The messages that the profile gets, oldest first: those after what it cleared. */
    private static List<ObjectNode> visible(Conversation conversation, String profileId) {
        String cleared = conversation.participants.get(profileId).lastCleared;
        List<ObjectNode> visible = new ArrayList<>();
        for (ObjectNode message : conversation.messages) {
            if (cleared == null || message.path("id").asText().compareTo(cleared) > 0) {
                visible.add(message);
            }
        }
        return visible;
    }

    /** The messages from..to (oldest first, end exclusive) as a page, newest first, with cursors on both sides. */
    private ObjectNode page(Conversation conversation, String profileId, List<ObjectNode> visible, int from, int to) {
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        for (int i = to - 1; i >= from; i--) {
            items.add(message(conversation, visible.get(i), profileId));
        }
        result.put("hasNext", from > 0);
        result.put("hasPrev", to < visible.size());
        if (from > 0) {
            result.put("nextPageCursor", cursor(conversation.id, "older", visible.get(from).path("id").asText()));
        }
        String last = to > 0 ? visible.get(to - 1).path("id").asText() : "";
        result.put("prevPageCursor", cursor(conversation.id, "newer", last));
        return result;
    }

    private String cursor(String conversationId, String direction, String messageId) {
        String token = "cur-" + store.nextRev();
        cursors.put(token, new String[]{conversationId, direction, messageId});
        return token;
    }

    /** A message as the profile gets it: seen once it is the profile's own or the profile read up to it. */
    private static ObjectNode message(Conversation conversation, ObjectNode message, String profileId) {
        ObjectNode json = message.deepCopy();
        String lastSeen = conversation.participants.get(profileId).lastSeen;
        json.put("seen", profileId.equals(message.path("ownerId").asText())
                || (lastSeen != null && message.path("id").asText().compareTo(lastSeen) <= 0));
        return json;
    }

    /** A conversation as the profile gets it: its last message, its participants with their badges, the profile's marks. */
    private ObjectNode json(Conversation conversation, String profileId) {
        Participant mine = conversation.participants.get(profileId);
        ObjectNode json = JSON.objectNode().put("id", conversation.id).put("rev", conversation.rev)
                .put("type", conversation.type)
                .put("createdAt", DATE.format(Instant.ofEpochMilli(conversation.createdAt)))
                .put("updatedAt", DATE.format(Instant.ofEpochMilli(conversation.updatedAt)))
                .put("muted", mine.muted);
        if (mine.lastCleared != null) {
            json.put("lastCleared", mine.lastCleared);
        }
        Store.Event event = null;
        for (Store.App app : store.apps.values()) {
            event = event != null ? event : app.events.get(conversation.eventId);
        }
        json.putObject("event").put("id", conversation.eventId)
                .put("name", event == null ? "" : event.json.path("card").path("name").asText(""))
                .put("icon", event == null ? "" : event.json.path("card").path("icon").path("origin").path("cropUrl").asText(""));
        ObjectNode content = json.putObject("content").put("title", conversation.title);
        if (conversation.picture != null) {
            content.put("picture", conversation.picture);
        }
        List<ObjectNode> visible = visible(conversation, profileId);
        ArrayNode messages = json.putArray("messages");
        if (!visible.isEmpty()) {
            messages.add(message(conversation, visible.get(visible.size() - 1), profileId));
        }
        int unread = 0;
        for (ObjectNode message : visible) {
            if (!message.path("deleted").asBoolean() && !message(conversation, message, profileId).path("seen").asBoolean()) {
                unread++;
            }
        }
        json.put("unread", unread);
        ArrayNode permissions = json.putArray("permissions");
        if ("private".equals(conversation.type) && !mine.left) {
            permissions.add("edit");
        }
        ArrayNode participants = json.putArray("participants");
        for (Participant participant : conversation.participants.values()) {
            Store.Profile profile = store.profiles.get(participant.profileId);
            JsonNode attrs = profile == null ? JSON.objectNode() : profile.json.path("badge").path("attrs");
            ObjectNode item = participants.addObject().put("participantId", participant.profileId)
                    .put("name", attrs.path("name").asText("")).put("firstName", attrs.path("firstName").asText(""))
                    .put("lastName", attrs.path("lastName").asText("")).put("icon", attrs.path("icon").asText(""))
                    .put("company", attrs.path("company").asText("")).put("position", attrs.path("position").asText(""))
                    .put("joinedAt", DATE.format(Instant.ofEpochMilli(participant.joinedAt)))
                    .put("blocked", blocked(profileId, participant.profileId)).put("left", participant.left);
            item.put("lastSeen", participant.lastSeen);
        }
        return json;
    }
}
