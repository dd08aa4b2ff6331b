/*
 * Concrete EventsListParams that can be parcelled, carrying the list Type and the showCheckout
 * flag.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.mvp.events.EventsListPresenter;
import app.ui.navigation.creators.EventsListParamsCreator;

public final class AutoValue_EventsListParams extends $AutoValue_EventsListParams {
    public static final Parcelable.Creator<AutoValue_EventsListParams> CREATOR = new EventsListParamsCreator();

    public AutoValue_EventsListParams(
            final EventsListPresenter.View.Type type,
            final boolean showCheckout) {
        super(type, showCheckout);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The enum is stored by its constant name, so the reading side must look it up by name,
        // and renaming a constant changes what is written.
        dest.writeString(type().name());
        // The boolean travels as an int: 1 for true, 0 for false.
        dest.writeInt(showCheckout() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
