/*
 * Carries the list of chat participants for starting a conversation. AutoValue supplies equals,
 * hashCode and the concrete class.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class CreateConversationParams implements ContentParams {
    public abstract List<ChatParticipant> participants();

    /**
     * The list is stored as given; no copy is made here.
     */
    public static CreateConversationParams create(List<ChatParticipant> participants) {
        return new AutoValue_CreateConversationParams(participants);
    }
}
