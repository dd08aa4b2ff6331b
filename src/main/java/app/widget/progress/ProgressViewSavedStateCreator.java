/*
 * Rebuilds MaterialProgressView.ProgressViewSavedState objects from a Parcel for Android's
 * Parcelable machinery. Creating the object takes two steps: the ProgressViewSavedState
 * constructor is given the parcel, and then ProgressViewSavedStateParcelablePlease.readFromParcel
 * is called with the new object and the same parcel.
 */
package app.widget.progress;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.brivivel.android.app.widget.progress.ProgressViewSavedStateParcelablePlease;

// The implementation of Parcelable.Creator<MaterialProgressView.ProgressViewSavedState>
public final class ProgressViewSavedStateCreator implements Parcelable.Creator<MaterialProgressView.ProgressViewSavedState> {

	@Override
	public MaterialProgressView.ProgressViewSavedState createFromParcel(Parcel source) {
		MaterialProgressView.ProgressViewSavedState target = new MaterialProgressView.ProgressViewSavedState(source);
		// This runs after the constructor, with the same parcel. Any reads the constructor makes
		// happen first.
		ProgressViewSavedStateParcelablePlease.readFromParcel(target, source);
		return target;
	}

	@Override
	public MaterialProgressView.ProgressViewSavedState[] newArray(int size) {
		// Per the Parcelable.Creator contract, this returns an array of the given size whose
		// entries are all null, for the caller to fill.
		return new MaterialProgressView.ProgressViewSavedState[size];
	}
}
