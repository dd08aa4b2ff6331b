/*
 * Contract for the leaderboard screen: the presenter reloads it, opens an attendee's details on a
 * click, and shows the point weights on request, while the view shows the items, loading, error
 * and the explanation footer.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The gamification leaderboard of the event.
 */
public interface LeaderboardPresenter extends Presenter<LeaderboardPresenter.View> {

    interface View {
        /**
         * hasData lets the view keep showing items it already has while a reload runs.
         */
        void setLoading(boolean loading, boolean hasData);

        void setError(boolean enable);

        void setExplanationFooterVisible(boolean visible);

        void setItems(List<LeaderboardAttendee> items);

        void openAttendeeDetails(String id);

        void showRatingDialog(HubSettings.LeaderboardWeights settings);
    }

    void reloadLeaderboard();

    void onItemClicked(LeaderboardAttendee attendee);

    void onHowToGetPointsClicked();
}
