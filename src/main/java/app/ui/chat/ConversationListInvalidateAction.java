/*
 * Each emitted list makes the fixed conversation list view invalidate its conversations; the
 * list's contents are ignored, and only the emission matters.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ConversationListPresenter;

import java.util.List;

import rx.functions.Action1;

public final class ConversationListInvalidateAction implements Action1<List> {

    private final ConversationListPresenter.View view;

    public ConversationListInvalidateAction(ConversationListPresenter.View view) {
        this.view = view;
    }

    @Override
    public void call(List conversations) {
        view.onInvalidateConversations();
    }
}
