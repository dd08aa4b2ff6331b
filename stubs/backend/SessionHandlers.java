// Stand-in for the app's backend (the Brivivel hub server): the quick polls of sessions and the sessions recommended
// after one, written from the app's calls (see RpcApi, SessionPresenterImpl, SessionPollsFragment, PollItemViewHolder).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The polls of a session (seed "polls" of an event, each naming its "session") and their answers, one per profile;
 * the sessions recommended after a session.
 */
public class SessionHandlers {

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    private final Store store;

    public SessionHandlers(Store store) {
        this.store = store;
    }

    public void register(Map<String, BackendServer.Handler> methods) {
        methods.put("poll.linkedTo", this::linkedTo);
        methods.put("poll.vote", this::vote);
        methods.put("recommendations.recommendScheduleSessions", this::recommendSessions);
    }

    /**
     * (session id) → SessionRecommendationsResponse: the other sessions of its schedule that share a track or a speaker
     * with it, the most shared first; none for a profile that turned session recommendations off.
     */
    JsonNode recommendSessions(RpcCall call) throws RpcException {
        String sessionId = call.string(0);
        Store.Profile profile = call.session.profileId == null ? null : store.profiles.get(call.session.profileId);
        boolean off = profile != null
                && "true".equals(profile.json.path("settings").path("disable_schedule_session_recommendations").asText());
        List<ObjectNode> recommended = new ArrayList<>();
        for (Store.Event event : call.app.events.values()) {
            for (JsonNode schedule : event.config.path("features")) {
                List<JsonNode> sessions = new ArrayList<>();
                schedule.path("days").forEach(day -> day.path("sessions").forEach(sessions::add));
                JsonNode session = sessions.stream().filter(s -> sessionId.equals(s.path("id").asText())).findFirst().orElse(null);
                for (JsonNode other : session == null || off ? Collections.<JsonNode>emptyList() : sessions) {
                    long score = shared(session, other, "track") + shared(session, other, "speakers");
                    if (other != session && score > 0) {
                        recommended.add(JSON.objectNode().put("sessionId", other.path("id").asText())
                                .put("scheduleId", schedule.path("id").asText()).put("score", score));
                    }
                }
            }
        }
        recommended.sort(Comparator.comparing((ObjectNode item) -> item.path("score").asLong()).reversed());
        ObjectNode result = JSON.objectNode().put("itemsCount", recommended.size())
                .put("visibleCount", recommended.size()).put("maxCount", recommended.size());
        result.putArray("items").addAll(recommended);
        return result;
    }

    private static long shared(JsonNode session, JsonNode other, String list) {
        List<String> ids = new ArrayList<>();
        session.path(list).forEach(id -> ids.add(id.asText()));
        long count = 0;
        for (JsonNode id : other.path(list)) {
            count += ids.contains(id.asText()) ? 1 : 0;
        }
        return count;
    }

    /** (session id) → PollsListResponse {items}: the session's polls as timeline items, with the answers so far. */
    JsonNode linkedTo(RpcCall call) throws RpcException {
        String sessionId = call.string(0);
        ObjectNode result = JSON.objectNode();
        ArrayNode items = result.putArray("items");
        for (Store.Event event : call.app.events.values()) {
            for (Store.Poll poll : event.polls) {
                if (sessionId.equals(poll.json.path("session").asText())) {
                    items.add(item(poll, call.session.profileId));
                }
            }
        }
        return result;
    }

    /** (poll id, answer from 1) → [vote id, rev]: the logged-in profile answers; refused for a second answer or a closed poll. */
    JsonNode vote(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        String pollId = call.string(0);
        Store.Poll poll = call.app.events.values().stream().flatMap(event -> event.polls.stream())
                .filter(p -> p.id.equals(pollId)).findFirst()
                .orElseThrow(() -> RpcException.badParams("Unknown poll " + pollId));
        int answer = call.params.path(1).asInt();
        if (answer < 1 || answer > poll.json.path("options").size()) {
            throw RpcException.badParams("No answer " + answer + " in poll " + pollId);
        }
        if ("closed".equals(poll.json.path("status").asText())) {
            throw new RpcException(RpcException.SERVER_ERROR, "The poll is closed");
        }
        synchronized (poll.votes) {
            if (poll.votes.containsKey(profile.id)) {
                throw new RpcException(RpcException.SERVER_ERROR, "Already voted");
            }
            poll.votes.put(profile.id, answer);
        }
        return JSON.arrayNode().add("vote:" + pollId + ":" + profile.id).add(store.nextRev());
    }

    /** The poll as the app reads it: its entry with the count of each answer, the total and the caller's answer (0: none). */
    static ObjectNode item(Store.Poll poll, String profileId) {
        ObjectNode entry = poll.json.deepCopy();
        entry.remove("session");
        ObjectNode stat = entry.putObject("stat");
        synchronized (poll.votes) {
            for (Map.Entry<String, Integer> vote : poll.votes.entrySet()) {
                String answer = String.valueOf(vote.getValue());
                stat.put(answer, stat.path(answer).asInt() + 1);
            }
            entry.put("votes", poll.votes.size()).put("voted", poll.votes.getOrDefault(profileId, 0));
        }
        ObjectNode item = JSON.objectNode().put("id", poll.id).put("rev", entry.path("rev").asText()).put("type", "poll");
        item.set("entry", entry);
        return item;
    }
}
