/*
 * Declares the app's storage keys, each pairing a string id with the value type that the
 * persister's load returns and its save accepts for that key. The id strings here are all
 * distinct, and each is passed unchanged to StringStorageKey.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;

import app.storage.StringStorageKey;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface StorageKeys {

    StorageKey<Attendees.Cache> ATTENDEES = new StringStorageKey<>("attendees_cache");

    StorageKey<String> ATTENDEE_TITLE = new StringStorageKey<>("attendee_title");

    StorageKey<AccessSettings.AccessCache> ACCESS_CACHE = new StringStorageKey<>("access_cache");

    StorageKey<HubSettings> HUB_SETTINGS = new StringStorageKey<>("hub_settings");

    StorageKey<String> APP_PASSWORD = new StringStorageKey<>("app_password");

    /**
     * APP_STAGE_CONFIG and APP_STAGE_CONFIG_ORIGIN have the same AppStageConfig type but different
     * ids, hub_snapshot and config.json, so they are separate keys. BaseAppPersisterImpl registers
     * neither of them.
     */
    StorageKey<AppStageConfig> APP_STAGE_CONFIG = new StringStorageKey<>("hub_snapshot");

    StorageKey<AppStageConfig> APP_STAGE_CONFIG_ORIGIN = new StringStorageKey<>("config.json");

    StorageKey<String> DEVICE_ID = new StringStorageKey<>("deviceId");

    StorageKey<String> SESSION_ID = new StringStorageKey<>("sessionId");

    StorageKey<List<Briefcase>> BRIEFCASES = new StringStorageKey<>("local_briefcases");

    StorageKey<AppearanceSettings.Cache> APP_APPEARANCE = new StringStorageKey<>("app_appearance");

    StorageKey<String> SELECTED_NAVIGATION_ITEM = new StringStorageKey<>("selected_navigation_item");

    StorageKey<Set<String>> USER_EVENTS = new StringStorageKey<>("user_events");

    StorageKey<Attendee> USER_EVENT_ATTENDEE = new StringStorageKey<>("attendee_me");

    StorageKey<Profile> USER_PROFILE = new StringStorageKey<>("user_profile");

    /**
     * The id myAttendeeId does not follow the field name ATTENDEE_ID, and only the id string is
     * given to the key.
     */
    StorageKey<String> ATTENDEE_ID = new StringStorageKey<>("myAttendeeId");

    StorageKey<String> PROFILE_ID = new StringStorageKey<>("profileId");

    StorageKey<List<Conversation>> CONVERSATIONS = new StringStorageKey<>("conversations");

    /**
     * The map's String keys and List<Message> values must match the JavaType that
     * BaseAppPersisterImpl builds for MESSAGES, otherwise the JSON delegate handles a value of a
     * different shape than this key declares.
     */
    StorageKey<Map<String, List<Message>>> MESSAGES = new StringStorageKey<>("messages");

    StorageKey<Map<String, ChatBlocks.ConversationBlocksInfo>> BLOCKS = new StringStorageKey<>("blocks");
}
