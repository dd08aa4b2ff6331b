package com.brivivel.android.app.fragments.guide.filter;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Session;

import java.math.BigInteger;
import java.util.List;

import app.guide.filter.listeners.StrippedSessionCreator;

/**
 * What the schedule filter keeps of a session: the set of its tracks as a bit map (bit i = the i-th track of
 * the schedule), so that "has one of the selected tracks" is a single AND.
 */
public class StrippedSession implements Parcelable {

    public static final Parcelable.Creator CREATOR = new StrippedSessionCreator();

    public final Session session;
    /**
     * Bit i set means the session has the i-th track of the schedule's track list. Starts at zero,
     * so no tracks means nothing matches. BigInteger means no limit of 64 tracks, as a long would
     * have.
     */
    public BigInteger trackMap = BigInteger.ZERO;

    public StrippedSession(Session session) {
        this.session = session;
    }

    /** Builds the bit map of the session's tracks from the track ids of the schedule. */
    public static StrippedSession create(Session session, List<String> sessionTrackIds, List<String> scheduleTrackIds) {
        StrippedSession stripped = new StrippedSession(session);
        for (String trackId : sessionTrackIds) {
            // Ids that are not in the schedule list (index -1) are skipped. A duplicate id only
            // sets the same bit again.
            int index = scheduleTrackIds.indexOf(trackId);
            if (index >= 0) {
                stripped.trackMap = stripped.trackMap.setBit(index);
            }
        }
        return stripped;
    }

    /** The bit map of the given tracks. */
    public static BigInteger trackMapOf(List<String> trackIds, List<String> scheduleTrackIds) {
        BigInteger map = BigInteger.ZERO;
        for (String trackId : trackIds) {
            int index = scheduleTrackIds.indexOf(trackId);
            if (index >= 0) {
                map = map.setBit(index);
            }
        }
        return map;
    }

    public boolean matches(BigInteger selectedTracks) {
        // Example: a session with track c has map 4, and 4 AND 5 = 4, which is non-zero, so it
        // matches. A session with only b has map 2, and 2 AND 5 = 0, so it does not.
        return trackMap.and(selectedTracks).signum() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackMap.toString(16));
    }
}
