/*
 * Keeps device alarms in step with the sessions the user has put in the schedule of this event,
 * and turns each alarm that fires into a notification. updateReminderNotifications watches the app
 * config and the briefcase state. scheduledSessions joins the schedule briefcases with the
 * sessions of the config's schedule features, and updateReminders cancels the alarms of sessions
 * that left the schedule and sets one for each session still in it. Each alarm carries a
 * PendingIntent built by createAlarmIntent, so setting and cancelling for the same session id
 * reach the same alarm. ReminderReceiver later reads that intent's extras to build the
 * notification.
 */
package com.brivivel.android.app.providers;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import org.threeten.bp.ZoneId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Local reminders of the sessions in the user's schedule (the schedule briefcases of the event):
 * an alarm shortly before each session starts shows a notification ({@link ReminderReceiver}).
 */
public class ReminderHelper {

    /** Minutes before the start, for a session in the schedule without a reminder time of its own. */
    public static final int DEFAULT_REMINDER_MINUTES = 10;
    /**
     * Used with the session id as the notification tag, so each session gets its own notification
     * even though all of them share this id.
     */
    public static final int REMINDER_NOTIFICATION_ID = 99;
    public static final String CHANNEL_REMINDERS = "channel_session_reminders";
    public static final String ACTION_SESSION_REMINDER = "com.brivivel.android.app.SESSION_REMINDER";
    public static final String EXTRA_SESSION_ID = "session_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_TEXT = "text";

    /**
     * Both cursors are read as streams in updateReminderNotifications and read directly in
     * isScheduled, so they must be set before either of those runs.
     */
    public Cursor<AppConfigs.State> appConfigCursor;
    public Cursor<Briefcases.State> briefcaseCursor;
    @ForApplication
    public Context appContext;
    @BriefcaseEventId
    public String mBriefcaseEventId;
    @AppId
    public String mAppId;
    /**
     * Held so that a second call to updateReminderNotifications reuses the live subscription
     * instead of subscribing twice.
     */
    public Subscription subscription;
    /** The sessions that have an alarm, by id. */
    public final Map<String, Session> reminded = new HashMap<>();

