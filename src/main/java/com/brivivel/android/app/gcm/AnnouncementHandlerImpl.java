/*
 * Turns an announcement push payload into a notification wrapped in a PushHandlingResult. process
 * reads the message text and announcement id from the Bundle, refreshes the notifications dataset
 * and looks for a stored Announcement whose id matches, then createNotification builds the visible
 * notification while createAnnouncementIntent picks the screen a tap opens. A payload without an
 * id is answered before any refresh starts, and the pushed text, not the stored announcement,
 * becomes the body.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.ModalEventActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.fragments.NotificationsFragment;
import com.brivivel.android.app.model.notifications.Announcement;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import rx.functions.Action1;
import timber.log.Timber;

public class AnnouncementHandlerImpl extends BasePushMessageHandler {

    /**
     * Bundle key for the body text; if it is absent, createNotification receives null as its
     * content.
     */
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_ANNOUNCEMENT_ID = "announcement";

    /**
     * Used both as the PendingIntent request code and as the code handed to createProcessed.
     */
    private static final int NOTIFY_ANNOUNCEMENT_REQ_CODE = 98;

    public final NotificationsReactiveDataset notificationsReactiveDataset;
    public final AppMetadataHelper appMetadataHelper;
    public final Context context;


    public AnnouncementHandlerImpl(
            Context context,
            @ForApplication SharedPreferences appPreferences,
            AppMetadataHelper appMetadataHelper,
            NotificationsReactiveDataset notificationsReactiveDataset) {
        super(context, appPreferences);
        this.context = context;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
    }

    /**
     * The host app id read from resources goes to whichever screen opens. When
     * appMetadataHelper.isSocial is true, the intent comes from ModalEventActivity.intent with a
     * new NotificationsFragment; otherwise GuideActivity opens.
     */
    private PendingIntent createAnnouncementIntent() {
        final String hostAppId = context.getString(R.string.builder_app_id);
        Intent intent;

        if (appMetadataHelper.isSocial()) {
            intent = ModalEventActivity.intent(
                    context,
                    hostAppId,
                    null,
                    new NotificationsFragment()
            );
        } else {
            intent = new Intent(context, GuideActivity.class);
            // REORDER_TO_FRONT brings an existing GuideActivity instance forward instead of
            // stacking another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            BaseAppActivity.putArgs(intent, hostAppId, null);
        }

        // With a fixed request code and FLAG_UPDATE_CURRENT, a later announcement reuses a
        // matching PendingIntent that already exists and overwrites its extras.
        return PendingIntent.getActivity(
                context,
                NOTIFY_ANNOUNCEMENT_REQ_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * The same content fills both the collapsed text and the expanded BigTextStyle, so long
     * messages can be read in full, posted on "channel_announcement".
     */
    private Notification createNotification(String content) {
        final NotificationCompat.Builder notificationBuilder = buildNotification(
                appMetadataHelper.getApplicationName(),
                content,
                "channel_announcement");
        notificationBuilder
                .setSmallIcon(R.drawable.ic_statusbar_notification);
        notificationBuilder
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        notificationBuilder.setContentIntent(createAnnouncementIntent());

        return notificationBuilder.build();
    }

    @Override
    public Single<PushHandlingResult> process(Bundle data) {
        String content = data.getString(ARG_MESSAGE);
        String annId = data.getString(ARG_ANNOUNCEMENT_ID);

        // TextUtils.isEmpty treats null and "" alike, so a payload lacking the announcement key
        // yields not-processed without touching the dataset.
        if (TextUtils.isEmpty(annId)) {
            return Single.just(PushHandlingResult.createNotProcessed());
        }

        // Matching is by prefix: a pushed "a1" matches a stored id "a1-x", and the value from
        // Announcement.id replaces the pushed one. The timeout bounds the refresh and search to
        // one minute. If nothing matches, the pushed id is used, so a notification is still
        // produced. toSingle succeeds only when exactly one id arrives here.
        return notificationsReactiveDataset.update()
                .flatMap(l -> Observable.from(l).ofType(Announcement.class)
                        .filter(n -> n.getId().startsWith(annId))
                        .map(Announcement::id)).timeout(1L, TimeUnit.MINUTES)
                .defaultIfEmpty(annId)
                .map(s -> {
                    // The notification is built only after the id is resolved.
                    Notification notification = createNotification(content);
                    return PushHandlingResult.createProcessed(NOTIFY_ANNOUNCEMENT_REQ_CODE, s, notification);
                })
                .doOnError((Action1<Throwable>) e -> Timber.e(e, "fail to update notifications"))
                .toSingle();
    }


}
