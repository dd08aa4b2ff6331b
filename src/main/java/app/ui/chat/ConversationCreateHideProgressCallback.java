/*
 * Hides the progress indicator on a conversation-create view by passing false, the same as
 * ConversationCreateHideProgressAction; its single stateless instance is shared.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class ConversationCreateHideProgressCallback implements Action1<ConversationCreatePresenter.View> {

    public static final ConversationCreateHideProgressCallback instance = new ConversationCreateHideProgressCallback();

    private ConversationCreateHideProgressCallback() {}

    @Override
    public void call(ConversationCreatePresenter.View view) {
        view.onShowProgress(false);
    }
}
