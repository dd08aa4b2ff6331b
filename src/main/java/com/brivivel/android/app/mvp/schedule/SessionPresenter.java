/*
 * Declares the contract for showing recommended sessions and quick polls to a view. The presenter
 * receives selections, clicks and impressions of recommended sessions. subscribeToRecommendations
 * starts recommendation updates for one session id and returns the Subscription so the caller can
 * end them.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

import rx.Subscription;

public interface SessionPresenter extends Presenter<SessionPresenter.View> {
    interface View {
        void showRecommendedSession(Session session);
        void onRecommendationsUpdated(List<Session> sessions, int forTimeOfDayMinutes);
        void onPollsUpdated(List<QuickPollTimeLineItem> quickPollTimelineItems);
    }

    void attachView(View view, String featureId);
    void onRecommendedSessionSelected(Session session);
    void onRecommendedSessionClicked(Session session);
    void onRecommendedSessionsShown(Session session);

    Subscription subscribeToRecommendations(String sessionId);
}
