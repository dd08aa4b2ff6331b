/*
 * Contract for a conversation list screen. The view receives status changes, errors paired with
 * their view state, the profile once setup completes, list diffs, and the messaging state. The
 * presenter offers per-conversation leave, remove, clear and mute toggling, plus refresh and
 * updateConversations, which takes the items the view currently holds.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.ConversationsListDiffEvaluator;
import com.brivivel.android.app.data.reductor.meta.Conversations;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ConversationListPresenter extends Presenter<ConversationListPresenter.View> {
    interface View {
        void onStateChanged(Conversations.ViewState viewState);
        void onInvalidateConversations();
        void onInitializationCompleted(Profile profile);
        void onConversationsUpdated(ConversationsListDiffEvaluator updates);
        void onMessagingStateUpdated(MessagingState messagingState);
        void onConversationsError(Conversations.ViewState viewState, Throwable error);
    }

    void enableMessaging();
    void leave(Conversation conversation);
    void remove(Conversation conversation);
    void clear(Conversation conversation);
    void switchMute(Conversation conversation);

    void refresh();
    void updateConversations(List<Conversation> oldUiState);
}
