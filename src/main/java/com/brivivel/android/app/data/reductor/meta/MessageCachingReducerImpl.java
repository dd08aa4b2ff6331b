/*
 * Handles only REHYDRATE, passing the persister held as the action's first value to the inherited
 * rehydrate; any other action returns the given state instance unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

public class MessageCachingReducerImpl extends MessageCaching.MessageCachingReducer {

    @Override
    public Messages.State reduce(Messages.State state, Action action) {
        switch (action.type) {
            case GlobalAppActions.REHYDRATE:
                return rehydrate(state, (Persister) action.getValue(0));
        }
        return state;
    }
}
