/*
 * Streams the sessions of one day of one schedule feature to its view. attachView stores the day
 * and feature ids, and subscribeToSessionList reads them again on every app config emission. Each
 * update becomes the matching day's items paired with the whole config. Repeated pairs are
 * dropped, and the view is called on the main thread with the items and a past-session flag from
 * ScheduleUtils.
 */
package com.brivivel.android.app.mvp.schedule;

import android.util.Pair;

import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;

import java.util.List;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class ScheduleDayPresenterImpl extends BasePresenter<ScheduleDayPresenter.View>  implements ScheduleDayPresenter {

    public final AppConfigsProvider appConfigsProvider;
    public String dayId;
    public String featureId;

    public ScheduleDayPresenterImpl(AppConfigsProvider appConfigsProvider) {
        this.appConfigsProvider = appConfigsProvider;
    }

    @Override
    public void subscribeToView(ScheduleDayPresenter.View view, CompositeSubscription persistentSubscription) {
        subscribeToSessionList(persistentSubscription);
    }

    @Override
    public void attachView(View view, String dayId, String scheduleFeatureId) {
        // Both ids are assigned before super.attachView so that they are in place when the session
        // stream reads them on each config emission.
        this.dayId = dayId;
        this.featureId = scheduleFeatureId;
        super.attachView(view);
    }

    public void subscribeToSessionList(CompositeSubscription subscription) {

        subscription.add(
                appConfigsProvider.appStageConfigUpdates()
                .distinctUntilChanged()
                .flatMap(configDetailsIterables -> {
                    ScheduleFeature featureById = (ScheduleFeature) configDetailsIterables.data().getFeatureById
                            (featureId);

                    // A missing feature produces no emission at all, so the view keeps its
                    // previous list instead of being cleared.
                    if(featureById == null) {
                        return Observable.empty();
                    }

                    return Observable.from(featureById.days())
                            .filter(day -> day.id().equals(dayId))
                            .map(day -> Pair.create(day.getItems(), configDetailsIterables.data()));
                })
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sessionListAndConfig -> {
                    withView(view -> {
                        view.onSessionListUpdated((List<Session>) sessionListAndConfig.first,
                                ScheduleUtils.shouldIndicatePastSessions((ConfigDetails) sessionListAndConfig.second));
                    });
                })
        );
    }
}
