/*
 * Restores photo gallery params from a single photo gallery feature parcelable, read with the
 * params class's class loader.
 */
package app.ui.navigation.creators;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.ui.navigation.params.AutoValue_PhotoGalleryParams;
import com.brivivel.android.app.ui.navigation.params.PhotoGalleryParams;

public final class PhotoGalleryParamsCreator
    implements Parcelable.Creator
{

    @Override
    public Object createFromParcel(Parcel parcel)
    {
        // A stored parcelable of any other type makes the cast throw ClassCastException.
        return new AutoValue_PhotoGalleryParams((PhotoGalleryFeature)parcel.readParcelable(PhotoGalleryParams.class.getClassLoader()));
    }

    @Override
    public Object[] newArray(int i)
    {
        return new AutoValue_PhotoGalleryParams[i];
    }
}
