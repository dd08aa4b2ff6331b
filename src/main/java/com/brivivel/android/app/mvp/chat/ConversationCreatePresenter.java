/*
 * Contract between the create-conversation screen and its presenter. The view receives progress,
 * creation failure, the created or reopened conversation, and the messaging state. The presenter
 * checks permissions, creates a conversation from chosen participants, and enables messaging.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ConversationCreatePresenter extends Presenter<ConversationCreatePresenter.View> {
    interface View {
        void onShowProgress(boolean trueToShow);
        void onConversationCreationError();
        void onConversationCreated(Conversation conversation);
        void onMessagingStateReceived(MessagingState messagingState);
    }

    void checkPermissions();
    void createConversation(List<ChatParticipant> participants);
    void enableMessaging();
}
