/*
 * Moves a profile across an Android Parcel as a fixed sequence: id and rev, then inviteStatus
 * behind a flag, the verified enum by name, and isBanned as an int. Next come createdAt behind a
 * flag as a Serializable, the badge as a Parcelable, the social and settings maps, and the session
 * list. createFromParcel reads that sequence in the same order, so a change on one side must be
 * mirrored on the other.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.ProfileUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class AutoValue_Profile extends $AutoValue_Profile {

  public static final Parcelable.Creator<AutoValue_Profile> CREATOR
      = new Parcelable.Creator<AutoValue_Profile>() {
    @Override
    public AutoValue_Profile createFromParcel(Parcel in) {
      return new AutoValue_Profile(
          in.readString(), 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          Enum.valueOf(ProfileUtils.EmailVerified.class, in.readString()), 
          in.readInt() == 1, 
          in.readInt() == 0 ? (Date) in.readSerializable() : null, 
          (Badge) in.readParcelable(Profile.class.getClassLoader()), 
          in.readHashMap(Profile.class.getClassLoader()), 
          in.readHashMap(Profile.class.getClassLoader()), 
          in.readArrayList(Profile.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Profile[] newArray(int size) {
      return new AutoValue_Profile[size];
    }
  };

  public AutoValue_Profile(
      String id,
      String rev,
      String inviteStatus,
      ProfileUtils.EmailVerified verified,
      boolean isBanned,
      Date createdAt,
      Badge badge,
      Map<String, String> social,
      Map<String, String> settings,
      List<ProfileSession> activeSessions) {
    super(id, rev, inviteStatus, verified, isBanned, createdAt, badge, social, settings, activeSessions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(rev());
    if (inviteStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(inviteStatus());
    }
    // verified() must be non-null here, since name() is called on it.
    dest.writeString(verified().name());
    dest.writeInt(isBanned() ? 1 : 0);
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(createdAt());
    }
    dest.writeParcelable(badge(), flags);
    dest.writeMap(social());
    dest.writeMap(settings());
    dest.writeList(activeSessions());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
