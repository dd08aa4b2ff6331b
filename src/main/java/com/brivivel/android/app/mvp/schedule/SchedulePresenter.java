/*
 * Declares the contract for the multi-day schedule screen. The view receives whole-schedule
 * updates, the day and session to show, a restored scroll position and menu visibility changes, or
 * is told to open the timeline. The presenter takes lifecycle and user events such as day
 * selection, saved scroll positions and the now button, and reports the now-button tooltip state.
 */
package com.brivivel.android.app.mvp.schedule;

import android.os.Bundle;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

import org.threeten.bp.ZoneId;

public interface SchedulePresenter extends Presenter<SchedulePresenter.View> {
    interface View {
        void openTimeline();

        void setCurrentDaySession(Day day, Session session,
                                  boolean scrollToSession, boolean scheduleIsToday);
        void updateSchedule(ScheduleFeature feature, ZoneId eventTimeZone, boolean indicatePastSessions);

        void restorePosition(Day day, int lastPos, int lastOffset);
        void updateFilterMenuItem(List<Session> sessionList, ScheduleFeature feature);
        void updateSearchMenuItem(boolean visible);
    }

    void onCreate(Bundle savedState);

    void attachView(View view, String featureId);
    boolean eventIsToday();

    void onDaySelected(Day day);
    void onSaveSessionListPosition(String dayId, String featureId, int lastPos, int lastOffset);

    void onTooltipShown();
    void scrollToNow();

    boolean wasTooltipShown();
}
