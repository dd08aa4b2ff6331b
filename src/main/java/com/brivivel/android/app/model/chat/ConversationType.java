package com.brivivel.android.app.model.chat;

import java.util.Locale;

/**
 * Kinds of conversations; on the wire in lower case ({@code "direct"}, {@code "private"}, {@code "public"}).
 */
public enum ConversationType {
    DIRECT,
    PRIVATE,
    PUBLIC;

    /**
     * Locale.ENGLISH keeps the wire name the same under locales such as Turkish, where "I"
     * lowercases differently.
     */
    public String toLowerCaseName() {
        return name().toLowerCase(Locale.ENGLISH);
    }
}
