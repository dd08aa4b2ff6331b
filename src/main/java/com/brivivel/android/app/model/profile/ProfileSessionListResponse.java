/*
 * Wraps the list of active sessions found under the JSON key "items". create turns a missing or
 * null list into an empty one, so items is never null when built that way.
 */
package com.brivivel.android.app.model.profile;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * The device sessions of the profile that are still active (result of {@code device.logoutByToken}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileSessionListResponse {

    public final List<ProfileSession> items;

    /**
     * Takes the list as given, null included; only create substitutes an empty list.
     */
    public ProfileSessionListResponse(List<ProfileSession> items) {
        this.items = items;
    }

    @JsonCreator
    public static ProfileSessionListResponse create(@JsonProperty("items") List<ProfileSession> items) {
        return new ProfileSessionListResponse(items == null ? Collections.<ProfileSession>emptyList() : items);
    }
}
