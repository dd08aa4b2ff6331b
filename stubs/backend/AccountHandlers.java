// Stand-in for the app's backend (the Brivivel hub server): the account calls, written from the app's calls (see
// RpcApi, LoginFragment, SignupFragment, EmailVerificationPresenterImpl, CredentialsModificationPresenterImpl,
// DevicesManageFragment, LogoutHelper).
package backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.TextNode;

import java.util.Map;
import java.util.Set;

/** Log in, sign up, e-mail links, log out and devices, change of e-mail and password. */
public class AccountHandlers {

    public static final int MIN_PASSWORD_LENGTH = 6;
    public static final Set<String> SOCIAL_NETWORKS = Set.of("twitter", "facebook", "linkedin", "chatter");

    private static final JsonNodeFactory JSON = JsonNodeFactory.instance;

    private final Store store;

    public AccountHandlers(Store store) {
        this.store = store;
    }

    public void register(Map<String, BackendServer.Handler> methods) {
        methods.put("device.loginIntoProfile", this::login);
        methods.put("device.createOrAcceptProfile", this::createOrAcceptProfile);
        methods.put("account.sendResetPasswordLink", this::sendResetPasswordLink);
        methods.put("account.resendVerificationEmail", this::resendVerificationEmail);
        methods.put("account.changePassword", this::changePassword);
        methods.put("account.changeCredentials", this::changeCredentials);
        methods.put("profile.connect", this::connect);
        methods.put("profile.disconnect", this::disconnect);
        methods.put("device.logout", this::logout);
        methods.put("device.logoutAll", this::logoutAll);
        methods.put("device.logoutByToken", this::logoutByToken);
    }

