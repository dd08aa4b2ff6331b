/*
 * Gives a chat details view the conversation helper captured at construction by calling
 * onConversationLoaded, so the same helper reaches every view the action is called with.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;
import com.brivivel.android.app.utils.ConversationHelper;

import rx.functions.Action1;

public final class ConversationLoadedAction implements Action1<ChatDetailsPresenter.View> {
    private final ConversationHelper helper;

    public ConversationLoadedAction(ConversationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(ChatDetailsPresenter.View view) {
        view.onConversationLoaded(helper);
    }
}
