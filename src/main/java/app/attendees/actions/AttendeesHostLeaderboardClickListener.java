/*
 * Debounced click handler for the leaderboard entry on the attendees host screen. Quick repeat
 * taps are dropped by the butterknife base class before reaching the fragment.
 */
package app.attendees.actions;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_ViewBinding;

public class AttendeesHostLeaderboardClickListener extends DebouncingOnClickListener {

    public final AttendeesHostFragment fragment;

    public AttendeesHostLeaderboardClickListener(AttendeesHostFragment_ViewBinding viewBinding, AttendeesHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment decides what a leaderboard click does; v is not read.
        fragment.onLeaderboardClicked();
    }
}
