/*
 * An immutable response carrying the list of blocked ids. It is built through its builder and
 * mapped to JSON through the module that jacksonModule returns.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ChatBlacklistResponse {
    public abstract List<String> blockedIds();

    /**
     * The builder has a single property, so build needs blockedIds set before it is called.
     */
    public static ChatBlacklistResponse.Builder builder() {
        return new AutoValue_ChatBlacklistResponse.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract ChatBlacklistResponse.Builder blockedIds(List<String> blockedIds);

        public abstract ChatBlacklistResponse build();

    }

    /**
     * The returned module has to be registered with the ObjectMapper for this type to be read from
     * JSON.
     */
    public static Module jacksonModule() {
        return new AutoValue_ChatBlacklistResponse.JacksonModule();
    }
}
