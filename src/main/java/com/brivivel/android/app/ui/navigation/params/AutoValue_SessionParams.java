/*
 * Parcelable value carrying a Session and a separate session id string.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Session;
import app.ui.navigation.creators.SessionParamsCreator;

public final class AutoValue_SessionParams extends $AutoValue_SessionParams {
    public static final Parcelable.Creator<AutoValue_SessionParams> CREATOR = new SessionParamsCreator();

    public AutoValue_SessionParams(
            final Session session,
            final String sessionId) {
        super(session, sessionId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Session goes first as a nested Parcelable and the id after it. Reading must follow
        // the same order, because a Parcel is read in sequence.
        dest.writeParcelable(session(), flags);
        dest.writeString(sessionId());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
