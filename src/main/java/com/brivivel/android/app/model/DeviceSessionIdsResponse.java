/*
 * Holds the two ids returned when a device registers with a session, read from the "device" and
 * "session" keys with any other keys ignored. Both are public final and set once in the Jackson
 * constructor.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Result of {@code device.registerWithSession}: the ids of the registered device and of its session.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceSessionIdsResponse {
    @JsonProperty("device")
    public final String device;
    @JsonProperty("session")
    public final String session;

    /**
     * A missing key leaves that field null; no check is made.
     */
    @JsonCreator
    public DeviceSessionIdsResponse(@JsonProperty("device") String device,
                                    @JsonProperty("session") String session) {
        this.device = device;
        this.session = session;
    }

    @Override
    public String toString() {
        return "DeviceSessionIdsResponse{device=" + device + ", session=" + session + "}";
    }
}
