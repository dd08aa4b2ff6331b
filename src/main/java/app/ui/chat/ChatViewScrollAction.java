/*
 * Scrolls a chat view to the position captured at construction; the position is passed through as
 * is, with no range check here.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ChatPresenter;

import rx.functions.Action1;

public final class ChatViewScrollAction implements Action1<ChatPresenter.View> {

    private final int position;

    public ChatViewScrollAction(int position) {
        this.position = position;
    }

    @Override
    public void call(ChatPresenter.View view) {
        view.onChatViewScrollTo(position);
    }
}
