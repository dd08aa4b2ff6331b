/*
 * Wraps a Conversation for navigation after stripping its participant list.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

import java.util.Collections;

@AutoValue
public abstract class ConversationParams implements ContentParams {
    public abstract Conversation conversationInfo();

    public static ConversationParams create(Conversation conversation) {
        // The copy is rebuilt with an empty participants list, so for params made here,
        // conversationInfo().participants() is empty. The rest of the conversation is kept as the
        // builder copies it.
        Conversation conversationInfo = conversation.toBuilder()
                .participants(Collections.<ChatParticipant>emptyList())
                .build();

        return new AutoValue_ConversationParams(conversationInfo);
    }
}
