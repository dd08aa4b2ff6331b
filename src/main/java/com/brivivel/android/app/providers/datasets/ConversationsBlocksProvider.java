/*
 * Manages chat blocks. Block, unblock and ignore requests are dispatched as actions to the chat
 * blocks store. Reads come from the cursor, except one event's blacklist, which is fetched
 * straight from the RPC API. Per-conversation data sits in a map keyed by conversation id, and a
 * missing entry counts as having no ignored profiles.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.ChatBlocks;
import com.brivivel.android.app.model.chat.ChatBlacklistResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;

public class ConversationsBlocksProvider {

    public final Dispatcher dispatcher;
    public final Cursor<ChatBlocks.State> cursor;
    public final RpcApi rpcApi;

    public ConversationsBlocksProvider(final Dispatcher dispatcher,
                                       final Cursor<ChatBlocks.State> cursor,
                                       final RpcApi rpcApi) {

        this.dispatcher = dispatcher;
        this.cursor = cursor;
        this.rpcApi = rpcApi;
    }

    public void block(String profileId) {
        dispatcher.dispatch(ChatBlocks.actions.block(profileId));
    }

    /**
     * Fetches the ids of profiles blocked in the chat of the given event.
     */
    public Single<List<String>> blockedAttendeesProfiles(String eventId) {
        // Any request error becomes an empty list, so callers cannot tell a failure apart from an
        // event with no blocked profiles.
        return rpcApi.getChatBlacklist(eventId)
                .map(ChatBlacklistResponse::blockedIds)
                .onErrorReturn(throwable -> Collections.emptyList());
    }

    public void ignoreBlockedProfiles(String profileId) {
        dispatcher.dispatch(ChatBlocks.actions.ignoreBlockedProfiles(profileId));
    }

    /**
     * Emits the ignored profile ids of the given conversation whenever its blocks change.
     */
    public Observable<List<String>> ignoredBlocksUpdates(final String conversationId) {
        // States that have no entry for this conversation are skipped, not mapped to an empty
        // list, so nothing is emitted until an entry exists.
        return RxUtils.asObservable(cursor)
                .map(state -> state.conversationBlocks().get(conversationId))
                .filter(RxUtils.notNull)
                .map(ChatBlocks.ConversationBlocksInfo::ignoredProfiles);
    }

    public boolean isBlockIgnored(String conversationId, String profileId) {
        final ChatBlocks.ConversationBlocksInfo conversationBlocksInfo = cursor.getState()
                .conversationBlocks()
                .get(conversationId);

        // Returns false when the conversation has no blocks entry yet.
        return conversationBlocksInfo != null
                && conversationBlocksInfo.ignoredProfiles().contains(profileId);
    }

    public void unblock(String profileId) {
        dispatcher.dispatch(ChatBlocks.actions.unblock(profileId));
    }
}
