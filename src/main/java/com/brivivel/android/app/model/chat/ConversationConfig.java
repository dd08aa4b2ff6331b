/*
 * Immutable value describing a conversation to create; both factories fix the type to DIRECT or
 * PRIVATE, leave the description null and take the participants as given.
 */
package com.brivivel.android.app.model.chat;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * What a new conversation is to be: its type, description and participants.
 */
@AutoValue
public abstract class ConversationConfig implements Parcelable {

    public static ConversationConfig direct(ConversationParty participants) {
        return new AutoValue_ConversationConfig(ConversationType.DIRECT, null, participants);
    }

    public static ConversationConfig privateGroup(ConversationParty participants) {
        return new AutoValue_ConversationConfig(ConversationType.PRIVATE, null, participants);
    }

    public abstract ConversationType type();

    /**
     * Null for every config made by the two factories here.
     */
    @Nullable
    public abstract ConversationDescription description();

    public abstract ConversationParty participants();
}
