/*
 * Makes a web view feature, whose content is one WebViewItem, Parcelable. writeToParcel writes
 * five strings, the priority map and the item in a fixed order. CREATOR reads them back in the
 * same order into the constructor, so both must change together.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.WebViewItem;

import java.util.Map;

public final class AutoValue_WebViewFeature extends $AutoValue_WebViewFeature {

    /**
     * Rebuilds an instance from a parcel, reading in exactly the order of writeToParcel.
     */
    public static final Parcelable.Creator<AutoValue_WebViewFeature> CREATOR = new Parcelable.Creator<AutoValue_WebViewFeature>() {
        // readHashMap returns a raw map passed into a generic parameter, which triggers the
        // unchecked warning.
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_WebViewFeature createFromParcel(Parcel in) {
            // The cast is needed because readParcelable returns a plain Parcelable; the
            // WebViewFeature class loader resolves the item's class.
            return new AutoValue_WebViewFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(WebViewFeature.class.getClassLoader()),
                    (WebViewItem) in.readParcelable(WebViewFeature.class.getClassLoader()));
        }

        @Override
        public AutoValue_WebViewFeature[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new AutoValue_WebViewFeature[size];
        }
    };

    public AutoValue_WebViewFeature(
            String type,
            String id,
            String name,
            String resourceIconId,
            String itemSorting,
            Map<String, Double> itemPriority,
            WebViewItem webview) {
        super(type, id, name, resourceIconId, itemSorting, itemPriority, webview);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        // icon() and sorting() fill the resourceIconId and itemSorting slots read fourth and
        // fifth.
        dest.writeString(sorting());
        dest.writeMap(priority());
        // Passing the flags on writes the nested item under the same conditions as this object.
        dest.writeParcelable(webview(), flags);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }
}
