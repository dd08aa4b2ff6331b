/*
 * Contract for participant blocking in one conversation: the view is attached with a conversation
 * id, and the presenter blocks, unblocks or ignores participants, then reports disabled messaging,
 * unblocked messaging or the blocked participants.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ChatBlocksPresenter extends Presenter<ChatBlocksPresenter.View> {

    void attachView(View view, String conversationId);

    void block(ChatParticipant participant);
    void unblock(ChatParticipant participant);

    void ignoreBlocked();

    void enableMessaging();

    boolean isBlocked(ChatParticipant participant);

    interface View {
        void onMessagingDisabled();

        void onMessagingUnblocked();

        void onParticipantsBlocked(List<ChatParticipant> participants);
    }
}
