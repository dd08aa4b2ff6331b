/*
 * Parcelable form of parameters that carry one Conversation. The conversation is written as a
 * nested Parcelable and restored through CREATOR.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.chat.Conversation;

import app.ui.navigation.creators.ConversationParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_ConversationParams extends $AutoValue_ConversationParams {

  public static final Parcelable.Creator<AutoValue_ConversationParams> CREATOR =
      new ConversationParamsCreator();

  public AutoValue_ConversationParams(
      Conversation conversation) {
    super(conversation);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Passing flags on lets the conversation apply the same write options as this object.
    dest.writeParcelable(conversation, flags);
  }

  @Override public int describeContents() {
    return 0;
  }
}
