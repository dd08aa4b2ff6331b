/*
 * Parcels a badge tag as id, rev and name strings followed by addedAt as a Serializable, and
 * CREATOR reads them back in that order.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public final class AutoValue_BadgeTag extends $AutoValue_BadgeTag {

  public static final Parcelable.Creator<AutoValue_BadgeTag> CREATOR
      = new Parcelable.Creator<AutoValue_BadgeTag>() {
    @Override
    public AutoValue_BadgeTag createFromParcel(Parcel in) {
      return new AutoValue_BadgeTag(
          in.readString(), 
          in.readString(), 
          in.readString(), 
          (Date) in.readSerializable()
      );
    }

    @Override
    public AutoValue_BadgeTag[] newArray(int size) {
      return new AutoValue_BadgeTag[size];
    }
  };

  public AutoValue_BadgeTag(
      String id,
      String rev,
      String name,
      Date addedAt) {
    super(id, rev, name, addedAt);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeString(rev());
    dest.writeString(name());
    dest.writeSerializable(addedAt());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
