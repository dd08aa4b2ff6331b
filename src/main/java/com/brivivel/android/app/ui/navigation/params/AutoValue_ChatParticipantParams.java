/*
 * Parcelable form of a chat participant paired with a selected flag. It writes the participant
 * followed by the flag.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.chat.ChatParticipant;

import app.ui.navigation.creators.ChatParticipantParamsCreator;

/**
 * An implementation of the {@link android.os.Parcelable} interface for {@link AutoValue}s.
 */
public final class AutoValue_ChatParticipantParams extends $AutoValue_ChatParticipantParams {

  public static final Parcelable.Creator<AutoValue_ChatParticipantParams> CREATOR =
      new ChatParticipantParamsCreator();

  public AutoValue_ChatParticipantParams(
      ChatParticipant participant,
      boolean selected) {
    super(participant, selected);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(participant, flags);
    // The flag is written as 1 or 0 through writeInt. A reader has to read the participant first
    // and then this int, treating 1 as selected.
    dest.writeInt(selected ? 1 : 0);
  }

  @Override public int describeContents() {
    return 0;
  }
}
