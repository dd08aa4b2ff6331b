/*
 * Shows the progress indicator on a conversation-create view by passing true, the same as
 * ConversationCreateShowProgressAction; its single stateless instance is shared.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class ConversationCreateShowProgressCallback implements Action1<ConversationCreatePresenter.View> {

    public static final ConversationCreateShowProgressCallback instance = new ConversationCreateShowProgressCallback();

    private ConversationCreateShowProgressCallback() {}

    @Override
    public void call(ConversationCreatePresenter.View view) {
        view.onShowProgress(true);
    }
}
