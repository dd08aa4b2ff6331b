package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.chat.Conversation;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ConversationsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.notifications.transforms.NotificationsToggleFunc;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;

/**
 * Counts the unread notifications (newer than the read mark kept in the briefcases) and the
 * unread chat messages, for the badges of the toolbars and of the navigation menu.
 */
public class NotificationsPresenterImpl extends BasePresenter<NotificationsPresenter.View>
        implements NotificationsPresenter {

    public static final long SYNC_PERIOD_SECONDS = 60L;

    public final FlowUtils flowUtils;
    public final BriefcaseHelper briefcaseHelper;
    public final NotificationsReactiveDataset notificationsReactiveDataset;
    public final ConversationsProvider conversationsProvider;

    public SerialSubscription syncSubscription;

    public NotificationsPresenterImpl(FlowUtils flowUtils,
                                      BriefcaseHelper briefcaseHelper,
                                      NotificationsReactiveDataset notificationsReactiveDataset,
                                      ConversationsProvider conversationsProvider) {
        this.flowUtils = flowUtils;
        this.briefcaseHelper = briefcaseHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
        this.conversationsProvider = conversationsProvider;
    }

    @Override
    public void subscribeToView(NotificationsPresenter.View view, CompositeSubscription subscription) {
        syncSubscription = new SerialSubscription();
        subscription.add(syncSubscription);

        final Observable<Integer> notificationsCount = Observable.combineLatest(
                notificationsReactiveDataset.getUpdates(),
                lastReadVersion(),
                NotificationsPresenterImpl::countUnread)
                .distinctUntilChanged();

        final Observable<Integer> messagesCount = conversationsProvider.conversationsUpdates()
                .map(state -> countUnreadMessages(conversationsProvider.conversations()))
                .onErrorReturn(e -> 0)
                .distinctUntilChanged();

        final Observable<int[]> counts = Observable.combineLatest(
                notificationsCount.startWith(0),
                messagesCount.startWith(0),
                (notifications, messages) -> new int[]{notifications, messages});

        subscription.add(flowUtils.loginActionRequired()
                .map(FlowUtils::loginComplete)
                .distinctUntilChanged()
                .switchMap(new NotificationsToggleFunc(counts))
                .map(value -> (int[]) value)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> withView(v -> {
                            v.showNewNotificationsCount(pair[0]);
                            v.showNewMessagesCount(pair[1]);
                            v.hasNewNotificationsOrMessages(pair[0] + pair[1]);
                        }),
                        e -> Timber.e(e, "unable to count new notifications")));
    }

    @Override
    public void autoSyncNotifications() {
        if (syncSubscription == null) {
            return;
        }
        syncSubscription.set(Observable.interval(0L, SYNC_PERIOD_SECONDS, TimeUnit.SECONDS)
                .switchMap(tick -> notificationsReactiveDataset.update()
                        .onErrorResumeNext(e -> {
                            Timber.e(e, "notifications sync failed");
                            return Observable.empty();
                        }))
                .subscribe(notifications -> Timber.d("notifications synced"),
                        e -> Timber.e(e, "notifications sync failed")));
    }

    /**
     * The id of the last read notification: the greatest version of the read marks.
     */
    private Observable<String> lastReadVersion() {
        return briefcaseHelper.getBriefcaseObservable()
                .map(briefcases -> {
                    String last = "";
                    for (Briefcase briefcase : briefcases) {
                        if (briefcase instanceof NotificationReadBriefcase) {
                            final String version = ((NotificationReadBriefcase) briefcase).attrs().version();
                            if (version != null && last.compareTo(version) < 0) {
                                last = version;
                            }
                        }
                    }
                    return last;
                })
                .distinctUntilChanged();
    }

    private static int countUnread(List<Notification> notifications, String lastReadId) {
        Date lastRead = null;
        for (Notification notification : notifications) {
            if (notification.getId().equals(lastReadId)) {
                lastRead = notification.getTimeStamp();
                break;
            }
        }
        int count = 0;
        for (Notification notification : notifications) {
            final Date timeStamp = notification.getTimeStamp();
            if (lastRead == null || (timeStamp != null && timeStamp.after(lastRead))) {
                count++;
            }
        }
        return count;
    }

    private static int countUnreadMessages(List<Conversation> conversations) {
        int count = 0;
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                if (!conversation.muted()) {
                    count += conversation.unread();
                }
            }
        }
        return count;
    }

    /**
     * The counters only make sense for a registered user; an unregistered one has none to show.
     */
    public static void requireRegistered(Observable<?> counters, Boolean registered) {
        if (!Boolean.TRUE.equals(registered)) {
            Timber.d("no registered user, counters stay empty");
        }
    }
}
