package app.store.rx.handlers;

import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;

import app.util.ItemFunction;

import java.util.List;

public final class ConversationAdder implements ItemFunction {
    private final List conversations;

    public ConversationAdder(List conversations) {
        this.conversations = conversations;
    }

    @Override
    public Object apply(Object conversation) {
        Conversations.ConversationsReducer.addSortedConversation(conversations, (Conversation) conversation);
        return null;
    }
}
