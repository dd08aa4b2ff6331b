/*
 * A per-item callback: each call passes one conversation and the list given at construction to
 * addSortedConversation, then returns null.
 */
package app.store.rx.handlers;

import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;

import java.util.List;
import com.github.andrewoma.dexx.collection.Function;

public final class ConversationAdder implements Function {
    private final List conversations;

    public ConversationAdder(List conversations) {
        this.conversations = conversations;
    }

    @Override
    public Object invoke(Object conversation) {
        // An item that is not a Conversation throws ClassCastException here.
        Conversations.ConversationsReducer.addSortedConversation(conversations, (Conversation) conversation);
        return null;
    }
}
