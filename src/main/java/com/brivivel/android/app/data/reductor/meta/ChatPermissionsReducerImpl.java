/*
 * Concrete reducer for ChatPermissions that dispatches on action type. UPDATED is unpacked by
 * position and handed to updated(), and every other type returns the incoming state instance
 * unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.chat.MessagingPermissions;
import com.yheriatovych.reductor.Action;

public class ChatPermissionsReducerImpl extends ChatPermissions.ChatPermissionsReducer {

    @Override
    public ChatPermissions.State reduce(ChatPermissions.State state, Action action) {
        // The store may pass null before any state exists; initial() then supplies the empty map.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case ChatPermissions.Actions.UPDATED:
                return
                    updated(
                        state,
                        (String)action.getValue(0),
                        (MessagingPermissions)action.getValue(1)
                    );

            default:
                return state;
        }
    }
}
