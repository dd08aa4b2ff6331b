/*
 * On each emitted Boolean, whatever its value, tells the fixed chat view to invalidate the chat.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ChatPresenter;

import rx.functions.Action1;

public final class ChatInvalidateAction implements Action1<Boolean> {

    private final ChatPresenter.View view;

    public ChatInvalidateAction(ChatPresenter.View view) {
        this.view = view;
    }

    @Override
    public void call(Boolean aBoolean) {
        view.onInvalidateChat();
    }
}
