/*
 * Pairs a ChatParticipant with an ableToChat flag. The named factories fix that flag for two
 * common cases.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ChatParticipantParams implements ContentParams {
    public abstract ChatParticipant chatParticipant();
    public abstract boolean ableToChat();

    public static ChatParticipantParams create(ChatParticipant participant, boolean ableToChat) {
        return new AutoValue_ChatParticipantParams(participant, ableToChat);
    }

    /**
     * Group participants are shown with ableToChat set to true.
     */
    public static ChatParticipantParams showGroupParticipant(ChatParticipant participant) {
        return new AutoValue_ChatParticipantParams(participant, true);
    }

    /**
     * Plain participants get ableToChat set to false; call create to choose the flag directly.
     */
    public static ChatParticipantParams showParticipant(ChatParticipant participant) {
        return new AutoValue_ChatParticipantParams(participant, false);
    }
}
