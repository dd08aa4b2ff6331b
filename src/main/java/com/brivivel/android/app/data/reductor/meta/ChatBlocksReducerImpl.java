package com.brivivel.android.app.data.reductor.meta;

import com.yheriatovych.reductor.Action;

public class ChatBlocksReducerImpl extends ChatBlocks.ChatBlocksReducer {

    @Override
    public ChatBlocks.State reduce(ChatBlocks.State state, Action action) {
        if (state == null) {
            state = initial();
        }

        switch (action.a) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, action.a(0));
            case ChatBlocks.Actions.BLACKLIST_UPDATED:
                return blacklistUpdated(state, action.a(0));
        }
        return state;
    }
}
