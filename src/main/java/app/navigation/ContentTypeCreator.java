/*
 * Rebuilds content types from a parcel by reading one string at the parcel's current position;
 * newArray returns an array filled with nulls.
 */
package app.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.ui.navigation.AutoValue_ContentType;

public final class ContentTypeCreator implements Parcelable.Creator<AutoValue_ContentType> {
  @Override
  public AutoValue_ContentType createFromParcel(Parcel in) {
    return new AutoValue_ContentType(in.readString());
  }
  @Override
  public AutoValue_ContentType[] newArray(int size) {
    return new AutoValue_ContentType[size];
  }
}
