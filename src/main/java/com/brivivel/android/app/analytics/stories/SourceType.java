/*
 * Holds string constants naming the screen or entry point an action came from. BaseAnalyticsBook
 * uses them as sourceType values. It also holds member-less marker annotations that tag which
 * parameters take those values. All markers use SOURCE retention, so they document intent only and
 * do not exist at run time.
 */
package com.brivivel.android.app.analytics.stories;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SourceType {

    public static final String CONTAINER_SETTINGS = "container_settings";

    public static final String BRIVIVEL_HOME = "brivivel_home";

    public static final String MY_EVENTS = "my_events";

    public static final String SEARCH = "search";

    public static final String QR_CODE_SCAN = "qr_code_scan";

    public static final String ORGANIZATION_EVENTS = "organization_events";

    public static final String ORGANIZATION_CARD = "organization_card";

    public static final String EVENT_CARD = "event_card";

    public static final String EVENT_CARD_CHECKED_IN = "event_card_checked_in";

    /**
     * The constant name and its recorded value differ: this source is logged as "root_menu".
     */
    public static final String EVENT_NAVIGATION_MENU = "root_menu";

    public static final String GROUP_CHAT_DETAILS = "group_chat_details";


    public static final String PUBLIC_GROUP_CONVERSATION = "public_group_conversation";
    public static final String PRIVATE_GROUP_CONVERSATION = "private_group_conversation";

    public static final String PRIVATE_MESSAGES = "private_messages";

    public static final String DIRECT_CONVERSATION = "direct_conversation";

    public static final String NAVIGATION_MENU = "navigation_menu";
    public static final String EVENT_SHORTCUT = "event_shortcut";

    /**
     * Tags the sourceType argument of logChatSendMessage. Because it has SOURCE retention, it is
     * absent from the class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageSend {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConversationsOpen {
    }

    /**
     * This holds the same string as GROUP_CHAT_PARTICIPANTS_SEARCH, so the two constants are
     * recorded identically and cannot be told apart in the data.
     */
    public static final String CHAT_PARTICIPANTS_SEARCH = "group_chat_participants_search";

    @Retention(RetentionPolicy.SOURCE)
    public @interface EventOpen {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Mute {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConversationEdit {
    }

    public static final String GROUP_CHAT_PARTICIPANTS_SEARCH = "group_chat_participants_search";

    @Retention(RetentionPolicy.SOURCE)
    public @interface ProfileView {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PrecreatedProfile {
    }
}
