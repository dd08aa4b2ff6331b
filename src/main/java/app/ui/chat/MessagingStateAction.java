/*
 * Delivers a messaging state to a conversation-create view through onMessagingStateReceived; the
 * state is fixed at construction, so repeated calls send the same value.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;
import com.brivivel.android.app.mvp.chat.MessagingState;

import rx.functions.Action1;

public final class MessagingStateAction implements Action1<ConversationCreatePresenter.View> {

    private final MessagingState state;

    public MessagingStateAction(MessagingState state) {
        this.state = state;
    }

    @Override
    public void call(ConversationCreatePresenter.View view) {
        view.onMessagingStateReceived(state);
    }
}
