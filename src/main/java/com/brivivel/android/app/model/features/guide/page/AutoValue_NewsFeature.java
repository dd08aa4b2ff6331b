/*
 * Moves a news feature through an Android Parcel as five strings, a priority map and a list of
 * feeds, in that order. writeToParcel and createFromParcel must keep the same order, because
 * Parcel values carry no field names and are matched only by position.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Feed;

import java.util.List;
import java.util.Map;

public final class AutoValue_NewsFeature extends $AutoValue_NewsFeature {
    public static final Parcelable.Creator<AutoValue_NewsFeature> CREATOR = new Parcelable.Creator<AutoValue_NewsFeature>() {
        @SuppressWarnings("unchecked")
        @Override
        public AutoValue_NewsFeature createFromParcel(Parcel in) {
            return new AutoValue_NewsFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(NewsFeature.class.getClassLoader()),
                    in.readArrayList(NewsFeature.class.getClassLoader()) );
        }

        @Override
        public AutoValue_NewsFeature[] newArray(int size) {
            return new AutoValue_NewsFeature[size];
        }
    };

    public AutoValue_NewsFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Feed> feeds) {
        super(type, id, name, icon, sorting, priority, feeds);
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type());
        dest.writeString(id());
        dest.writeString(name());
        dest.writeString(icon());
        dest.writeString(sorting());
        dest.writeMap(priority());
        // Feeds are written last. createFromParcel reads this list as its final argument.
        dest.writeList(feeds());
    }
}
