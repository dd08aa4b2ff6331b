/*
 * Opens the leaderboard rating dialog on a view, passing only the leaderboard part of the hub
 * settings captured at construction.
 */
package app.mvp.attendees.actions;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;

import rx.functions.Action1;

public final class RatingDialogAction implements Action1<LeaderboardPresenter.View> {

    private final HubSettings settings;

    public RatingDialogAction(HubSettings settings) {
        this.settings = settings;
    }

    @Override
    public void call(LeaderboardPresenter.View view) {
        // Reads settings.leaderboard at call time, so settings must be non-null by then.
        view.showRatingDialog(settings.leaderboard);
    }
}
