/*
 * Parcelable creator for ScrollingBottomBarBehavior.SavedState that supports an optional class
 * loader. Both reading paths end in the same SavedState constructor.
 */
package app.widget.listeners.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.widget.behavior.ScrollingBottomBarBehavior;

public final class ScrollingBottomBarStateCreator implements Parcelable.ClassLoaderCreator<ScrollingBottomBarBehavior.SavedState> {

    @Override
    public ScrollingBottomBarBehavior.SavedState createFromParcel(Parcel source) {
        // The loader-less path passes a null loader, so both entry points share one constructor
        // call.
        return createFromParcel(source, null);
    }

    @Override
    public ScrollingBottomBarBehavior.SavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new ScrollingBottomBarBehavior.SavedState(source, loader);
    }

    @Override
    public ScrollingBottomBarBehavior.SavedState[] newArray(int size) {
        // Returns an array of the given size with all slots null.
        return new ScrollingBottomBarBehavior.SavedState[size];
    }
}
