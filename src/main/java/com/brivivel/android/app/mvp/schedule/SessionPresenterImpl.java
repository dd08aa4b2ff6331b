/*
 * Drives a session detail screen: it loads the session's non-hidden polls when the view
 * subscribes, builds a recommended-sessions list by joining a server recommendation response with
 * the sessions in the current app stage config, and reports recommendation clicks and views
 * through keenHelper. attachView stores the id of the shown session, and loadPolls and the
 * analytics calls read it, so attachView has to run before them. View updates go through withView
 * and arrive on the Android main thread, and a failed request sends nothing to the view.
 */
package com.brivivel.android.app.mvp.schedule;

import android.util.Pair;

import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.recommendations.SessionRecommendation;
import com.brivivel.android.app.model.timeline.quickpoll.PollDataUtils;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionPresenterImpl extends BasePresenter<SessionPresenter.View> implements SessionPresenter {

    /**
     * Id of the shown session, set in attachView; it keys the polls request and is the source id
     * in every analytics report.
     */
    public String sessionId;

    public final RpcApi rpcApi;
    public final AppConfigsProvider appConfigsProvider;
    public final SessionReminderController sessionReminderController;
    public final KeenHelper keenHelper;

    /**
     * Ids of recommended sessions already reported as viewed, so each is reported at most once per
     * presenter, whichever of the two view callbacks sees it first.
     */
    public List<String> reportedRecommendedSessionsViews = new ArrayList<>();

    public SessionPresenterImpl(RpcApi rpcApi, AppConfigsProvider appConfigsProvider,
                         KeenHelper keenHelper, SessionReminderController sessionReminderController) {
        this.rpcApi = rpcApi;
        this.appConfigsProvider = appConfigsProvider;
        this.keenHelper = keenHelper;
        this.sessionReminderController = sessionReminderController;
    }

    @Override
    public void subscribeToView(View view, CompositeSubscription subscription) {
        loadPolls(subscription);
    }

    @Override
    public void attachView(View view, String sessionId) {
        // Stored before the base attach runs, so anything that attach triggers, such as loadPolls,
        // already sees this session's id.
        this.sessionId = sessionId;
        super.attachView(view);
    }

    @Override
    public void onRecommendedSessionClicked(Session session) {
        // Every click is reported, with no de-duplication, both as a recommendation click and as
        // an object-details event, before the view opens the session.
        keenHelper.reportRecommendationsClick("schedule-session", sessionId, "schedule-session",
                session.id(), session.settings().featureId());

        keenHelper.reportObjectDetails(session.getFeatureId(), session.type(),
                session.id(), this.sessionId, "schedule-session");

        withView(view -> view.showRecommendedSession(session));
    }

    @Override
    public void onRecommendedSessionSelected(Session session) {
        String sessionId = session.id();

        // Shares the reported list with onRecommendedSessionsShown, so a session already reported
        // there is skipped here, and the reverse.
        if (!reportedRecommendedSessionsViews.contains(sessionId)) {
            reportedRecommendedSessionsViews.add(sessionId);

            keenHelper.reportRecommendationsView("schedule-session", this.sessionId,
                    "schedule-session", sessionId, session.settings().featureId());
        }
    }

    @Override
    public void onRecommendedSessionsShown(Session session) {
        String sessionId = session.id();

        if (!reportedRecommendedSessionsViews.contains(sessionId)) {
            reportedRecommendedSessionsViews.add(sessionId);

            keenHelper.reportRecommendationsView("schedule-session", this.sessionId,
                    "schedule-session", sessionId, session.settings().featureId());
        }
    }

    @Override
    public Subscription subscribeToRecommendations(String sessionId) {
        // Emits the flat list of every session in every schedule day of the current stage config,
        // and emits again only when that list changes; configs whose data is null are skipped.
        Observable<List<Session>> sessionsSource = appConfigsProvider.appStageConfigUpdates()
                .distinctUntilChanged()
                .filter(maybeStageConfig -> maybeStageConfig.data() != null)
                .map(maybeStageConfig -> {
                    List<Feature> features = maybeStageConfig.data().features();
                    List<ScheduleFeature> scheduleFeatures = new ArrayList<>();
                    for (Feature feature : features) {
                        if (feature instanceof ScheduleFeature) {
                            scheduleFeatures.add((ScheduleFeature) feature);
                        }
                    }
                    return scheduleFeatures;
                })
                .map(scheduleFeatures -> {
                    List<Session> sessions = new ArrayList<>();
                     for (ScheduleFeature scheduleFeature : scheduleFeatures) {
                        List<Day> days = scheduleFeature.days();
                        for (Day day : days) {
                            sessions.addAll(day.getItems());
                        }
                    }
                    return sessions;
                })
                .distinctUntilChanged();

        // The sessionId parameter selects the recommendations, not the field. combineLatest pairs
        // the single response with each new session list, so the result is rebuilt whenever the
        // config changes. Server order is kept, and bookmarked ids and ids that match no schedule
        // session are dropped: [A, B, C] with B bookmarked and C absent gives [A]. visibleCount
        // passes through unchanged, and the caller must unsubscribe the returned Subscription.
        return Observable
                .combineLatest(rpcApi.sessionRecommendations(sessionId).toObservable(),
                        sessionsSource, Pair::create)
                .map(responseAndSessionsPair -> {
                    List<SessionRecommendation> recommendations = responseAndSessionsPair.first.items;
                    List<Session> recommendedSessions = new ArrayList<>();
                    for (SessionRecommendation recommendation : recommendations) {
                        // already bookmarked sessions are not recommended
                        if (sessionReminderController.isBookmarked(recommendation.sessionId())) {
                            continue;
                        }

                        for (Session session : responseAndSessionsPair.second) {
                            // Only the first session with a matching id is taken.
                            if (session.id().equals(recommendation.sessionId())) {
                                recommendedSessions.add(session);
                                break;
                            }
                        }
                    }
                    return Pair.create(recommendedSessions, responseAndSessionsPair.first.visibleCount);
                })
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessionListPair -> withView(view
                        -> view.onRecommendationsUpdated(sessionListPair.first, sessionListPair.second)),
                        throwable -> { });
    }

    public void loadPolls(CompositeSubscription subscription) {
        // PollDataUtils.nonHidden removes hidden polls before the list reaches the view; the
        // subscription joins the caller's composite, so it ends with it.
        subscription.add(rpcApi.pollsForSession(sessionId)
                .flatMapObservable(response -> Observable.from(response.items)
                        .filter(PollDataUtils.nonHidden).toList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(polls -> withView(view -> view.onPollsUpdated(polls)), throwable -> { }));
    }
}
