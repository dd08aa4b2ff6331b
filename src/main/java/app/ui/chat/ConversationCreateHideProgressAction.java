/*
 * Hides the progress indicator on a conversation-create view by passing false; it keeps no state,
 * so callers share its one static instance.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ConversationCreatePresenter;

import rx.functions.Action1;

public final class ConversationCreateHideProgressAction implements Action1<ConversationCreatePresenter.View> {

    public static final ConversationCreateHideProgressAction instance = new ConversationCreateHideProgressAction();

    private ConversationCreateHideProgressAction() {}

    @Override
    public void call(ConversationCreatePresenter.View view) {
        view.onShowProgress(false);
    }
}
