/*
 * Rebuilds fullscreen photo gallery params from an int followed by a photo gallery feature
 * parcelable.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.params.AutoValue_FullscreenPhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.FullscreenPhotoGalleryParams;

public final class FullscreenPhotoGalleryParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // The int is read before the parcelable because arguments evaluate left to right.
        // Reversing the arguments would misread the parcel.
        return new AutoValue_FullscreenPhotoGalleryParams(parcel.readInt(), (PhotoGalleryFeature)parcel.readParcelable(FullscreenPhotoGalleryParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_FullscreenPhotoGalleryParams[i];
    }
}
