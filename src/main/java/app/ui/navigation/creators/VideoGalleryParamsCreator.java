/*
 * Recreates video gallery params from one video gallery feature parcelable read with the params
 * class's loader.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.brivivel.android.app.ui.navigation.params.AutoValue_VideoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.VideoGalleryParams;

public final class VideoGalleryParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // The cast throws ClassCastException if the stored parcelable is of another type.
        return new AutoValue_VideoGalleryParams((VideoGalleryFeature)parcel.readParcelable(VideoGalleryParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_VideoGalleryParams[i];
    }
}
