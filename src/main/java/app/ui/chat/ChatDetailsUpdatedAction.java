/*
 * Hands a chat details diff evaluator to a chat details view through onChatDetailsUpdated; the
 * evaluator is captured once and passed unchanged on every call.
 */
package app.ui.chat;

import com.brivivel.android.app.adapters.chat.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;

import rx.functions.Action1;

public final class ChatDetailsUpdatedAction implements Action1<ChatDetailsPresenter.View> {

    private final ChatDetailsDiffEvaluator details;

    public ChatDetailsUpdatedAction(ChatDetailsDiffEvaluator details) {
        this.details = details;
    }

    @Override
    public void call(ChatDetailsPresenter.View view) {
        view.onChatDetailsUpdated(details);
    }
}
