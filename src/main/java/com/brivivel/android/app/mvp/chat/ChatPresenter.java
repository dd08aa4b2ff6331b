/*
 * Declares what a chat screen can ask of its presenter (paging messages, sending, resending,
 * editing, removing, copying and marking them read, updating the list, muting, leaving) and the
 * callbacks the presenter makes on the chat view.
 */
package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.adapters.chat.ChatItem;
import com.brivivel.android.app.adapters.chat.ChatListDiffEvaluator;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;

public interface ChatPresenter extends Presenter<ChatPresenter.View> {

    /**
     * Takes the conversation id with the view, so the presenter knows which conversation to work
     * on before it serves any of the other calls.
     */
    void attachView(View v, String conversationId);

    void loadNew();

    void refresh();

    void loadPrevious();

    void sendMessage(String messageText);

    void resendMessage(Message message);

    void removeMessage(Message message);

    void editMessage(Message message, String messageText);

    void copyMessage(Message message);

    void markRead(Message message);

    /**
     * The view passes the items it shows now, and the result comes back through onChatViewUpdated
     * as a ChatListDiffEvaluator.
     */
    void updateChatList(List<ChatItem> currentList);

    void leaveConversation();

    void switchMute();

    interface View {

        void onConversationLeft();

        void onConversationUpdated(ConversationHelper conversationHelper);

        void onShowKeyboard();

        /**
         * position is an index into the chat list the view is showing.
         */
        void onChatViewScrollTo(int position);

        void onChatViewUpdated(ChatListDiffEvaluator diffEvaluator);

        void onShowProgress(boolean show);

        void onInvalidateChat();
    }


}
