/*
 * Shows or hides the chat details progress indicator on a view, depending on the flag captured
 * when the action was created.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ChatDetailsPresenter;

import rx.functions.Action1;

public final class ChatDetailsProgressAction implements Action1<ChatDetailsPresenter.View> {
    private final boolean enabled;

    public ChatDetailsProgressAction(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void call(ChatDetailsPresenter.View view) {
        view.onShowProgress(enabled);
    }
}
