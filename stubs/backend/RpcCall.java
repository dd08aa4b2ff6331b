// Stand-in for the app's backend (the Brivivel hub server), written from the app's calls (see RpcApi, RpcHeaders).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

/** One JSON-RPC call as a handler sees it: positional params plus what the headers named. */
public class RpcCall {

    public final String method;
    public final ArrayNode params;
    public final Store.App app;
    /** x-kitapps-application-event, or null. */
    public final String eventId;
    /** x-kitapps-application-instance, or null. */
    public final String deviceId;
    /** The caller's session; null only for the session bootstrap calls. */
    public final Store.Session session;

    public RpcCall(String method, ArrayNode params, Store.App app, String eventId, String deviceId, Store.Session session) {
        this.method = method;
        this.params = params;
        this.app = app;
        this.eventId = eventId;
        this.deviceId = deviceId;
        this.session = session;
    }

    /** Param {@code i} as text; null when absent or JSON null (@RPCOptional params are dropped by the app). */
    public String optString(int i) throws RpcException {
        JsonNode node = params.get(i);
        if (node == null || node.isNull()) {
            return null;
        }
        if (!node.isTextual()) {
            throw RpcException.badParams("param " + i + " of " + method + " must be a string");
        }
        return node.textValue();
    }

    public String string(int i) throws RpcException {
        String value = optString(i);
        if (value == null) {
            throw RpcException.badParams("param " + i + " of " + method + " is missing");
        }
        return value;
    }

    /** The event named by the event header; the call fails without one. */
    public Store.Event event() throws RpcException {
        if (eventId == null) {
            throw RpcException.badParams(method + " needs the x-kitapps-application-event header");
        }
        Store.Event event = app.events.get(eventId);
        if (event == null) {
            throw RpcException.badParams("Unknown event " + eventId);
        }
        return event;
    }

    /** The profile the session is logged into; anonymous sessions get NOT_LOGGED_IN. */
    public Store.Profile profile(Store store) throws RpcException {
        Store.Profile profile = session == null || session.profileId == null ? null : store.profiles.get(session.profileId);
        if (profile == null) {
            throw new RpcException(RpcException.NOT_LOGGED_IN, "Not logged in");
        }
        return profile;
    }
}
