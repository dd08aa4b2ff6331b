package com.brivivel.android.app.ui.navigation;

import android.os.Parcelable;

/** The parameters a screen is opened with; they travel in the fragment's arguments. */
public interface ContentParams extends Parcelable {
}
