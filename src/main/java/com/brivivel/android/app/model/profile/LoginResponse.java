package com.brivivel.android.app.model.profile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of {@code device.loginIntoProfile} / {@code device.createOrAcceptProfile}: the new session,
 * whether the profile's email is verified, and whether the call logged in or registered the profile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse {

    /**
     * The constants are lowercase because Jackson matches enum values by name, so they must equal
     * the JSON strings "login" and "register".
     */
    public enum Action {login, register}

    public final String session;
    public final boolean isVerified;
    public final Action action;

    public LoginResponse(String session, boolean isVerified, Action action) {
        this.session = session;
        this.isVerified = isVerified;
        this.action = action;
    }

    /**
     * isVerified is a primitive, so an absent field reads as false. session and action may come
     * through as null.
     */
    @JsonCreator
    public static LoginResponse create(@JsonProperty("session") String session,
                                       @JsonProperty("isVerified") boolean isVerified,
                                       @JsonProperty("action") Action action) {
        return new LoginResponse(session, isVerified, action);
    }
}
