/*
 * Parcels one login session: the current flag as an int, then the name, token and platform
 * strings, then latestActivity behind a presence flag. createFromParcel reads the same order back.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AutoValue_ProfileSession extends $AutoValue_ProfileSession {

  public static final Parcelable.Creator<AutoValue_ProfileSession> CREATOR
      = new Parcelable.Creator<AutoValue_ProfileSession>() {
    @Override
    public AutoValue_ProfileSession createFromParcel(Parcel in) {
      return new AutoValue_ProfileSession(
          in.readInt() == 1, 
          in.readString(), 
          in.readString(), 
          in.readString(), 
          in.readInt() == 0 ? (Date) in.readSerializable() : null
      );
    }

    @Override
    public AutoValue_ProfileSession[] newArray(int size) {
      return new AutoValue_ProfileSession[size];
    }
  };

  public AutoValue_ProfileSession(
      boolean current,
      String name,
      String token,
      String platform,
      Date latestActivity) {
    super(current, name, token, platform, latestActivity);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(current() ? 1 : 0);
    dest.writeString(name());
    dest.writeString(token());
    dest.writeString(platform());
    // latestActivity may be null: a flag of 1 on its own means absent, and a flag of 0 is followed
    // by the Date as a Serializable.
    if (latestActivity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(latestActivity());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
