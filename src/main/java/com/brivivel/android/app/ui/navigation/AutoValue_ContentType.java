/*
 * Concrete parcelable content type; only the id string is written to a parcel, and reading it back
 * is left to the ContentTypeCreator held in CREATOR.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Parcel;
import android.os.Parcelable;

import app.navigation.ContentTypeCreator;

public final class AutoValue_ContentType<Params extends ContentParams> extends $AutoValue_ContentType<Params> {

    public AutoValue_ContentType(String id) {
        super(id);
    }

    public static final Parcelable.Creator<AutoValue_ContentType> CREATOR = new ContentTypeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
    }

}
