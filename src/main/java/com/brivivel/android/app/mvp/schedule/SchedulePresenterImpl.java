/*
 * Drives the multi-day schedule screen from app config updates and remembers where the user was.
 * attachView derives per-feature preference keys, and onCreate arms a one-shot firstOpen flag.
 * subscribeToScheduleUpdates shares one feature stream: a null feature sends the view to the
 * timeline. Each distinct non-null feature refreshes the schedule, recomputes scheduleIsToday and
 * feeds the search and filter menus. On the first emission after onCreate it either restores the
 * saved day and scroll position or jumps to the session nearest the event's current time. Day
 * selections and scroll positions are written to SharedPreferences on the io scheduler and read
 * back by restorePosition.
 */
package com.brivivel.android.app.mvp.schedule;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;

import com.brivivel.android.app.analytics.Logbook;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.jakewharton.rx.transformer.ReplayingShare;

public class SchedulePresenterImpl extends BasePresenter<SchedulePresenter.View> implements SchedulePresenter {
    /**
     * Preference key for the flag set by onTooltipShown and read by wasTooltipShown; it carries no
     * feature id, so every schedule feature shares it.
     */
    public static final String NOW_BUTTON_TOOLTIP_SHOWN_KEY = "now_button_tooltip_shown";

    public SharedPreferences sharedPrefs;
    public AppConfigsProvider appConfigsProvider;
    /**
     * Per-feature preference keys, built in attachView and null until then; restorePosition and
     * both save methods read and write through them.
     */
    public String lastVisitedDayKey;
    public String lastDayOfVisitKey;
    public String featureId;
    /**
     * Device-local day of year, captured when subscribeToScheduleUpdates runs and stored with
     * saved positions; it holds only the number from 1 to 366, with no year.
     */
    public int todayDayOfYear;
    /**
     * Set by onCreate and cleared by the first schedule emission, so the restore-or-scroll step
     * runs once per creation.
     */
    public boolean firstOpen = false;
    /**
     * Whether any schedule day falls on today's date in the event time zone; recomputed on each
     * distinct schedule emission and returned by eventIsToday.
     */
    public boolean scheduleIsToday = false;

