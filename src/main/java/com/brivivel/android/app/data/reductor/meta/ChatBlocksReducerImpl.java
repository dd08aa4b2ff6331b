/*
 * Routes store actions into ChatBlocksReducer. A null state is first replaced by initial(),
 * META_ACTION_REHYDRATE reloads from the Persister it carries, BLACKLIST_UPDATED installs the map
 * it carries, and any other type returns the state unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.Map;
import com.yheriatovych.reductor.Action;

public class ChatBlocksReducerImpl extends ChatBlocks.ChatBlocksReducer {

    @Override
    public ChatBlocks.State reduce(ChatBlocks.State state, Action action) {
        if (state == null) {
            state = initial();
        }

        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));
            case ChatBlocks.Actions.BLACKLIST_UPDATED:
                return blacklistUpdated(state, (Map<String, ChatBlocks.ConversationBlocksInfo>) action.getValue(0));
        }
        return state;
    }
}
