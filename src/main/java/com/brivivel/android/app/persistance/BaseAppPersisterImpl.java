/*
 * Sets up the app-wide persister by mapping each supported StorageKey to a delegate during
 * construction, all backed by one SharedPreferences and one ObjectMapper. Plain strings use the
 * string delegate, and structured values use JSON delegates built from a Jackson JavaType that
 * mirrors the key's generic type. Once the constructor returns, the inherited load and save find
 * these delegates by key. Keys in StorageKeys that are not registered here, such as ATTENDEES or
 * HUB_SETTINGS, make those calls throw unless they are registered later.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class BaseAppPersisterImpl extends BasePersisterImpl {

    public BaseAppPersisterImpl(SharedPreferences prefs, ObjectMapper mapper) {
        registerDelegate(StorageKeys.ACCESS_CACHE, createJsonDelegate(mapper.constructType(AccessSettings.AccessCache.class), prefs, mapper));
        registerDelegate(StorageKeys.APP_PASSWORD, createStringDelegate(prefs));
        // Only this key and BRIEFCASES are wrapped by createCachingDelegate, and each wrapper gets
        // its own AtomicReference around its underlying delegate.
        registerDelegate(StorageKeys.SESSION_ID, createCachingDelegate(createStringDelegate(prefs)));
        registerDelegate(StorageKeys.DEVICE_ID, createStringDelegate(prefs));
        registerDelegate(StorageKeys.APP_APPEARANCE, createJsonDelegate(mapper.constructType(AppearanceSettings.Cache.class), prefs, mapper));
        // The JavaType has to carry the element type, List<Briefcase>, so that the JSON delegate
        // reads Briefcase objects rather than untyped list entries.
        final JavaType briefcaseType = mapper.getTypeFactory().constructCollectionType(List.class, Briefcase.class);
        final PersisterDelegate briefcasesDelegate = createJsonDelegate(briefcaseType, prefs, mapper);
        registerDelegate(StorageKeys.BRIEFCASES, createCachingDelegate(briefcasesDelegate));
        final JavaType userEventsType = mapper.getTypeFactory().constructCollectionType(Set.class, String.class);
        registerDelegate(StorageKeys.USER_EVENTS, createJsonDelegate(userEventsType, prefs, mapper));
        registerDelegate(StorageKeys.USER_PROFILE, createJsonDelegate(mapper.getTypeFactory().constructType(Profile.class), prefs, mapper));
        registerDelegate(StorageKeys.PROFILE_ID, createStringDelegate(prefs));
        final JavaType conversationsType = mapper.getTypeFactory().constructCollectionType(List.class, Conversation.class);
        final PersisterDelegate conversationsDelegates = createJsonDelegate(conversationsType, prefs, mapper);
        registerDelegate(StorageKeys.CONVERSATIONS, conversationsDelegates);
        // The type is built in layers: the String key type, the List<Message> value type, and then
        // the Map around them, matching the MESSAGES key's declared type.
        final PersisterDelegate messagesDelegate = createJsonDelegate(
                mapper.getTypeFactory().constructMapType(Map.class,
                        mapper.getTypeFactory().constructType(String.class),
                        mapper.getTypeFactory().constructCollectionType(List.class, Message.class)
                ), prefs, mapper);
        registerDelegate(StorageKeys.MESSAGES, messagesDelegate);
        final PersisterDelegate blocksDelegate = createJsonDelegate(
                mapper.getTypeFactory().constructMapType(Map.class,
                        mapper.getTypeFactory().constructType(String.class),
                        mapper.getTypeFactory().constructType(ChatBlocks.ConversationBlocksInfo.class)
                ),prefs,mapper);
        registerDelegate(StorageKeys.BLOCKS, blocksDelegate);
    }

}
