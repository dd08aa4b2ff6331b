package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.Set;

/**
 * What the user may do in the chat of an event ({@code chat.fetchEventPermissions}).
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class MessagingPermissions {

    /**
     * Permissions on the event's chat, listed in {@link #event()}.
     */
    public interface Event {
        /**
         * Expected as exact strings among event(); Set lookups are case-sensitive.
         */
        String CREATE_DIRECT_CONVERSATION = "createDirectConversation";
        String CREATE_PRIVATE_GROUP = "createPrivateGroup";
    }

    /**
     * Permissions on a conversation, listed in {@link com.brivivel.android.app.model.chat.Conversation#permissions()}.
     */
    public interface Conversation {
        String EDIT = "edit";
    }

    @JsonCreator
    public static MessagingPermissions create(@JsonProperty("event") Set<String> event) {
        // A missing or null "event" becomes an empty set, which holds no permissions.
        return new AutoValue_MessagingPermissions(event == null ? Collections.<String>emptySet() : event);
    }

    /**
     * Holds no permissions, the same result as parsing a response without "event".
     */
    public static MessagingPermissions empty() {
        return new AutoValue_MessagingPermissions(Collections.<String>emptySet());
    }

    public static Module jacksonModule() {
        return new AutoValue_MessagingPermissions.JacksonModule();
    }

    @JsonProperty("event")
    public abstract Set<String> event();
}
