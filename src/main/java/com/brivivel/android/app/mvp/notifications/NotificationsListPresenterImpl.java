/*
 * Drives the notifications list: it joins dataset notifications with clear and read briefcases,
 * groups visible ones by event under NotificationContainer keys, and sends the map plus the read
 * mark to the view on the main thread. subscribeToView creates the refresh and sync holders and
 * starts the streams, so it must run before refresh, startAutoSync or stopAutoSync. The newest
 * notification id is saved as read, the greatest saved read version becomes the read mark, and
 * system notifications newer than the mark are cancelled after each update.
 */
package com.brivivel.android.app.mvp.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;
import android.util.Pair;

import com.brivivel.android.app.data.Timestamped;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;
import com.jakewharton.rx.transformer.ReplayingShare;

public class NotificationsListPresenterImpl
        extends BasePresenter<NotificationsListPresenter.View>
        implements NotificationsListPresenter {

    /**
     * Epoch time serves as the value for "no read mark": removeSystemNotifications does nothing
     * while the mark equals it, and the read-mark stream falls back to it.
     */
    public static final Date DEFAULT_DATE = new Date(0);

    public final Context context;
    public final NotificationManager notificationManager;
    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final ReminderHelper reminderHelper;
    public final BriefcaseHelper briefcaseHelper;
    public final AppMetadataHelper appMetadataHelper;
    public final NotificationsReactiveDataset notificationsReactiveDataset;
    public final FlowUtils flowUtils;
    public final PowerManager powerManager;
    public final EventsProvider eventsProvider;

    /**
     * Holds the current groups. It is a LinkedHashMap so that iteration keeps the order in which
     * the groups were sorted. It is refilled on each update and edited by clearNotifications.
     */
    public final Map<NotificationContainer, List<Notification>> notificationMap;
    /**
     * Holds the time stamp of the last read notification. It starts at DEFAULT_DATE and is
     * combined with every map sent to the view.
     */
    public final BehaviorSubject<Date> readMarkSubject;
    /**
     * Holds the id last saved as read. It starts as "", and in startAutoSync each change also
     * triggers a briefcase sync.
     */
    public final BehaviorSubject<String> readSubject;
    public final NotificationTimeComparator notificationTimeComparator;
    /**
     * Both holders are created in subscribeToView and stay null until then.
     */
    public SerialSubscription refreshSubscription;
    public CompositeSubscription syncSubscription;

    public NotificationsListPresenterImpl(final Context context,
                                          Cursor<AppearanceSettings.Colors> appColorsCursor,
                                          ReminderHelper reminderHelper,
                                          BriefcaseHelper briefcaseHelper,
                                          AppMetadataHelper appMetadataHelper,
                                          NotificationsReactiveDataset notificationsReactiveDataset,
                                          FlowUtils flowUtils,
                                          EventsProvider eventsProvider) {

        this.context = context;
        // The system services are looked up once here, and later calls reuse them.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.appColorsCursor = appColorsCursor;
        this.reminderHelper = reminderHelper;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
        this.flowUtils = flowUtils;
        this.powerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
        this.eventsProvider = eventsProvider;

        this.notificationMap = new LinkedHashMap<>();
        this.readMarkSubject = BehaviorSubject.create(DEFAULT_DATE);
        this.readSubject = BehaviorSubject.create("");
        this.notificationTimeComparator = new NotificationTimeComparator();
    }

    /**
     * Maps an event id to the notification that its clear briefcase names. A notification is kept
     * only when its id equals its event's entry, so an event with no entry never matches. For
     * example, {"e1" → "n5"} with notifications n4 and n5 of e1 gives {"e1" → n5}.
     */
    private Map<String, Notification> clearedNotificationsByEvent(Map<String, String> clearBriefcases, List<Notification> notifications) {
        Map<String, Notification> result = new HashMap<>();
        for (Notification notification : notifications) {
            String eventId = notification.getEvent();
            String cleared = clearBriefcases.get(eventId);

            if (notification.getId().equals(cleared)) {
                result.put(eventId, notification);
            }
        }
        return result;
    }

    private NotificationContainer createContainer(List<Notification> notifications) {
        // Lists reach this method only from groupBy, so each one is non-empty and all its items
        // share one event id. The first item stands for the whole group.
        Notification notification = notifications.get(0);
        // A notification without an event, or any notification when the app is single, gets the
        // app-level container.
        if (notification.getEvent() == null || appMetadataHelper.isSingle()) {
            return NotificationContainer.from(appMetadataHelper);
        }
        Event event = findEvent(notification);
        // A missing event throws here. The error travels up to the error callback in
        // updateNotifications, which ends that stream.
        if (event == null) {
            throw new IllegalArgumentException("Unable to find event with id: " + notification.getEvent());
        }
        return NotificationContainer.from(context, event);
    }

    private Observable<Map<NotificationContainer, List<Notification>>> createNotificationsMap(Observable<Map<String, String>> clears) {
        // Recomputes whenever a new notification list or a new clear map arrives. The inner chain
        // filters, groups by event id, sorts the groups by their first item newest first, and
        // collects them into a LinkedHashMap so the sorted order survives.
        return Observable.combineLatest(notificationsReactiveDataset.getUpdates(), clears, (ns, clearsEvent) -> {
            final Map<String, Notification> clearEvents = clearedNotificationsByEvent(clearsEvent, ns);
            return Observable.from(ns)
                    .filter(n -> isVisibleForUser(clearEvents, n))
                    .groupBy(Notification::getEvent)
                    .flatMap(Observable::toList)
                    .sorted((List<Notification> notifications1, List<Notification> notifications2) -> {
                        Notification notification1 = notifications1.get(0);
                        Notification notification2 = notifications2.get(0);
                        return this.notificationTimeComparator.compare(notification1, notification2);
                    })
                    .toMap(this::createContainer,
                            notifications -> notifications,
                            LinkedHashMap::new);
        }).flatMap(mapObservable -> mapObservable);
    }

    /**
     * Scans the current events linearly by id and returns null when none matches. isVisibleForUser
     * and createContainer call it for each notification.
     */
    private Event findEvent(Notification notification) {
        for (Event event : eventsProvider.getEvents()) {
            if (event.id().equals(notification.getEvent())) {
                return event;
            }
        }
        return null;
    }

    /**
     * A notification is hidden when the app is not single and its event is unknown, or when its
     * event has a cleared notification at least as recent as it. For example, with a clear at
     * 10:00, notifications at 09:59 and 10:00 are hidden and one at 10:01 shows, because compare
     * returns cleared.compareTo(notification).
     */
    private boolean isVisibleForUser(Map<String, Notification> clearedEvents, Notification notification) {
        boolean isVisible = true;
        if (!appMetadataHelper.isSingle() && findEvent(notification) == null) {
            isVisible = false;
        }
        String eventId = notification.getEvent();
        if (clearedEvents.containsKey(eventId)
                && this.notificationTimeComparator.compare(notification, clearedEvents.get(eventId)) >= 0) {
            isVisible = false;
        }
        return isVisible;
    }

    private void readNotifications(final String androidNotificationIdVersion) {
        // Saves only on change, so repeats of the same newest id write one briefcase. Because
        // readSubject starts as "", the first non-empty id is always saved.
        String last = this.readSubject.getValue();
        if (!androidNotificationIdVersion.equals(last)) {
            this.briefcaseHelper.save(NotificationReadBriefcase.create(androidNotificationIdVersion));
            this.readSubject.onNext(androidNotificationIdVersion);
        }
    }

    private void removeSystemNotifications() {
        // With no read mark yet, every system notification is kept.
        if (DEFAULT_DATE.equals(this.readMarkSubject.getValue())) {
            return;
        }
        for (Map.Entry<NotificationContainer, List<Notification>> entry : this.notificationMap.entrySet()) {
            removeSystemNotifications(entry.getValue());
        }
    }

    private void setLastReadMark(Date timeStamp) {
        // Emitting only on change keeps the combineLatest in updateNotifications from re-sending
        // an unchanged map to the view.
        if (!timeStamp.equals(readMarkSubject.getValue())) {
            this.readMarkSubject.onNext(timeStamp);
        }
    }

    private int sort(List<Notification> notifications1, List<Notification> notifications2) {
        Notification notification1 = notifications1.get(0);
        Notification notification2 = notifications2.get(0);
        return this.notificationTimeComparator.compare(notification1, notification2);
    }

    private void updateNotifications(CompositeSubscription compositeSubscription) {
        // Maps each event id to the version in its NotificationClearBriefcase. switchMap rebuilds
        // the whole map on every briefcase list, and toMap keeps the last briefcase when an event
        // has several.
        Observable<Map<String, String>> clears = this.briefcaseHelper.getBriefcaseObservable()
            .switchMap(briefcases -> Observable
                    .from(briefcases)
                    .ofType(NotificationClearBriefcase.class)
                    .toMap(briefcase -> briefcase.attrs().event(),
                            briefcase -> briefcase.attrs().version()));

        Observable<Map<NotificationContainer, List<Notification>>> notificationContainers
                = createNotificationsMap(clears);

        // readMarkSubject always holds a value, so the first notification map alone is enough to
        // trigger the first render.
        Observable<Pair<Date, Map<NotificationContainer, List<Notification>>>> updates =
                Observable.combineLatest(this.readMarkSubject, notificationContainers, Pair::create);

        compositeSubscription.add(updates
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // notificationMap is final and the same instance is handed to the view, so it
                    // is refilled in place rather than replaced.
                    this.notificationMap.clear();
                    this.notificationMap.putAll(pair.second);
                    this.withView(View::onRefreshed);
                    this.withView(view -> view.onNotificationsReceived(this.notificationMap, pair.first));
                    // Cancelling runs after the view update and reads the mark from
                    // readMarkSubject.
                    this.removeSystemNotifications();
                }, e -> {
                    // An error from the dataset, the briefcases or createContainer ends this
                    // subscription. The view gets the error, and no more updates arrive until
                    // subscribeToView runs again.
                    this.withView(view -> view.onNotificationsUpdateError(e));
                })
        );
    }

    private void updateNotificationsReminder(CompositeSubscription compositeSubscription) {
        // The greatest read version among the read briefcases marks the last read notification
        compositeSubscription.add(briefcaseHelper.getBriefcaseObservable()
                .switchMap(briefcases -> Observable.from(briefcases)
                        .ofType(NotificationReadBriefcase.class)
                        .map(briefcase -> briefcase.attrs().version())
                        .reduce("", (last, current) -> {
                            // Strings compare lexicographically, and the "" seed loses to any
                            // non-empty version. With no read briefcases the result stays "".
                            if (last.compareTo(current) < 0) {
                                return current;
                            } else {
                                return last;
                            }
                        }))
                .switchMap(last -> this.notificationsReactiveDataset.getUpdates()
                        .flatMapIterable(notifications -> notifications)
                        .filter(notification -> last.equals(notification.getId()))
                        .map(Timestamped::getTimeStamp))
                .defaultIfEmpty(DEFAULT_DATE)
                .subscribe(this::setLastReadMark, e -> {
                    Timber.e(e, "error while ncRead retrieving");
                })
        );

        compositeSubscription.add(reminderHelper.updateReminderNotifications());

        compositeSubscription.add(this.notificationsReactiveDataset.getUpdates()
                .filter(notifications -> !notifications.isEmpty())
                .map(notifications -> {
                    // Sorts the dataset's list in place, newest first, so index 0 is the newest
                    // notification. Empty lists were filtered out above.
                    Collections.sort(notifications, notificationTimeComparator);
                    return notifications.get(0).getId();
                })
                // saves the read mark and syncs the briefcases (store dispatches) on the main thread, not on the
                // thread of the dataset's update, which holds the dataset while it emits
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::readNotifications, e -> {
                    Timber.e(e, "error while ncRead saving");
                }));
    }

    @Override
    public void clearNotifications(NotificationContainer eventId) {
        // The lookup relies on container equality (id, name and icon URL). A container that is not
        // in the map only re-sends the current map.
        List<Notification> notifications = this.notificationMap.remove(eventId);
        if (notifications != null) {
            this.briefcaseHelper.clearNotification(notifications.get(0));
        }
        // Re-renders at once from the local map, without waiting for the briefcase stream.
        withView(view -> view.onNotificationsReceived(this.notificationMap, this.readMarkSubject.getValue()));
    }

    @Override
    public void detachView() {
        super.detachView();

        // Resets the mark only while the screen is interactive. After the reset,
        // removeSystemNotifications cancels nothing until a new mark arrives.
        if (powerManager.isInteractive()) {
            readMarkSubject.onNext(DEFAULT_DATE);
        }
    }

    @Override
    public void refresh() {
        // set() unsubscribes the previous refresh, so only the latest one reports back.
        // refreshSubscription is null unless subscribeToView has run.
        refreshSubscription.set(notificationsReactiveDataset
                .update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stateUpdate -> {
                    this.withView(View::onRefreshed);
                }, e -> {
                    this.withView(view -> view.onNotificationsUpdateError(e));
                }));
    }

    @Override
    public void startAutoSync() {
        // The first tick comes after 1 second, then one every 60 seconds.
        Observable<Long> timer = Observable.interval(1L, 60L, TimeUnit.SECONDS);
        // flatMap lets an update that is still running overlap the next tick's update rather than
        // replacing it.
        syncSubscription.add(timer.flatMap(aVoid -> notificationsReactiveDataset.update())
                .subscribe(track -> Timber.d("notification updated"),
                        e -> Timber.e(e, "notification update error")));
        // Fires on each tick and each read id change once both have emitted. switchMap asks only
        // for the first login answer, and the sync runs only when login is complete.
        syncSubscription.add(Observable.combineLatest(timer, readSubject, (t, s) -> {
            return RxUtils.nop();
        })
        .switchMap(nop -> flowUtils.loginActionRequired().first())
        .filter(FlowUtils::loginComplete)
        .subscribe(nop -> {
            briefcaseHelper.sync();
            Timber.d("Briefcase synced, numbers of breifcases = %d", briefcaseHelper.getBriefcases().size());
        }, e -> {
            Timber.e(e, "Silent briefcase sync error");
        }));
    }

    @Override
    public void stopAutoSync() {
        // clear() unsubscribes the sync streams but keeps the holder usable, so startAutoSync can
        // run again.
        syncSubscription.clear();
    }

    @Override
    public void subscribeToView(NotificationsListPresenter.View view, CompositeSubscription compositeSubscription) {
        // New holders are made on every attach and added to the view's composite, so unsubscribing
        // that composite ends refresh, sync and updates together.
        this.refreshSubscription = new SerialSubscription();
        this.syncSubscription = new CompositeSubscription();
        compositeSubscription.add(this.refreshSubscription);
        compositeSubscription.add(this.syncSubscription);
        // ReplayingShare replays the last colors to later subscribers.
        compositeSubscription.add(RxUtils.asObservable(this.appColorsCursor)
                .compose(ReplayingShare.instance())
                .subscribe(view::setAppColors));
        this.updateNotifications(compositeSubscription);
        this.updateNotificationsReminder(compositeSubscription);
    }

    // Cancels the system notifications that are newer than the read mark
    private void removeSystemNotifications(List<Notification> androidNotifications) {
        // Walks the list in its order and stops at the first notification that is not newer than
        // the mark. Each newer one before it is cancelled with its id as the tag. For example, a
        // mark of 10:00 with 10:05, 10:02 and 09:50 cancels the first two.
        Date lastRead = this.readMarkSubject.getValue();
        for (Notification notification : androidNotifications) {
            int result = lastRead.compareTo(notification.getTimeStamp());
            if (result >= 0) {
                break;
            }
            this.notificationManager.cancel(notification.getId(), 98);
        }
    }

    // Helpers of the list transforms (app.notifications.transforms): the lists pass unchanged
    public static List asList(List notifications) {
        return notifications;
    }

    public static Iterable asIterable(List notifications) {
        return notifications;
    }

    /**
     * Reverses time stamp order so that newer notifications sort first. For stamps 10 and 20,
     * compare(n10, n20) > 0, which puts n20 ahead.
     */
    private static class NotificationTimeComparator implements Comparator<Notification> {
        @Override
        public int compare(Notification first, Notification second) {
            return second.getTimeStamp().compareTo(first.getTimeStamp());
        }
    }
}
