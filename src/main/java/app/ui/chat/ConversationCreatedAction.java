/*
 * Passes a conversation to a conversation-create view through onConversationCreated; the
 * conversation is captured at construction, so the view gets the same object however often the
 * action runs.
 */
package app.ui.chat;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class ConversationCreatedAction implements Action1<ConversationCreatePresenter.View> {

    private final Conversation conversation;

    public ConversationCreatedAction(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void call(ConversationCreatePresenter.View view) {
        view.onConversationCreated(conversation);
    }
}
