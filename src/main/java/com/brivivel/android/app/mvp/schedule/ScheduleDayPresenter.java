/*
 * Declares the contract between one schedule day's screen and its presenter: the view receives
 * that day's sessions and a flag for whether past sessions should be marked.
 */
package com.brivivel.android.app.mvp.schedule;

import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

public interface ScheduleDayPresenter extends Presenter<ScheduleDayPresenter.View> {
    interface View {
        void onSessionListUpdated(List<Session> sessionList, boolean indicatePastSessions);
    }

    void attachView(View view, String dayId, String scheduleFeatureId);
}
