/*
 * Makes a badge passable through an Android Parcel. writeToParcel writes the id and then the
 * attributes, and CREATOR reads them back in that same order.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Badge extends $AutoValue_Badge {

  public static final Parcelable.Creator<AutoValue_Badge> CREATOR
      = new Parcelable.Creator<AutoValue_Badge>() {
    @Override
    public AutoValue_Badge createFromParcel(Parcel in) {
      return new AutoValue_Badge(
          in.readString(), 
          (BadgeAttributes) in.readParcelable(Badge.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Badge[] newArray(int size) {
      return new AutoValue_Badge[size];
    }
  };

  public AutoValue_Badge(
      String id,
      BadgeAttributes attrs) {
    super(id, attrs);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeParcelable(attrs(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
