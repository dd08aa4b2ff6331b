/*
 * Contract for a chat details screen: the view is attached with a conversation id, and the
 * presenter takes list, title and icon updates and leave or mute requests. It answers through View
 * callbacks for errors, a progress flag, the loaded conversation, the left conversation and a diff
 * evaluator for the details list.
 */
package com.brivivel.android.app.mvp.chat;

import android.net.Uri;

import com.brivivel.android.app.adapters.chat.ChatDetailsDiffEvaluator;
import com.brivivel.android.app.adapters.chat.ChatDetailsItem;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.ConversationHelper;

import java.util.List;

public interface ChatDetailsPresenter extends Presenter<ChatDetailsPresenter.View> {

    void attachView(View view, String conversationId);

    void updateChatDetailsList(List<ChatDetailsItem> result);

    void updateTitle(CharSequence titleStr);

    void updateIcon(Uri uri);

    void leaveConversation();
    void switchMute();

    interface View {
        void onConversationEditError(Throwable throwable);
        void onIconUploadError(Throwable throwable);
        void onShowProgress(boolean show);
        void onConversationLeft();
        void onChatDetailsUpdated(ChatDetailsDiffEvaluator detailsDiffEvaluator);
        void onConversationLoaded(ConversationHelper conversation);
    }
}
