/*
 * Restores a StrippedSession from a Parcel. The only field read back is the track map, which is a
 * single string parsed as base-16 digits into a BigInteger.
 */
package app.guide.filter.listeners;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.fragments.guide.filter.StrippedSession;

import java.math.BigInteger;

public final class StrippedSessionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        StrippedSession strippedSession = new StrippedSession(null);
        // The track map is stored as a hexadecimal string
        String string = parcel.readString();
        // Radix 16 turns "1f" into 31. A string that is not valid hexadecimal makes the BigInteger
        // constructor throw NumberFormatException.
        strippedSession.trackMap = new BigInteger(string, 16);
        return strippedSession;
    }

    @Override
    public final Object[] newArray(int size) {
        return new StrippedSession[size];
    }
}
