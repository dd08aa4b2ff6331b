/*
 * Collapses the event id, app metadata, the user's profile and the event's permission set into one
 * messaging state, with findState checking them in a fixed order.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.Set;

public enum MessagingState {
    //container level
    MESSAGING_ENABLED_CONTAINER_LEVEL,
    //can create both direct and group conversations
    MESSAGING_ENABLED_EVENT_LEVEL,
    //can create only direct conversations
    MESSAGING_DIRECT_ENABLED,
    //can create only group conversations
    MESSAGING_GROUP_ENABLED,
    //messaging is not enabled by the user
    MESSAGING_DISABLED_BY_USER,
    //no profile or no permission to create conversations in the event
    MESSAGING_DISABLED_BY_EVENT_ORGANIZER;

    public static MessagingState findState(UserProfileProvider userProfileProvider,
                                           Set<String> permissions,
                                           AppMetadataHelper appMetadataHelper,
                                           String eventId) {
        // A null event id in an app that is not single returns before the profile or permissions
        // are read.
        if(eventId == null && !appMetadataHelper.isSingle()){
            return MESSAGING_ENABLED_CONTAINER_LEVEL;
        } else if (userProfileProvider.profile() == null
                || !(permissions.contains(MessagingPermissions.Event.CREATE_DIRECT_CONVERSATION)
                || permissions.contains(MessagingPermissions.Event.CREATE_PRIVATE_GROUP))) {

            // Reached with no profile or with neither create permission, whatever the user's own
            // messaging setting.
            return MESSAGING_DISABLED_BY_EVENT_ORGANIZER;
        } else {
            // From here a profile exists and at least one create permission is present, so the
            // final else means only direct creation is allowed. Example: messaging enabled with
            // permissions holding only CREATE_PRIVATE_GROUP gives MESSAGING_GROUP_ENABLED.
            if (!userProfileProvider.isMessagingEnabled()) {
                return MESSAGING_DISABLED_BY_USER;
            } else if (permissions.contains(MessagingPermissions.Event.CREATE_DIRECT_CONVERSATION)
                    && permissions.contains(MessagingPermissions.Event.CREATE_PRIVATE_GROUP)) {
                return MESSAGING_ENABLED_EVENT_LEVEL;
            } else if (permissions.contains(MessagingPermissions.Event.CREATE_PRIVATE_GROUP)) {
                return MESSAGING_GROUP_ENABLED;
            } else {
                return MESSAGING_DIRECT_ENABLED;
            }
        }
    }
}