    /**
     * Keeps the alarms (at the reminder time of each session, or {@value #DEFAULT_REMINDER_MINUTES} minutes before
     * it starts) in line with the sessions of the user's schedule while subscribed.
     */
    public synchronized Subscription updateReminderNotifications() {
        // Only one live subscription exists at a time; once it is unsubscribed or ended by an
        // error, the next call builds a new one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            return subscription;
        }
        // combineLatest emits only after both cursors have produced a state, then again whenever
        // either distinct value changes. scheduledSessions runs on the emitting thread, and the
        // alarm work runs on the io scheduler.
        return subscription = Observable.combineLatest(
                RxUtils.asObservable(appConfigCursor).map(AppConfigs.State::appConfig).distinctUntilChanged(),
                RxUtils.asObservable(briefcaseCursor).map(Briefcases.State::briefcases).distinctUntilChanged(),
                (config, briefcases) -> scheduledSessions(config, briefcases))
                .observeOn(Schedulers.io())
                .subscribe(this::updateReminders,
                        e -> Timber.e(e, "unable to update the session reminders"));
    }

    /**
     * Whether the session is in the user's schedule of this event.
     */
    public boolean isScheduled(String sessionId) {
        // Reads the current briefcase state on the calling thread without waiting for the
        // subscription, using the same three filters as scheduledSessions: schedule type, this
        // event and not hidden.
        for (Briefcase briefcase : briefcaseCursor.getState().briefcases()) {
            if (briefcase instanceof ScheduleBriefcase && isOfThisEvent((ScheduleBriefcase) briefcase)
                    && !briefcase.isBriefcaseHidden()
                    && sessionId.equals(((ScheduleBriefcase) briefcase).getTargetId())) {
                return true;
            }
        }
        return false;
    }

    public void setReminder(Session session, int minutesBefore) {
        final long startMillis = startMillis(session);
        // 60L keeps the product in long arithmetic. For a 10:00 start and 10 minutes, this gives
        // 09:50 in epoch milliseconds.
        final long remindAt = startMillis - minutesBefore * 60L * 1000L;
        // A start of 0 means startMillis found no start time. A reminder time already past sets no
        // alarm, so a session starting in five minutes with a ten-minute reminder gets none.
        if (startMillis <= 0 || remindAt <= System.currentTimeMillis()) {
            return;
        }
        final AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC_WAKEUP counts wall-clock time and wakes the device. Setting the alarm again for
            // the same session replaces the earlier one, because the PendingIntent matches.
            alarmManager.set(AlarmManager.RTC_WAKEUP, remindAt, createAlarmIntent(session));
        }
    }

    public void removeReminder(Session session) {
        final AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Cancelling matches on the PendingIntent's request code and intent (action and
            // component, not extras), so a freshly built intent for the same session id finds the
            // alarm set by setReminder.
            alarmManager.cancel(createAlarmIntent(session));
        }
    }

    /**
     * Runs on the io scheduler and is synchronized on this, like updateReminderNotifications, so
     * reminded is rebuilt by one caller at a time.
     */
    private synchronized void updateReminders(Map<Session, Integer> scheduled) {
        for (Session session : reminded.values()) {
            // containsKey uses Session's equals and hashCode, not the id under which reminded
            // stores the session.
            if (!scheduled.containsKey(session)) {
                removeReminder(session);
            }
        }
        // reminded is cleared and refilled so that it mirrors exactly the latest schedule. Alarms
        // of sessions that stay are set again below, which also refreshes their time and extras.
        reminded.clear();
        for (Map.Entry<Session, Integer> entry : scheduled.entrySet()) {
            setReminder(entry.getKey(), entry.getValue());
            reminded.put(entry.getKey().id(), entry.getKey());
        }
    }

    private Map<Session, Integer> scheduledSessions(AppStageConfig config, List<Briefcase> briefcases) {
        // An empty map here makes updateReminders cancel every alarm it had set.
        if (config == null || config.data() == null || briefcases == null) {
            return Collections.emptyMap();
        }
        final Map<String, Session> sessionsById = new HashMap<>();
        // Indexes the sessions of every schedule feature by id; if a session id appears twice, the
        // last one seen is kept.
        for (Feature feature : config.data().features()) {
            if (feature instanceof ScheduleFeature) {
                for (Session session : ((ScheduleFeature) feature).getBookmarkableItems()) {
                    sessionsById.put(session.id(), session);
                }
            }
        }
        final Map<Session, Integer> scheduled = new HashMap<>();
        for (Briefcase briefcase : briefcases) {
            if (briefcase instanceof ScheduleBriefcase && !briefcase.isBriefcaseHidden()
                    && isOfThisEvent((ScheduleBriefcase) briefcase)) {
                final Session session = sessionsById.get(((ScheduleBriefcase) briefcase).getTargetId());
                final int minutes = ((ScheduleBriefcase) briefcase).attrs().reminder();
                if (session != null) {
                    // A reminder of 0 or less falls back to the default, so 0 gives 10 minutes and
                    // 15 stays 15. Briefcases whose target is not a known session are skipped, and
                    // two briefcases for the same session leave the later one's minutes.
                    scheduled.put(session, minutes > 0 ? minutes : DEFAULT_REMINDER_MINUTES);
                }
            }
        }
        return scheduled;
    }

    private boolean isOfThisEvent(ScheduleBriefcase briefcase) {
        // A null event id counts every schedule briefcase as belonging to this event.
        return mBriefcaseEventId == null || mBriefcaseEventId.equals(briefcase.getEventId());
    }

    private static long startMillis(Session session) {
        if (session.startTime() == null) {
            // 0 tells setReminder there is no start time, so no alarm is set.
            return 0L;
        }
        // The start time is read in the session's own zone when it has one, otherwise in the
        // device's default zone, so the same start time can give different instants on different
        // devices.
        final ZoneId zoneId = session.settings() != null && session.settings().zoneId() != null
                ? session.settings().zoneId()
                : ZoneId.systemDefault();
        return session.startTime().atZone(zoneId).toInstant().toEpochMilli();
    }

    private PendingIntent createAlarmIntent(Session session) {
        final Intent intent = new Intent(appContext, ReminderReceiver.class)
                .setAction(ACTION_SESSION_REMINDER)
                .putExtra(EXTRA_SESSION_ID, session.id())
                .putExtra(EXTRA_TITLE, session.title())
                .putExtra(EXTRA_TEXT, session.location());
        // Passes the app and event ids to BaseAppActivity.putArgs with the intent; the receiver
        // later copies every extra onto the intent it opens.
        BaseAppActivity.putArgs(intent, mAppId, mBriefcaseEventId);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_IMMUTABLE exists only from API 23. FLAG_UPDATE_CURRENT lets an alarm that is set
        // again carry a changed title or location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The request code is the hash of the session id, which gives each session its own
        // PendingIntent and lets removeReminder reach it.
        return PendingIntent.getBroadcast(appContext, session.id().hashCode(), intent, flags);
    }

    /**
     * Shows the reminder notification of a session; opens the app in the event when tapped.
     */
    public static class ReminderReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            // Creating a channel that already exists is allowed, so doing it on each broadcast
            // ensures the channel exists before notify on API 26 and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_REMINDERS,
                        context.getString(R.string.set_reminder), NotificationManager.IMPORTANCE_DEFAULT));
            }
            final String sessionId = intent.getStringExtra(EXTRA_SESSION_ID);

            Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open == null) {
                // When no launch intent is found, falls back to a bare main intent limited to this
                // package.
                open = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
            }
            // All reminder extras, including those added by putArgs, are passed on to the activity
            // that opens.
            open.putExtras(intent);
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }

            // The content intent's request code comes from the session id, with 0 when there is
            // none, so each session keeps its own tap intent and FLAG_UPDATE_CURRENT refreshes its
            // extras.
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_REMINDERS)
                    .setSmallIcon(R.drawable.ic_statusbar_notification)
                    .setContentTitle(intent.getStringExtra(EXTRA_TITLE))
                    .setContentText(intent.getStringExtra(EXTRA_TEXT))
                    .setAutoCancel(true)
                    .setContentIntent(PendingIntent.getActivity(context,
                            sessionId == null ? 0 : sessionId.hashCode(), open, flags));
            // Using the session id as the tag keeps one notification per session. A second
            // reminder for the same session replaces the first, and all reminders without a
            // session id share one slot.
            notificationManager.notify(sessionId, REMINDER_NOTIFICATION_ID, builder.build());
        }
    }
}
