// Stand-in for the app's backend (the Brivivel hub server): the profile calls, written from the app's calls (see
// RpcApi, ProfileEditingPresenterImpl, BadgeTagsReactiveDataset, RecommendationsSettingsFragment).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.Map;

/** The user's badge, its tags and the profile's settings. */
public class ProfileHandlers {

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    private final Store store;

    public ProfileHandlers(Store store) {
        this.store = store;
    }

    public void register(Map<String, BackendServer.Handler> methods) {
        methods.put("profile.save", this::save);
        methods.put("profile.settings", this::settings);
        methods.put("badge.listTags", this::listTags);
    }

    /**
     * (BadgeAttributes) → [badge id, rev]: the badge of the logged-in profile takes the attributes; refused when the
     * first name is blank or the website is not a web address.
     */
    JsonNode save(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        JsonNode attrs = call.params.path(0);
        if (!attrs.isObject() || attrs.path("firstName").asText("").trim().isEmpty()) {
            throw new RpcException(RpcException.SERVER_ERROR, "First name is required");
        }
        String website = attrs.path("website").asText("");
        if (!website.isEmpty() && !website.matches("https?://\\S+")) {
            throw new RpcException(RpcException.SERVER_ERROR, "Website is not a web address");
        }
        ObjectNode badge = profile.json.with("badge");
        ObjectNode saved = badge.with("attrs");
        saved.setAll((ObjectNode) attrs.deepCopy());
        saved.put("name", (attrs.path("firstName").asText().trim() + " " + attrs.path("lastName").asText("").trim()).trim());
        String rev = store.nextRev();
        badge.put("rev", rev);
        return JSON.arrayNode().add(badge.path("id").asText()).add(rev);
    }

    /** (key, value) → "OK": one setting of the logged-in profile, kept as text. */
    JsonNode settings(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        profile.json.with("settings").put(call.string(0), call.params.path(1).asText());
        return TextNode.valueOf("OK");
    }

    /** () → BadgeTagsListResponse {items}: the tags that the app's badges can carry. */
    JsonNode listTags(RpcCall call) {
        ObjectNode result = JSON.objectNode();
        result.set("items", call.app.badgeTags.deepCopy());
        return result;
    }
}
