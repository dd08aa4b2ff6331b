/*
 * Parcelable value holding a feed id and one RssFeed entry.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.rss.RssFeed;
import app.ui.navigation.creators.NewsFeedParamsCreator;

public final class AutoValue_NewsFeedParams extends $AutoValue_NewsFeedParams {
    public static final Parcelable.Creator<AutoValue_NewsFeedParams> CREATOR = new NewsFeedParamsCreator();

    public AutoValue_NewsFeedParams(
            final String feedId,
            final RssFeed.RssEntry entry) {
        super(feedId, entry);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written as a string before the entry as a nested Parcelable. CREATOR must read
        // in this order, because a Parcel is a plain stream without field names.
        dest.writeString(feedId());
        dest.writeParcelable(entry(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
