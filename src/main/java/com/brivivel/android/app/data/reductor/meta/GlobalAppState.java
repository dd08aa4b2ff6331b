/*
 * Immutable root state of the store, with one property per slice: app stage states keyed by a
 * combined event and app key, settings, profile, chat data, user events and the flavor state.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class GlobalAppState {

    public abstract Map<String, AppStageState> appStates();

    public abstract AccessSettings.State accessSettings();

    public abstract Briefcases.State briefcases();

    public abstract AppearanceSettings.State appearanceSettings();

    public abstract UserProfile.State userProfile();

    public abstract ChatPermissions.State chatPermissionsState();

    public abstract Conversations.State conversationsState();

    public abstract Messages.State messagesState();

    public abstract ChatBlocks.State chatBlocksState();

    public abstract Set<String> userEvents();

    public abstract FlavorAppState flavorAppState();

    /**
     * Builds the key from both arguments with Utils.extractAppEventKey, so the event id and app
     * name must match those used when the stage was stored.
     */
    public AppStageState getAppStageState(String eventId, String appName) {
        return appStates().get(Utils.extractAppEventKey(eventId, appName));
    }

}
