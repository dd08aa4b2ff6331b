/*
 * Gives a chat view the conversation helper captured at construction by calling
 * onConversationUpdated, so repeated calls always deliver that same helper.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ChatPresenter;
import com.brivivel.android.app.utils.ConversationHelper;

import rx.functions.Action1;

public final class ConversationUpdatedAction implements Action1<ChatPresenter.View> {

    private final ConversationHelper helper;

    public ConversationUpdatedAction(ConversationHelper helper) {
        this.helper = helper;
    }

    @Override
    public void call(ChatPresenter.View view) {
        view.onConversationUpdated(helper);
    }
}