    /** (provider, email, password) → LoginResponse: the device's new session, logged into the profile. */
    JsonNode login(RpcCall call) throws RpcException {
        Store.Profile profile = store.profileByEmail(call.string(1));
        if (profile == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "Email not found");
        }
        if (!call.string(2).equals(profile.password)) {
            throw new RpcException(RpcException.SERVER_ERROR, "wrong_email_pass");
        }
        return loggedIn(call, profile, "login");
    }

    /**
     * (email, password, confirmPassword) → LoginResponse: logs into the profile of that e-mail when the password is
     * its own, else creates the profile (unverified: a verification link goes to the e-mail).
     */
    JsonNode createOrAcceptProfile(RpcCall call) throws RpcException {
        String email = call.string(0);
        String password = call.string(1);
        if (!password.equals(call.string(2))) {
            throw new RpcException(RpcException.SERVER_ERROR, "Passwords do not match");
        }
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw new RpcException(RpcException.SERVER_ERROR, "Password is too short");
        }
        Store.Profile profile = store.profileByEmail(email);
        if (profile != null) {
            if (!password.equals(profile.password)) {
                throw new RpcException(RpcException.SERVER_ERROR, "Email is already used");
            }
            return loggedIn(call, profile, "login");
        }
        profile = store.createProfile(email, password);
        store.mail(email, Store.LINK_ACTIVATE, profile.id);
        return loggedIn(call, profile, "register");
    }

    /** (email) → "OK": a link to set a new password goes to the e-mail of a profile. */
    JsonNode sendResetPasswordLink(RpcCall call) throws RpcException {
        Store.Profile profile = store.profileByEmail(call.string(0));
        if (profile == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "Email not found");
        }
        store.mail(profile.email, Store.LINK_RESET, profile.id);
        return TextNode.valueOf("OK");
    }

    /** () → "OK": a new verification link for the logged-in profile. */
    JsonNode resendVerificationEmail(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        if (profile.email == null) {
            throw new RpcException(RpcException.SERVER_ERROR, "No email");
        }
        store.mail(profile.email, Store.LINK_ACTIVATE, profile.id);
        return TextNode.valueOf("OK");
    }

    /** (oldPassword, newPassword) → "OK". */
    JsonNode changePassword(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        if (!call.string(0).equals(profile.password)) {
            throw new RpcException(RpcException.SERVER_ERROR, "Permission denied");
        }
        String password = call.string(1);
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw new RpcException(RpcException.SERVER_ERROR, "Password is too short");
        }
        profile.password = password;
        return TextNode.valueOf("OK");
    }

    /** (newEmail, currentPassword) → "OK": the new e-mail, unverified until its link is opened. */
    JsonNode changeCredentials(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        if (!call.string(1).equals(profile.password)) {
            throw new RpcException(RpcException.SERVER_ERROR, "Permission denied");
        }
        setEmail(profile, call.string(0));
        return TextNode.valueOf("OK");
    }

    /**
     * (email, password) → "OK": an e-mail login for a profile that has none; or (network, token) → "OK": the profile
     * is connected with the network's user, whom the stand-in reads from the token (the hub asks the network).
     */
    JsonNode connect(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        if (SOCIAL_NETWORKS.contains(call.string(0))) {
            String network = call.string(0);
            String userId = call.optString(1);
            if (userId == null || userId.isEmpty()) {
                throw new RpcException(RpcException.SERVER_ERROR, "Invalid token");
            }
            for (Store.Profile other : store.profiles.values()) {
                if (other != profile && userId.equals(other.json.path("social").path(network).asText(null))) {
                    throw new RpcException(RpcException.SERVER_ERROR, "Social network is linked to another account");
                }
            }
            profile.json.with("social").put(network, userId);
            return TextNode.valueOf("OK");
        }
        String password = call.string(1);
        if (password.length() < MIN_PASSWORD_LENGTH) {
            throw new RpcException(RpcException.SERVER_ERROR, "Password is too short");
        }
        setEmail(profile, call.string(0));
        profile.password = password;
        return TextNode.valueOf("OK");
    }

    /** (network, user id) → "OK": the profile leaves the network; refused for the last way to log in. */
    JsonNode disconnect(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        ObjectNode social = profile.json.with("social");
        if (profile.password == null && social.size() <= 1) {
            throw new RpcException(RpcException.SERVER_ERROR, "Permission denied");
        }
        social.remove(call.string(0));
        return TextNode.valueOf("OK");
    }

    /** () → "OK": the session ends; the device is anonymous again. */
    JsonNode logout(RpcCall call) {
        store.closeSession(call.session);
        return TextNode.valueOf("OK");
    }

    /** () → "OK": every session of the logged-in profile ends. */
    JsonNode logoutAll(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        for (Store.Session session : store.sessions.values()) {
            if (profile.id.equals(session.profileId)) {
                store.closeSession(session);
            }
        }
        return TextNode.valueOf("OK");
    }

    /** (token) → ProfileSessionListResponse: ends another session of the profile, answers those left. */
    JsonNode logoutByToken(RpcCall call) throws RpcException {
        Store.Profile profile = call.profile(store);
        Store.Session session = store.sessions.get(call.string(0));
        if (session == null || !profile.id.equals(session.profileId)) {
            throw new RpcException(RpcException.SERVER_ERROR, "Unknown session");
        }
        store.closeSession(session);
        ObjectNode result = JSON.objectNode();
        result.set("items", store.profileSessions(profile, call.session));
        return result;
    }

    private JsonNode loggedIn(RpcCall call, Store.Profile profile, String action) {
        Store.Device device = store.devices.get(call.session.deviceId);
        store.closeSession(call.session);
        device.profileId = profile.id;
        Store.Session session = store.openSession(device);
        return JSON.objectNode()
                .put("session", session.id)
                .put("isVerified", "verified".equals(profile.json.path("verified").asText()))
                .put("action", action);
    }

    private void setEmail(Store.Profile profile, String email) throws RpcException {
        Store.Profile owner = store.profileByEmail(email);
        if (owner != null && owner != profile) {
            throw new RpcException(RpcException.SERVER_ERROR, "Email is already used");
        }
        profile.email = email;
        ((ObjectNode) profile.json.with("social")).put("brivivel", email);
        profile.json.with("badge").with("attrs").put("email", email);
        profile.json.put("verified", "unverified");
        store.mail(email, Store.LINK_ACTIVATE, profile.id);
    }
}
