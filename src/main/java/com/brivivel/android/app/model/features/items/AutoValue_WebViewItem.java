/*
 * Parcels a web view item as its url followed by the openExternal flag, and CREATOR reads them
 * back in that order to rebuild the item.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_WebViewItem extends $AutoValue_WebViewItem {

    public static final Parcelable.Creator<AutoValue_WebViewItem> CREATOR = new Parcelable.Creator<AutoValue_WebViewItem>() {
        @Override
        @SuppressWarnings({"unchecked", "ConstantConditions"})
        public AutoValue_WebViewItem createFromParcel(Parcel in) {
            // Any int other than 1 reads as false, while writeToParcel writes only 1 for true and
            // 0 for false.
            return new AutoValue_WebViewItem(in.readString(), in.readInt() == 1);
        }

        @Override
        public AutoValue_WebViewItem[] newArray(int size) {
            return new AutoValue_WebViewItem[size];
        }
    };

    public AutoValue_WebViewItem(
        final String url,
        final boolean openExternal) {
        super(url, openExternal);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url());
        dest.writeInt(openExternal() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
