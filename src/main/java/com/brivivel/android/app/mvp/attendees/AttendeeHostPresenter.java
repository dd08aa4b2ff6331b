/*
 * Contract between the attendees host screen and its presenter. The view switches between people
 * and leaderboard, sets its title and the leaderboard switch, and shows a chooser dialog; the
 * presenter reacts to title clicks and to the two switch actions.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

/**
 * The attendees screen that switches between the people list and the leaderboard.
 */
public interface AttendeeHostPresenter extends Presenter<AttendeeHostPresenter.View> {

    interface View extends ColoredAppView {
        void setTitle(String title);

        String getDefaultScreenName();

        String getLeaderboardTitle();

        void setLeaderboardSwitchEnabled(boolean enabled);

        void showPeople();

        void showLeaderboard();

        void showPeopleOrLeaderboardDialog(String people, String leaderboard, int currentSelection);
    }

    void onTitleClicked();

    void switchToLeaderboard();

    void swithToPeople();
}
