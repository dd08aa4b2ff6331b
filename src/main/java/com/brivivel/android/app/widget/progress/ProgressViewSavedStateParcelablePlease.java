/*
 * Copies the three saved-state fields to and from a Parcel; readFromParcel must read them in the
 * order writeToParcel writes them, with the flag stored as one byte, 1 for true.
 */
package com.brivivel.android.app.widget.progress;

import android.os.Parcel;

public class ProgressViewSavedStateParcelablePlease {
    public static void readFromParcel(MaterialProgressView.ProgressViewSavedState x, Parcel in) {
        x.progressMax = in.readInt();
        x.progressValue = in.readInt();
        x.indeterminate = in.readByte() == 1;
    }

    public static void writeToParcel(MaterialProgressView.ProgressViewSavedState x, Parcel dest, int flags) {
        dest.writeInt(x.progressMax);
        dest.writeInt(x.progressValue);
        dest.writeByte((byte) (x.indeterminate ? 1 : 0));
    }
}
