/*
 * Combines eleven slice reducers into one reducer for GlobalAppState. reduce pulls every slice out
 * of the current state, or uses null for all of them before the first state exists. It runs each
 * slice reducer with the same action and compares each result to its input by reference. If none
 * changed, the previous state object is returned; otherwise a new state is assembled from all
 * eleven results, reusing the untouched slices. The Builder collects the slice reducers through
 * chained setters, and build rejects any left unset.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

public final class GlobalAppStateReducer implements Reducer<GlobalAppState> {
    /**
     * One reducer per slice of GlobalAppState; each sees only its own slice. They are final and
     * set once by the constructor.
     */
    public final Reducer<Map<String, AppStageState>> appStatesReducer;
    public final Reducer<AccessSettings.State> accessSettingsReducer;
    public final Reducer<Briefcases.State> briefcasesReducer;
    public final Reducer<AppearanceSettings.State> appearanceSettingsReducer;
    public final Reducer<UserProfile.State> userProfileReducer;
    public final Reducer<ChatPermissions.State> chatPermissionsStateReducer;
    public final Reducer<Conversations.State> conversationsStateReducer;
    public final Reducer<Messages.State> messagesStateReducer;
    public final Reducer<ChatBlocks.State> chatBlocksStateReducer;
    public final Reducer<Set<String>> userEventsReducer;
    public final Reducer<FlavorAppState> flavorAppStateReducer;

    /**
     * Entry point for assembling the reducer; the returned Builder starts with all eleven reducers
     * unset.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Private, so instances come only from Builder.build, which has already checked that none of
     * the eleven reducers is null.
     */
    private GlobalAppStateReducer(Reducer<Map<String, AppStageState>> appStatesReducer,
            Reducer<AccessSettings.State> accessSettingsReducer, Reducer<Briefcases.State> briefcasesReducer,
            Reducer<AppearanceSettings.State> appearanceSettingsReducer, Reducer<UserProfile.State> userProfileReducer,
            Reducer<ChatPermissions.State> chatPermissionsStateReducer,
            Reducer<Conversations.State> conversationsStateReducer, Reducer<Messages.State> messagesStateReducer,
            Reducer<ChatBlocks.State> chatBlocksStateReducer, Reducer<Set<String>> userEventsReducer,
            Reducer<FlavorAppState> flavorAppStateReducer) {
        this.appStatesReducer = appStatesReducer;
        this.accessSettingsReducer = accessSettingsReducer;
        this.briefcasesReducer = briefcasesReducer;
        this.appearanceSettingsReducer = appearanceSettingsReducer;
        this.userProfileReducer = userProfileReducer;
        this.chatPermissionsStateReducer = chatPermissionsStateReducer;
        this.conversationsStateReducer = conversationsStateReducer;
        this.messagesStateReducer = messagesStateReducer;
        this.chatBlocksStateReducer = chatBlocksStateReducer;
        this.userEventsReducer = userEventsReducer;
        this.flavorAppStateReducer = flavorAppStateReducer;
    }

    @Override
    public GlobalAppState reduce(GlobalAppState state, Action action) {
        // appStates gets null at its declaration, while the other slices get null in the else
        // branch; either way every slice starts as null when there is no state.
        Map<String, AppStageState> appStates = null;
        AccessSettings.State accessSettings;
        AppearanceSettings.State appearanceSettings;
        UserProfile.State userProfile;
        ChatPermissions.State chatPermissionsState;
        Conversations.State conversationsState;
        Messages.State messagesState;
        ChatBlocks.State chatBlocksState;
        Set<String> userEvents;
        FlavorAppState flavorAppState;
        Briefcases.State briefcases;
        // Every slice is read from the current state so the identity check below can compare old
        // and new references.
        if (state != null) {
            appStates = state.appStates();
            accessSettings = state.accessSettings();
            briefcases = state.briefcases();
            appearanceSettings = state.appearanceSettings();
            userProfile = state.userProfile();
            chatPermissionsState = state.chatPermissionsState();
            conversationsState = state.conversationsState();
            messagesState = state.messagesState();
            chatBlocksState = state.chatBlocksState();
            userEvents = state.userEvents();
            flavorAppState = state.flavorAppState();
        } else {
            accessSettings = null;
            briefcases = null;
            appearanceSettings = null;
            userProfile = null;
            chatPermissionsState = null;
            conversationsState = null;
            messagesState = null;
            chatBlocksState = null;
            userEvents = null;
            flavorAppState = null;
        }
        // Every slice reducer runs for every action, whether or not it reacts to it. Each receives
        // only its own previous slice, so none sees what another produced in this same pass.
        Map<String, AppStageState> newAppStates = appStatesReducer.reduce(appStates, action);
        AccessSettings.State newAccessSettings = accessSettingsReducer.reduce(accessSettings, action);
        Briefcases.State newBriefcases = briefcasesReducer.reduce(briefcases, action);
        AppearanceSettings.State newAppearanceSettings = appearanceSettingsReducer.reduce(appearanceSettings, action);
        UserProfile.State newUserProfile = userProfileReducer.reduce(userProfile, action);
        ChatPermissions.State newChatPermissionsState = chatPermissionsStateReducer.reduce(chatPermissionsState, action);
        Conversations.State newConversationsState = conversationsStateReducer.reduce(conversationsState, action);
        Messages.State newMessagesState = messagesStateReducer.reduce(messagesState, action);
        ChatBlocks.State newChatBlocksState = chatBlocksStateReducer.reduce(chatBlocksState, action);
        Set<String> newUserEvents = userEventsReducer.reduce(userEvents, action);
        FlavorAppState newFlavorAppState = flavorAppStateReducer.reduce(flavorAppState, action);
        // Keep the same instance when no sub-state changed
        if (state != null && appStates == newAppStates && accessSettings == newAccessSettings
                && briefcases == newBriefcases && appearanceSettings == newAppearanceSettings
                && userProfile == newUserProfile && chatPermissionsState == newChatPermissionsState
                && conversationsState == newConversationsState && messagesState == newMessagesState
                && chatBlocksState == newChatBlocksState && userEvents == newUserEvents
                && flavorAppState == newFlavorAppState) {
            // The comparison is by reference, not equals: a slice reducer that returns an equal
            // but new object still forces a new root. With state null the check fails, so the
            // first call always builds a state.
            return state;
        }
        // Reached when at least one slice reference differs. For example, if only the messages
        // reducer returns a new object, the new root holds that object and the same ten other
        // slice instances as before. Arguments follow the property order declared in
        // GlobalAppState.
        return new AutoValue_GlobalAppState(newAppStates, newAccessSettings, newBriefcases, newAppearanceSettings,
                newUserProfile, newChatPermissionsState, newConversationsState, newMessagesState,
                newChatBlocksState, newUserEvents, newFlavorAppState);
    }

    /**
     * Mutable holder for the eleven slice reducers. The fields are public and each setter returns
     * this, so calls can be chained in any order, and a later call for the same slice replaces the
     * earlier one.
     */
    public static class Builder {
        public Reducer<AccessSettings.State> accessSettingsReducer;
        public Reducer<Map<String, AppStageState>> appStatesReducer;
        public Reducer<AppearanceSettings.State> appearanceSettingsReducer;
        public Reducer<Briefcases.State> briefcasesReducer;
        public Reducer<ChatBlocks.State> chatBlocksStateReducer;
        public Reducer<ChatPermissions.State> chatPermissionsStateReducer;
        public Reducer<Conversations.State> conversationsStateReducer;
        public Reducer<FlavorAppState> flavorAppStateReducer;
        public Reducer<Messages.State> messagesStateReducer;
        public Reducer<Set<String>> userEventsReducer;
        public Reducer<UserProfile.State> userProfileReducer;

        public Builder() {}

        /**
         * Passing null here is accepted, but build then fails for this slice; the same holds for
         * every setter.
         */
        public Builder accessSettingsReducer(Reducer<AccessSettings.State> accessSettingsReducer) {
            this.accessSettingsReducer = accessSettingsReducer;
            return this;
        }

        /**
         * Sets the reducer for the map of app stage states keyed by the combined event and app
         * key.
         */
        public Builder appStatesReducer(Reducer<Map<String, AppStageState>> appStatesReducer) {
            this.appStatesReducer = appStatesReducer;
            return this;
        }

        public Builder appearanceSettingsReducer(Reducer<AppearanceSettings.State> appearanceSettingsReducer) {
            this.appearanceSettingsReducer = appearanceSettingsReducer;
            return this;
        }

        public Builder briefcasesReducer(Reducer<Briefcases.State> briefcasesReducer) {
            this.briefcasesReducer = briefcasesReducer;
            return this;
        }

        /**
         * Checks the reducers in constructor order and throws IllegalStateException naming the
         * first unset one. For example, if both briefcasesReducer and userProfileReducer are
         * missing, the message names briefcasesReducer. The builder itself is not changed, so it
         * can be filled in and built again.
         */
        public GlobalAppStateReducer build() {
            Reducer<Map<String, AppStageState>> appStatesReducer = this.appStatesReducer;
            if (appStatesReducer == null) {
                throw new IllegalStateException("appStatesReducer should not be null");
            }
            Reducer<AccessSettings.State> accessSettingsReducer = this.accessSettingsReducer;
            if (accessSettingsReducer == null) {
                throw new IllegalStateException("accessSettingsReducer should not be null");
            }
            Reducer<Briefcases.State> briefcasesReducer = this.briefcasesReducer;
            if (briefcasesReducer == null) {
                throw new IllegalStateException("briefcasesReducer should not be null");
            }
            Reducer<AppearanceSettings.State> appearanceSettingsReducer = this.appearanceSettingsReducer;
            if (appearanceSettingsReducer == null) {
                throw new IllegalStateException("appearanceSettingsReducer should not be null");
            }
            Reducer<UserProfile.State> userProfileReducer = this.userProfileReducer;
            if (userProfileReducer == null) {
                throw new IllegalStateException("userProfileReducer should not be null");
            }
            Reducer<ChatPermissions.State> chatPermissionsStateReducer = this.chatPermissionsStateReducer;
            if (chatPermissionsStateReducer == null) {
                throw new IllegalStateException("chatPermissionsStateReducer should not be null");
            }
            Reducer<Conversations.State> conversationsStateReducer = this.conversationsStateReducer;
            if (conversationsStateReducer == null) {
                throw new IllegalStateException("conversationsStateReducer should not be null");
            }
            Reducer<Messages.State> messagesStateReducer = this.messagesStateReducer;
            if (messagesStateReducer == null) {
                throw new IllegalStateException("messagesStateReducer should not be null");
            }
            Reducer<ChatBlocks.State> chatBlocksStateReducer = this.chatBlocksStateReducer;
            if (chatBlocksStateReducer == null) {
                throw new IllegalStateException("chatBlocksStateReducer should not be null");
            }
            Reducer<Set<String>> userEventsReducer = this.userEventsReducer;
            if (userEventsReducer == null) {
                throw new IllegalStateException("userEventsReducer should not be null");
            }
            Reducer<FlavorAppState> flavorAppStateReducer = this.flavorAppStateReducer;
            if (flavorAppStateReducer == null) {
                throw new IllegalStateException("flavorAppStateReducer should not be null");
            }
            // The argument order here must match the private constructor parameters; all of them
            // are non-null at this point.
            return new GlobalAppStateReducer(appStatesReducer, accessSettingsReducer, briefcasesReducer,
                    appearanceSettingsReducer, userProfileReducer, chatPermissionsStateReducer,
                    conversationsStateReducer, messagesStateReducer, chatBlocksStateReducer, userEventsReducer,
                    flavorAppStateReducer);
        }

        public Builder chatBlocksStateReducer(Reducer<ChatBlocks.State> chatBlocksStateReducer) {
            this.chatBlocksStateReducer = chatBlocksStateReducer;
            return this;
        }

        public Builder chatPermissionsStateReducer(Reducer<ChatPermissions.State> chatPermissionsStateReducer) {
            this.chatPermissionsStateReducer = chatPermissionsStateReducer;
            return this;
        }

        public Builder conversationsStateReducer(Reducer<Conversations.State> conversationsStateReducer) {
            this.conversationsStateReducer = conversationsStateReducer;
            return this;
        }

        /**
         * Takes any Reducer of FlavorAppState, such as one built through
         * FlavorAppStateReducer.builder().
         */
        public Builder flavorAppStateReducer(Reducer<FlavorAppState> flavorAppStateReducer) {
            this.flavorAppStateReducer = flavorAppStateReducer;
            return this;
        }

        /**
         * Takes any Reducer of Messages.State, such as
         * MessageCaching.MessageCachingReducer.create(), which reacts only to REHYDRATE.
         */
        public Builder messagesStateReducer(Reducer<Messages.State> messagesStateReducer) {
            this.messagesStateReducer = messagesStateReducer;
            return this;
        }

        public Builder userEventsReducer(Reducer<Set<String>> userEventsReducer) {
            this.userEventsReducer = userEventsReducer;
            return this;
        }

        public Builder userProfileReducer(Reducer<UserProfile.State> userProfileReducer) {
            this.userProfileReducer = userProfileReducer;
            return this;
        }
    }
}
