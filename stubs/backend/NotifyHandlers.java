// Stand-in for the app's backend (the Brivivel hub server): the notification and push subscription calls, written
// from the app's calls (see RpcApi, NotificationsReactiveDataset, PushMessageReceiver).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.List;
import java.util.Map;

/** The user's notifications (Store.notifications) and the devices' push tokens (Store.pushTokens). */
public class NotifyHandlers {

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;
    public static final int PAGE_SIZE = 50;

    private final Store store;

    public NotifyHandlers(Store store) {
        this.store = store;
    }

    public void register(Map<String, BackendServer.Handler> methods) {
        methods.put("notify.fetch", this::fetch);
        methods.put("device.subscribe", this::subscribe);
    }

    /**
     * ([cursor]) → NotificationListResponse {items, cursor, hasNext}: the logged-in profile's notifications in the
     * app's events, newest first, a page from the cursor (an offset) on; attendees given by id are sent in full.
     */
    JsonNode fetch(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        String cursor = call.params.size() > 0 ? call.optString(0) : null;
        int from = cursor == null ? 0 : Integer.parseInt(cursor);
        List<ObjectNode> all = store.notifications.getOrDefault(profile.id, List.of());
        ArrayNode items = JSON.arrayNode();
        int next = from;
        for (int i = 0; i < all.size(); i++) {
            Store.Event event = call.app.events.get(eventOf(all.get(i)));
            if (event != null && i >= from && items.size() < PAGE_SIZE) {
                items.add(resolve(all.get(i).deepCopy(), event));
                next = i + 1;
            }
        }
        boolean hasNext = next < all.size() && items.size() == PAGE_SIZE;
        ObjectNode page = JSON.objectNode();
        page.set("items", items);
        page.put("cursor", hasNext ? Integer.toString(next) : null);
        page.put("hasNext", hasNext);
        return page;
    }

    /** (deviceAddress, subscription) → "OK": the push token of the caller's device, for the pushes to it. */
    JsonNode subscribe(RpcCall call) throws RpcException {
        store.pushTokens.put(call.session.deviceId, call.string(0));
        return TextNode.valueOf("OK");
    }

    private static String eventOf(ObjectNode notification) {
        return notification.has("event") ? notification.path("event").asText()
                : notification.path("entry").path("target").path("event").asText();
    }

    private ObjectNode resolve(ObjectNode notification, Store.Event event) {
        ObjectNode entry = notification.with("entry");
        if (entry.path("actor").isTextual()) {
            entry.set("actor", store.attendeeJson(event.attendees.get(entry.path("actor").asText())));
        }
        if (entry.path("target").path("owner").isTextual()) {
            ObjectNode target = (ObjectNode) entry.get("target");
            target.set("owner", store.attendeeJson(event.attendees.get(target.path("owner").asText())));
        }
        notification.put("eventName", event.json.path("card").path("name").asText());
        return notification;
    }
}