    /**
     * If users last visit date is the same as today's date
     * and they have a last visited day, we won't scroll to nearest session date time,
     * but to their last visited day
     * @return true if the last visited day was restored
     */
    private boolean restorePosition(List<Day> dayList) {
        // The default of -1 is used when no visit was saved, and it cannot equal a day-of-year
        // value, so a first visit falls through to false.
        int dayOfYearForLastVisitedDay = sharedPrefs.getInt(lastDayOfVisitKey, -1);
        if (dayOfYearForLastVisitedDay == todayDayOfYear) { // we're on the same day as last visit
            String lastVisitedDayId = sharedPrefs.getString(lastVisitedDayKey, null);
            if(lastVisitedDayId != null) { // do we know what day was last open at time?
                // The saved day id may no longer exist after a config change; the method then
                // reports false, and the caller scrolls to the current time instead.
                Day day = findById(dayList, lastVisitedDayId);
                if(day != null) { // what day do we opened last today?
                    String LAST_SCROLLED_POSITION_KEY = createLastScrolledPositionKey(lastVisitedDayId, featureId);
                    String LAST_SCROLLED_OFFSET_KEY = createLastScrolledOffsetKey(lastVisitedDayId, featureId);
                    // Missing position or offset entries default to 0.
                    int lastPos = sharedPrefs.getInt(LAST_SCROLLED_POSITION_KEY, 0);
                    int lastOffset = sharedPrefs.getInt(LAST_SCROLLED_OFFSET_KEY, 0);
                    Timber.d("Schedule: today is the same day as last visit, loading last opened schedule day: %s", lastVisitedDayId);

                    // Returning true makes the caller skip scrollToNearestDateTime.
                    withView(view -> view.restorePosition(day, lastPos, lastOffset));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: day "d1" in feature "f7" gives LAST_SCROLLED_POSITION_FOR_DAY_d1_AT_f7. The offset
     * key differs only in its prefix, so both must be built from the same ids to be read back
     * together.
     */
    public static String createLastScrolledPositionKey(String dayId, String featureId) {
        return "LAST_SCROLLED_POSITION_FOR_DAY_" + dayId + "_AT_" + featureId;
    }

    public static String createLastScrolledOffsetKey(String dayId, String featureId) {
        return "LAST_SCROLLED_OFFSET_FOR_DAY_" + dayId + "_AT_" + featureId;
    }

    /**
     * Linear scan that returns the first day whose id matches, or null when none does.
     */
    private Day findById(List<Day> dayList, String dayId) {
        for (Day day : dayList) {
            if(day.id().equals(dayId)) {
                return day;
            }
        }
        return null;
    }

    /**
     * Example: feature "f7" gives LAST_DAY_I_LOOKED_AT_f7.
     */
    public static String getLastDayOfVisitKey(String featureId) {
        return "LAST_DAY_I_LOOKED_AT_"  + featureId;
    }

    /**
     * Picks a day and a session for the given event time and passes them to the view. The day is
     * the first in list order dated on or after the event date, otherwise the last day. Within
     * that day, it takes the session that started most recently before the event time, otherwise
     * the first session. Example: at 10:30 with sessions at 9:00, 10:00 and 11:00, the gaps are 90
     * and 30 minutes, so 10:00 is chosen.
     */
    private void scrollToNearestDateTime(List<Day> days,
                                         LocalDateTime currentEventTime,
                                         final boolean requested) {
        Day day = null;

        if(!days.isEmpty()) {
            for (Day d : days) {
                final LocalDate dayDate = d.date();

                // Period.between is negative only when the day's date comes before the event date,
                // so today and later days are accepted.
                if (!Period.between(currentEventTime.toLocalDate(), dayDate).isNegative()) {
                    day = d;
                    break;
                }
            }
            if (day == null) {
                day = days.get(days.size() - 1); // latest day available
            }
        }

        // An empty day list leaves day null, and nothing is sent to the view.
        if (day == null) {
            return; // nothing to select
        }

        // Stays null when the chosen day has no sessions, and the view then receives a null
        // session.
        Session sessionToSelect = null;
        final List<Session> sessionList = day.sessions();
        if (!sessionList.isEmpty()) {
            long minDiffMs = Long.MAX_VALUE;

            for (Session s : sessionList) {
                final LocalDateTime startTime = s.startTime();
                // Sessions starting at or after the event time are skipped; only sessions that
                // have already begun compete.
                if (startTime.isBefore(currentEventTime)) {
                    long diff = Duration.between(startTime, currentEventTime).toMillis();

                    if (diff < minDiffMs) {
                        minDiffMs = diff;
                        sessionToSelect = s;
                    }
                }
            }

            // If no session has started yet, the first entry in the list is used.
            if (sessionToSelect == null) {
                sessionToSelect = sessionList.get(0);
            }
        }

        final Day finalDayToSelect = day;
        final Session finalSessionToSelect = sessionToSelect;
        // The last argument is true only when the chosen day is the event's current date, not
        // merely the nearest later day.
        withView(view -> view.setCurrentDaySession(
                finalDayToSelect,
                finalSessionToSelect,
                requested,
                finalDayToSelect.date().equals(currentEventTime.toLocalDate())));
    }

    @Override
    public void subscribeToView(SchedulePresenter.View view, CompositeSubscription persistentSubscription) {
        subscribeToScheduleUpdates(persistentSubscription);
    }

    @Override
    public void attachView(View view, String scheduleFeatureId) {
        // The keys are derived before super.attachView so they are in place before the base
        // presenter takes the view.
        this.featureId = scheduleFeatureId;
        this.lastDayOfVisitKey = getLastDayOfVisitKey(featureId);
        // Example: feature "f7" gives LAST_VISITED_DAY_AT_f7.
        this.lastVisitedDayKey ="LAST_VISITED_DAY_AT_" + featureId;

        super.attachView(view);
    }

    @Override
    public boolean eventIsToday() {
        return scheduleIsToday;
    }

    @Override
    public void onCreate(Bundle savedState) {
        firstOpen = true;
    }

    @Override
    public void onDaySelected(Day day) {
        // The write runs on the io scheduler and stores the day of year captured when the
        // subscription was set up.
        RxUtils.async(() -> {
            sharedPrefs.edit().putInt(lastDayOfVisitKey, todayDayOfYear) // what day we we looking into?
                    .putString(lastVisitedDayKey, day.id()) // what day were we last listing?
                    .apply();
        }, Schedulers.io()).subscribe();
    }

    @Override
    public void onSaveSessionListPosition(String dayId, String featureId, int lastPos, int lastOffset) {
        // The featureId parameter shadows the field. It keys the position and offset entries,
        // while the visited-day entries use the attached feature's keys, so restorePosition finds
        // these entries only when both ids are the same.
        RxUtils.async(() -> {
            String LAST_SCROLLED_POSITION_KEY = createLastScrolledPositionKey(dayId, featureId);
            String LAST_SCROLLED_OFFSET_KEY = createLastScrolledOffsetKey(dayId, featureId);
            sharedPrefs.edit()
                    .putInt(lastDayOfVisitKey, todayDayOfYear) // what day we we looking into?
                    .putString(lastVisitedDayKey, dayId) // what day were we last listing?
                    .putInt(LAST_SCROLLED_POSITION_KEY, lastPos) // where we were?
                    .putInt(LAST_SCROLLED_OFFSET_KEY, lastOffset)
                    .apply();
        }, Schedulers.io()).subscribe();
    }

    @Override
    public void onTooltipShown() {
        // Written on the calling thread, unlike the day and position saves.
        sharedPrefs.edit().putBoolean(NOW_BUTTON_TOOLTIP_SHOWN_KEY, true).apply();
    }

    @Override
    public void scrollToNow() {
        // Reads the config held at the moment of the click synchronously, not from the update
        // stream.
        final ScheduleFeature feature = (ScheduleFeature) appConfigsProvider.getAppStageConfig().data().getFeatureById(featureId);

        // ZoneId.of throws for an unknown or malformed id, so UTC is handed to errorSafeResult as
        // the alternate zone.
        final ZoneId eventTimeZone = Utils.errorSafeResult(
                () -> ZoneId.of(feature.settings().timeZone()),
                ZoneId.of("UTC")
        );
        final LocalDateTime currentEventTime = LocalDateTime.now(eventTimeZone);

        // Passing true marks this scroll as user-requested, unlike the automatic one on first
        // open.
        scrollToNearestDateTime(feature.days(), currentEventTime, true);

        Logbook.CAPTAIN_LOG.logNowButtonClick();
    }

    @Override
    public boolean wasTooltipShown() {
        return sharedPrefs.getBoolean(NOW_BUTTON_TOOLTIP_SHOWN_KEY, false);
    }

    public void subscribeToScheduleUpdates(CompositeSubscription subscription) {
        // Taken from the device's default zone, not the event zone, and only when this
        // subscription is set up.
        todayDayOfYear = LocalDate.now().getDayOfYear();
        // ReplayingShare lets the null check and the filtered stream share one config
        // subscription, and it replays the latest feature to a subscriber that joins later.
        final Observable<ScheduleFeature> scheduleFeatureUpdates = appConfigsProvider.appStageConfigUpdates()
                .map(data -> (ScheduleFeature) data.data().getFeatureById(featureId))
                .compose(ReplayingShare.instance());
        // Nulls are removed so later stages can dereference the feature; distinctUntilChanged then
        // skips re-rendering an equal feature.
        final Observable<ScheduleFeature> scheduleUpdates = scheduleFeatureUpdates.filter(RxUtils.notNull).distinctUntilChanged();


        subscription.add(
            scheduleFeatureUpdates.observeOn(AndroidSchedulers.mainThread()).subscribe(feature -> {
                // Non-null features are ignored here, because the scheduleUpdates subscribers
                // handle them.
                if (feature == null) {
                    // schedule feature not found, open the timeline instead
                    withView(View::openTimeline);
                }
            })
        );

        subscription.add(
        scheduleUpdates
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(feature -> {
                    withView(view -> {
                        final ZoneId eventTimeZone = Utils.errorSafeResult(
                                () -> ZoneId.of(feature.settings().timeZone()),
                                ZoneId.of("UTC")
                        );

                        // check schedule days
                        checkIfScheduleContainsCurrentDay(feature, eventTimeZone);

                        // Device wall-clock time. The same wall time is placed in the event zone
                        // and in the device zone so their current offsets can be compared.
                        final LocalDateTime currentEventTime = LocalDateTime.now();
                        final ZoneOffset nowEventZoneOffset = currentEventTime.atZone(eventTimeZone).getOffset();
                        final ZonedDateTime currentLocalTime = currentEventTime.atZone(ZoneId.systemDefault());
                        final ZoneOffset nowLocalZoneOffset = currentLocalTime.getOffset();

                        // The third argument is true when the event zone and the device zone have
                        // the same offset right now, for example both at +01:00.
                        view.updateSchedule(feature, eventTimeZone, nowLocalZoneOffset.equals(nowEventZoneOffset));

                        // Runs after updateSchedule, so the view already holds the new days when
                        // it is asked to restore or select one.
                        if(firstOpen) {
                            firstOpen = false;

                            if(!restorePosition(feature.days())) {
                                // Here the event time comes from the event zone, unlike the offset
                                // check above, which starts from device time.
                                scrollToNearestDateTime(feature.days(), LocalDateTime.now(eventTimeZone), false);
                            }
                        }
                    });
                })
        );

        subscription.add(
            scheduleUpdates
                .map(f -> {
                    // The sessions of all days are flattened into one list, in day order, for the
                    // search and filter menus.
                    final List<Session> sessionList = new ArrayList<>();

                    for (Day day : f.days()) {
                        sessionList.addAll(day.sessions());
                    }
                    return Pair.create(f, sessionList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    final ScheduleFeature feature = value.first;
                    final List<Session> sessionList = value.second;

                    // Search is shown only when at least one session exists across all days.
                    final boolean hasSessions = !sessionList.isEmpty();
                    withView(view -> view.updateSearchMenuItem(hasSessions));
                    withView(view -> view.updateFilterMenuItem(sessionList, feature));
                })
        );
    }

    private void checkIfScheduleContainsCurrentDay(ScheduleFeature feature, ZoneId eventTimeZone) {
        // Today's date is taken in the event zone, so near midnight it can differ from the device
        // date.
        final LocalDate currentDay = LocalDate.now(eventTimeZone);

        // Reset before the scan so that a schedule no longer containing today clears the flag; the
        // loop checks every day without stopping early.
        scheduleIsToday = false;
        for (Day day : feature.days()) {
            if(day.date().equals(currentDay)) {
                scheduleIsToday = true;
            }
        }
    }
}
