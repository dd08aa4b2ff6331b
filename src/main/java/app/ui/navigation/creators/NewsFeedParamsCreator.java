/*
 * Recreates news feed params from a string followed by an RSS entry parcelable read with the
 * params class's loader.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.ui.navigation.params.AutoValue_NewsFeedParams;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;

public final class NewsFeedParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // The cast fails if the stored parcelable is not an RssFeed.RssEntry.
        return new AutoValue_NewsFeedParams(parcel.readString(), (RssFeed.RssEntry)parcel.readParcelable(NewsFeedParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_NewsFeedParams[i];
    }
}
