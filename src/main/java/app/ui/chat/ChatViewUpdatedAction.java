/*
 * Delivers a chat list diff evaluator to a chat view through onChatViewUpdated; the evaluator is
 * captured once and reused on every call.
 */
package app.ui.chat;

import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.mvp.chat.ChatPresenter;

import rx.functions.Action1;

public final class ChatViewUpdatedAction implements Action1<ChatPresenter.View> {

    private final ChatListDiffEvaluator diffEvaluator;

    public ChatViewUpdatedAction(ChatListDiffEvaluator diffEvaluator) {
        this.diffEvaluator = diffEvaluator;
    }

    @Override
    public void call(ChatPresenter.View view) {
        view.onChatViewUpdated(diffEvaluator);
    }
}
