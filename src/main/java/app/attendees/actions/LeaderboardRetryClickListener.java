/*
 * Debounced click handler for the leaderboard retry control. The butterknife base class drops
 * rapid repeat clicks, so a double tap does not run onRetry twice.
 */
package app.attendees.actions;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.attendees.LeaderboardFragment;
import com.brivivel.android.app.fragments.attendees.LeaderboardFragment_ViewBinding;

public class LeaderboardRetryClickListener extends DebouncingOnClickListener {

    public final LeaderboardFragment fragment;

    public LeaderboardRetryClickListener(LeaderboardFragment_ViewBinding viewBinding, LeaderboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment does the work; v is not read.
        fragment.onRetry();
    }
}
