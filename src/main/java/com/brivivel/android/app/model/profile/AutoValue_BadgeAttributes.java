/*
 * Carries a badge's attribute set across an Android Parcel. writeToParcel writes name and
 * firstName directly. For each of the nine optional strings it writes an int flag, 0 when present
 * and 1 when null, followed by the string only when present. The tag list comes last.
 * createFromParcel reads the same sequence back into the constructor.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

import java.util.List;

public final class AutoValue_BadgeAttributes extends $AutoValue_BadgeAttributes {

  public static final Parcelable.Creator<AutoValue_BadgeAttributes> CREATOR
      = new Parcelable.Creator<AutoValue_BadgeAttributes>() {
    @Override
    public AutoValue_BadgeAttributes createFromParcel(Parcel in) {
      return new AutoValue_BadgeAttributes(
          in.readString(), 
          in.readString(), 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readInt() == 0 ? in.readString() : null, 
          in.readArrayList(BadgeAttributes.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_BadgeAttributes[] newArray(int size) {
      return new AutoValue_BadgeAttributes[size];
    }
  };

  public AutoValue_BadgeAttributes(
      String name,
      String firstName,
      String lastName,
      String icon,
      String company,
      String position,
      String phone,
      String email,
      String website,
      String address,
      String bio,
      List<BadgeTag> tags) {
    super(name, firstName, lastName, icon, company, position, phone, email, website, address, bio, tags);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // name and firstName carry no presence flag, so they are written as they are; giving any field
    // a flag means changing both sides at the same position.
    dest.writeString(name());
    dest.writeString(firstName());
    // Flags keep the reader aligned: a lastName of "Doe" writes 0 and then "Doe", while null
    // writes only 1.
    if (lastName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lastName());
    }
    if (icon() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(icon());
    }
    if (company() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(company());
    }
    if (position() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(position());
    }
    if (phone() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phone());
    }
    if (email() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(email());
    }
    if (website() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(website());
    }
    if (address() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(address());
    }
    if (bio() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(bio());
    }
    dest.writeList(tags());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
