/*
 * When a conversation is emitted, asks the fixed chat view to show the keyboard; the conversation
 * value itself is never read.
 */
package app.ui.chat;

import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.chat.ChatPresenter;

import rx.functions.Action1;

public final class ChatShowKeyboardAction implements Action1<Conversation> {

    private final ChatPresenter.View view;

    public ChatShowKeyboardAction(ChatPresenter.View view) {
        this.view = view;
    }

    @Override
    public void call(Conversation conversation) {
        view.onShowKeyboard();
    }
}
