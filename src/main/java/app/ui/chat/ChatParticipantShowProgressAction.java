/*
 * Turns the progress indicator on for a chat participant view; because it has no state, callers
 * use the single shared instance instead of new objects.
 */
package app.ui.chat;

import com.brivivel.android.app.mvp.chat.ChatParticipantPresenter;

import rx.functions.Action1;

public final class ChatParticipantShowProgressAction implements Action1<ChatParticipantPresenter.View> {

    public static final ChatParticipantShowProgressAction instance = new ChatParticipantShowProgressAction();

    private ChatParticipantShowProgressAction() {}

    @Override
    public void call(ChatParticipantPresenter.View view) {
        view.onShowProgress(true);
    }
}
