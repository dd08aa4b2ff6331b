/*
 * Shows the progress indicator on a conversation-create view by passing true; it keeps no state,
 * so callers share its one static instance.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class ConversationCreateShowProgressAction implements Action1<ConversationCreatePresenter.View> {

    public static final ConversationCreateShowProgressAction instance = new ConversationCreateShowProgressAction();

    private ConversationCreateShowProgressAction() {}

    @Override
    public void call(ConversationCreatePresenter.View view) {
        view.onShowProgress(true);
    }
}
