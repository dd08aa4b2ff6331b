// Stand-in for the app's backend (the Brivivel hub server), written from the app's calls (see RpcApi and the models it returns).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The backend's data, in memory: apps with their events (from the seed), profiles, devices and sessions. */
public class Store {

    public static final String SEED_RESOURCE = "/backend/seed.json";
    public static final String SEED_FILE = "stubs/backend/seed.json";

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;
    private static final Pattern RELATIVE_DATE = Pattern.compile("today([+-]\\d+)?(T(\\d\\d:\\d\\d)(Z)?)?");

    public final ObjectMapper mapper;
    public final Map<String, App> apps = new LinkedHashMap<>();
    public final Map<String, Profile> profiles = new LinkedHashMap<>();
    public final Map<String, Device> devices = new ConcurrentHashMap<>();
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Images that the app uploaded, by their name under /files/. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    /** Names under /files/ that the data points at. */
    public final Set<String> files = new ConcurrentSkipListSet<>();
    /** The RSS feeds that the hub reads for the app (seed "rssFeeds"), by their address, as rss.fetchFeed gives them. */
    public final Map<String, ObjectNode> rssFeeds = new LinkedHashMap<>();
    /** The e-mails the hub sent, oldest first: each carries one link. */
    public final List<Mail> outbox = new ArrayList<>();
    /** The demo requests sent from the app ("Powered by"), oldest first: {name, email, notes, language}. */
    public final List<ObjectNode> demoRequests = new ArrayList<>();
    /** The notifications (stories on the user's timeline content, announcements) by profile id, newest first. */
    public final Map<String, List<ObjectNode>> notifications = new ConcurrentHashMap<>();
    /** The push token of each device that subscribed (device.subscribe), by device id. */
    public final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** The analytics events that the app sent to /keen (Keen IO's API), each with its "collection". */
    public final List<ObjectNode> keenEvents = new CopyOnWriteArrayList<>();
    /** The private messages of the hub: conversations, their messages and the users' blocks. */
    public final ChatHandlers.Data chat = new ChatHandlers.Data();
    /** The timeline posts that the hub passed on to the author's social networks, oldest first: {network, userId, message}. */
    public final List<ObjectNode> crossPosts = new CopyOnWriteArrayList<>();
    /** Link token → the link; a link works once. */
    public final Map<String, Mail> links = new ConcurrentHashMap<>();

    public static final String LINK_ACTIVATE = "activate";
    public static final String LINK_RESET = "reset";
    private final LocalDate today = LocalDate.now();
    private long revisions;

    public static class App {
        public String id;
        public boolean isPrivate;
        public String accessHash;
        public ObjectNode organization;
        public ObjectNode settings;
        /** The hub's own (events home) config: AppStageConfig.data. */
        public ObjectNode config;
        public List<String> featuredOrder = new ArrayList<>();
        /** The tags that badges can carry (badge.listTags). */
        public ArrayNode badgeTags = JSON.arrayNode();
        public final Map<String, Event> events = new LinkedHashMap<>();
        /** Saved briefcase items by owner (profile or, while anonymous, device). */
        public final Map<String, List<ObjectNode>> briefcases = new ConcurrentHashMap<>();
    }

    public static class Event {
        public String id;
        /** Event as sent in events lists, without the per-user fields (attended, access, attendee). */
        public ObjectNode json;
        /** The event's config: AppStageConfig.data. */
        public ObjectNode config;
        public final Map<String, ObjectNode> attendees = new LinkedHashMap<>();
        public ArrayNode timeline;
        /** The sponsored posts (seed "ads"). */
        public ArrayNode ads;
        /** The quick polls of the event's sessions (seed "polls"). */
        public final List<Poll> polls = new ArrayList<>();
        /** What the organiser allows in the event's chat (seed "chat"): createDirectConversation, createPrivateGroup. */
        public final Set<String> chatPermissions = new java.util.LinkedHashSet<>();

        public boolean isPublic() {
            String visibility = json.path("card").path("visibility").asText("public");
            return visibility.isEmpty() || "public".equals(visibility);
        }

        /** The hub's registration rules (seed "registration"): closed, verified e-mails only, the event code. */
        public boolean registrationClosed;
        public boolean verifiedOnly;
        public String code;

        public ObjectNode attendeeOf(String profileId) {
            for (ObjectNode attendee : attendees.values()) {
                if (profileId != null && profileId.equals(attendee.path("profile").asText())) {
                    return attendee;
                }
            }
            return null;
        }
    }

    public static class Profile {
        public String id;
        public String email;
        public String password;
        /** Profile as sent to the app (no e-mail login or password). */
        public ObjectNode json;
    }

    public static class Device {
        public String id;
        public String appId;
        public String platform;
        public String version;
        public String build;
        /** Profile of the device's last login, given to restored sessions; null while anonymous. */
        public String profileId;
    }

    /** An e-mail with a link to /account/&lt;kind&gt;/&lt;token&gt; (e-mail verification, password reset). */
    public static class Mail {
        public String to;
        public String kind;
        public String token;
        public String profileId;

        /** The link's path on the hub. */
        public String path() {
            return "/account/" + kind + "/" + token;
        }
    }

    /** A quick poll: its entry as the app reads it, with the session that it belongs to, and the answers by profile id. */
    public static class Poll {
        public final String id;
        public final ObjectNode json;
        public final Map<String, Integer> votes = new LinkedHashMap<>();

        public Poll(ObjectNode json) {
            this.id = json.path("id").asText();
            this.json = json;
        }
    }

    public static class Session {
        public String id;
        public String appId;
        public String deviceId;
        /** Null while the session is anonymous. */
        public String profileId;

        /** Whose briefcase items this session reads and writes. */
        public String owner() {
            return profileId != null ? "profile:" + profileId : "device:" + deviceId;
        }
    }

    public Store(ObjectMapper mapper, JsonNode seed) {
        this.mapper = mapper;
        JsonNode resolved = resolve(seed.deepCopy());
        for (JsonNode p : resolved.path("profiles")) {
            Profile profile = new Profile();
            ObjectNode json = (ObjectNode) p.deepCopy();
            profile.id = json.path("id").asText();
            profile.email = json.path("email").asText(null);
            profile.password = json.path("password").asText(null);
            json.remove("email");
            json.remove("password");
            setIfAbsent(json, "rev", TextNode.valueOf(nextRev()));
            setIfAbsent(json, "social", JSON.objectNode());
            if (profile.email != null) {
                json.with("social").put("brivivel", profile.email);
            }
            setIfAbsent(json, "settings", JSON.objectNode());
            setIfAbsent(json, "activeSessions", JSON.arrayNode());
            profile.json = json;
            profiles.put(profile.id, profile);
        }
        resolved.path("notifications").fields().forEachRemaining(user -> user.getValue()
                .forEach(notification -> addNotification(user.getKey(), (ObjectNode) notification)));
        resolved.path("rssFeeds").fields().forEachRemaining(feed -> rssFeeds.put(feed.getKey(), (ObjectNode) feed.getValue()));
        for (JsonNode a : resolved.path("apps")) {
            App app = new App();
            app.id = a.path("id").asText();
            app.isPrivate = a.path("private").asBoolean(false);
            app.accessHash = a.has("accessCode") ? accessHash(a.path("accessCode").asText()) : null;
            app.organization = object(a.get("organization"));
            app.settings = object(a.get("settings"));
            app.config = normalizeConfig(object(a.get("config")));
            a.path("featuredOrder").forEach(id -> app.featuredOrder.add(id.asText()));
            a.path("badgeTags").forEach(tag -> app.badgeTags.add(tag.deepCopy()));
            for (JsonNode e : a.path("events")) {
                Event event = new Event();
                ObjectNode json = (ObjectNode) e.deepCopy();
                event.id = json.path("id").asText();
                event.config = normalizeConfig(object(json.remove("config")));
                JsonNode registration = json.remove("registration");
                if (registration != null) {
                    event.registrationClosed = registration.path("closed").asBoolean(false);
                    event.verifiedOnly = registration.path("verifiedOnly").asBoolean(false);
                    event.code = registration.path("code").asText(null);
                }
                ArrayNode attendees = (ArrayNode) json.remove("attendees");
                if (attendees != null) {
                    attendees.forEach(att -> event.attendees.put(att.path("id").asText(), (ObjectNode) att));
                }
                JsonNode ads = json.remove("ads");
                event.ads = ads instanceof ArrayNode ? (ArrayNode) ads : JSON.arrayNode();
                JsonNode polls = json.remove("polls");
                if (polls != null) {
                    polls.forEach(poll -> event.polls.add(new Poll((ObjectNode) poll)));
                }
                JsonNode chat = json.remove("chat");
                if (chat != null) {
                    chat.forEach(permission -> event.chatPermissions.add(permission.asText()));
                }
                JsonNode timeline = json.remove("timeline");
                event.timeline = timeline instanceof ArrayNode ? (ArrayNode) timeline : JSON.arrayNode();
                setIfAbsent(json, "organization", app.organization);
                setIfAbsent(json, "hidden", JSON.objectNode().put("status", false));
                setIfAbsent(json, "suggested", JSON.booleanNode(false));
                event.json = json;
                app.events.put(event.id, event);
            }
            apps.put(app.id, app);
        }
    }

    /** The seed from the classpath ({@value #SEED_RESOURCE}), else the file {@value #SEED_FILE} under the working directory. */
    public static Store load(ObjectMapper mapper) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in != null) {
                return new Store(mapper, mapper.readTree(in));
            }
        }
        Path file = Paths.get(SEED_FILE);
        if (!Files.isRegularFile(file)) {
            throw new IOException("seed not found: classpath " + SEED_RESOURCE + " or " + file.toAbsolutePath());
        }
        return new Store(mapper, mapper.readTree(file.toFile()));
    }

    public synchronized Device registerDevice(String appId, String platform, String version, String build) {
        Device device = new Device();
        device.id = "dev-" + UUID.randomUUID();
        device.appId = appId;
        device.platform = platform;
        device.version = version;
        device.build = build;
        devices.put(device.id, device);
        return device;
    }

    public synchronized Profile profileByEmail(String email) {
        for (Profile profile : profiles.values()) {
            if (profile.email != null && profile.email.equalsIgnoreCase(email.trim())) {
                return profile;
            }
        }
        return null;
    }

    /** A new profile with an e-mail login, its e-mail not verified yet and no badge until the user fills it. */
    public synchronized Profile createProfile(String email, String password) {
        Profile profile = new Profile();
        profile.id = "prof-" + UUID.randomUUID();
        profile.email = email.trim();
        profile.password = password;
        ObjectNode json = JSON.objectNode().put("id", profile.id).put("rev", nextRev()).put("verified", "unverified")
                .put("isBanned", false).put("createdAt", java.time.format.DateTimeFormatter
                        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now()));
        ObjectNode attrs = json.putObject("badge").put("id", "badge-" + profile.id).putObject("attrs")
                .put("name", "").put("firstName", "").put("email", profile.email);
        attrs.putArray("tags");
        json.putObject("social").put("brivivel", profile.email);
        json.putObject("settings");
        json.putArray("activeSessions");
        profile.json = json;
        profiles.put(profile.id, profile);
        return profile;
    }

    /** Sends an e-mail with a new link of the kind for the profile. */
    public synchronized Mail mail(String to, String kind, String profileId) {
        Mail mail = new Mail();
        mail.to = to;
        mail.kind = kind;
        mail.token = UUID.randomUUID().toString().replace("-", "");
        mail.profileId = profileId;
        outbox.add(mail);
        links.put(mail.token, mail);
        return mail;
    }

    /** Uses the link: its mail, or null when the link is unknown or was used already. */
    public Mail useLink(String kind, String token) {
        Mail mail = links.get(token);
        return mail != null && mail.kind.equals(kind) && links.remove(token, mail) ? mail : null;
    }

    /** Ends the session; its device is anonymous from then on. */
    public synchronized void closeSession(Session session) {
        sessions.remove(session.id);
        Device device = devices.get(session.deviceId);
        if (device != null && session.profileId != null && session.profileId.equals(device.profileId)) {
            device.profileId = null;
        }
    }

    /** The open sessions of the profile as ProfileSession items (the token is the session id). */
    public synchronized ArrayNode profileSessions(Profile profile, Session current) {
        ArrayNode items = JSON.arrayNode();
        for (Session session : sessions.values()) {
            if (profile.id.equals(session.profileId)) {
                Device device = devices.get(session.deviceId);
                items.addObject().put("current", session == current).put("name", device.platform + " " + device.version)
                        .put("token", session.id).put("platform", device.platform);
            }
        }
        return items;
    }

    public synchronized Session openSession(Device device) {
        Session session = new Session();
        session.id = "ses-" + UUID.randomUUID();
        session.appId = device.appId;
        session.deviceId = device.id;
        session.profileId = device.profileId;
        sessions.put(session.id, session);
        return session;
    }

    /**
     * Adds a notification for the profile, in front of its others: a story ({"type": "like"|"mention"|"reply", "entry":
     * {"target", "object", "actor", "verb", "createdAt"}}) or an announcement ({"type": "announcement", "event", "entry":
     * {"text", "createdAt"}}). Attendees may be given by id (the entry's actor, its target's owner): notify.fetch sends
     * them as the app reads them. Fills the id, rev and times that are missing.
     */
    public synchronized ObjectNode addNotification(String profileId, ObjectNode notification) {
        String rev = nextRev();
        setIfAbsent(notification, "id", TextNode.valueOf("ntf-" + rev));
        notification.put("rev", rev);
        ObjectNode entry = notification.with("entry");
        String now = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
        setIfAbsent(entry, "createdAt", TextNode.valueOf(now));
        setIfAbsent(entry, "updatedAt", entry.get("createdAt"));
        setIfAbsent(entry, "hidden", JSON.objectNode().put("status", false));
        notifications.computeIfAbsent(profileId, id -> new CopyOnWriteArrayList<>()).add(0, notification);
        return notification;
    }

    /** Revisions sort as text in the order they were made (the app compares them with String.compareTo). */
    public synchronized String nextRev() {
        return String.format("%012d", ++revisions);
    }

    /** An access code as the hub keeps it and the app sends it: SHA-256 of its UTF-8 bytes, lower-case hex. */
    public static String accessHash(String code) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Checksum of a config as the app keeps it (AppStageConfig.hash, a long it sends back as decimal text). */
    public long hash(JsonNode config) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(mapper.writeValueAsBytes(config));
            long hash = 0;
            for (int i = 0; i < 8; i++) {
                hash = (hash << 8) | (digest[i] & 0xff);
            }
            return hash & 0x1FFFFFFFFFFFFFL;
        } catch (IOException | NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An attendee as sent to the app: its profile reference replaced by the profile, badge from the profile. */
    public ObjectNode attendeeJson(ObjectNode attendee) {
        ObjectNode json = attendee.deepCopy();
        Profile profile = profiles.get(attendee.path("profile").asText());
        json.set("profile", profile == null ? null : profile.json);
        setIfAbsent(json, "badge", profile == null ? null : profile.json.path("badge"));
        return json;
    }

    // --- seed normalisation -------------------------------------------------------------------------------

    /** Sets a field the node does not have yet (ObjectNode.putIfAbsent is newer than Jackson 2.9). */
    public static void setIfAbsent(ObjectNode node, String field, JsonNode value) {
        if (!node.has(field)) {
            node.set(field, value);
        }
    }

    private static ObjectNode object(JsonNode node) {
        return node instanceof ObjectNode ? (ObjectNode) node : JSON.objectNode();
    }

    /** Fills what the server derives: item featureId/featureName, speakers' scheduleSessions, empty priorities. */
    private ObjectNode normalizeConfig(ObjectNode data) {
        ArrayNode features = data.withArray("features");
        Map<String, ArrayNode> sessionsBySpeaker = new LinkedHashMap<>();
        for (JsonNode feature : features) {
            for (JsonNode day : feature.path("days")) {
                for (JsonNode session : day.path("sessions")) {
                    for (JsonNode speaker : session.path("speakers")) {
                        sessionsBySpeaker.computeIfAbsent(speaker.asText(), k -> JSON.arrayNode()).add(session.path("id").asText());
                    }
                }
            }
        }
        for (JsonNode f : features) {
            ObjectNode feature = (ObjectNode) f;
            setIfAbsent(feature, "priority", JSON.objectNode());
            for (String list : new String[]{"tracks", "levels", "categories", "groups"}) {
                feature.path(list).forEach(group -> setIfAbsent((ObjectNode) group, "priority", JSON.objectNode()));
            }
            for (String list : new String[]{"speakers", "sponsors", "exhibitors", "sections"}) {
                for (JsonNode i : feature.path(list)) {
                    ObjectNode item = (ObjectNode) i;
                    setIfAbsent(item, "priority", JSON.objectNode());
                    setIfAbsent(item, "featureId", feature.path("id"));
                    setIfAbsent(item, "featureName", feature.path("name"));
                    if (!list.equals("sections")) {
                        setIfAbsent(item, "files", JSON.arrayNode());
                    }
                    if (list.equals("speakers")) {
                        ArrayNode sessionIds = sessionsBySpeaker.get(item.path("id").asText());
                        setIfAbsent(item, "scheduleSessions", sessionIds == null ? JSON.arrayNode() : sessionIds);
                    }
                }
            }
            for (JsonNode day : feature.path("days")) {
                for (JsonNode session : day.path("sessions")) {
                    setIfAbsent((ObjectNode) session, "priority", JSON.objectNode());
                }
            }
        }
        return data;
    }

    /** Replaces relative dates ("today+N", "today+NTHH:MM", "...Z") and image shorthands ("image:x.png"). */
    private JsonNode resolve(JsonNode node) {
        if (node.isObject()) {
            Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
            while (fields.hasNext()) {
                Map.Entry<String, JsonNode> field = fields.next();
                field.setValue(resolve(field.getValue()));
            }
        } else if (node.isArray()) {
            ArrayNode array = (ArrayNode) node;
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(array.get(i)));
            }
        } else if (node.isTextual()) {
            String text = node.textValue();
            Matcher date = RELATIVE_DATE.matcher(text);
            if (date.matches()) {
                LocalDate day = today.plusDays(date.group(1) == null ? 0 : Long.parseLong(date.group(1)));
                if (date.group(2) == null) {
                    return TextNode.valueOf(day.toString());
                }
                return TextNode.valueOf(day + "T" + date.group(3) + (date.group(4) == null ? ":00" : ":00.000Z"));
            }
            if (text.startsWith("image:")) {
                return image(text.substring("image:".length()));
            }
            if (text.startsWith("/files/")) {
                files.add(text.substring("/files/".length()));
            }
        }
        return node;
    }

    /** An Image as the app reads it (Image/Origin/CropResizeUrls), pointing at /files/{name}. */
    private ObjectNode image(String name) {
        files.add(name);
        String url = "/files/" + name;
        String id = "img-" + name.replaceAll("\\.[a-z]+$", "");
        ObjectNode origin = JSON.objectNode()
                .put("originFileName", name)
                .put("originId", id)
                .put("originUrl", url)
                .put("cropPosX", 0)
                .put("cropPosY", 0)
                .put("cropZoom", 0)
                .put("cropUrl", url);
        origin.set("cropResizeUrls", JSON.objectNode().put("for_android", url).put("for_ios", url));
        ObjectNode image = JSON.objectNode();
        image.set("origin", origin);
        image.put("id", id);
        return image;
    }
}
