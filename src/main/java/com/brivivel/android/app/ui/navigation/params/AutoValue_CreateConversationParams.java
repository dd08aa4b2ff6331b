/*
 * Parcelable form of parameters listing the chat participants for a new conversation, written to
 * the parcel as a single list.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.chat.ChatParticipant;

import app.ui.navigation.creators.CreateConversationParamsCreator;

import java.util.List;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_CreateConversationParams extends $AutoValue_CreateConversationParams {

  public static final Parcelable.Creator<AutoValue_CreateConversationParams> CREATOR =
      new CreateConversationParamsCreator();

  public AutoValue_CreateConversationParams(
      List<ChatParticipant> participants) {
    super(participants);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // writeList stores the element count and then each participant with a type tag. The flags
    // argument is not used for this field.
    dest.writeList(participants);
  }

  @Override public int describeContents() {
    return 0;
  }
}
