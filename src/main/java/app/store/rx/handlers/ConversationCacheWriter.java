/*
 * A per-item callback: each call passes the cache map from construction and one conversation pair
 * to putCachedMessages, then returns null.
 */
package app.store.rx.handlers;

import com.brivivel.android.app.data.reductor.meta.MessageCaching;
import com.github.andrewoma.dexx.collection.Pair;

import java.util.HashMap;
import com.github.andrewoma.dexx.collection.Function;

public final class ConversationCacheWriter implements Function {

    private final HashMap cache;

    public ConversationCacheWriter(HashMap cache) {
        this.cache = cache;
    }

    @Override
    public Object invoke(Object conversationInfo) {
        // An input that is not a Pair throws ClassCastException here.
        MessageCaching.Epics.putCachedMessages(cache, (Pair) conversationInfo);
        return null;
    }
}
