/*
 * Handles a story push. process reads a notification id from the Bundle and broadcasts it inside
 * the app, then refreshes the notifications dataset and looks for the AbstractStory with exactly
 * that id. When one is found, createNotification renders its text through StoryContentHelper and
 * createStoryIntent wires the tap to the intent that helper builds. The result then carries the
 * story id and notification, while a missing id or an unmatched story yields not-processed.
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.attendee.AbstractStory;
import com.brivivel.android.app.mvp.notifications.StoryContentHelper;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import rx.functions.Action1;
import timber.log.Timber;

public class NotificationHandlerImpl extends BasePushMessageHandler {

    /**
     * Extra key under which the local broadcast carries the pushed id.
     */
    public static final String ITEM_ID = "itemId";
    public static String ARG_NOTIFICATION_ID = "notify";
    /**
     * Action of the local broadcast; receivers registered for it on LocalBroadcastManager get the
     * id before the dataset refresh completes.
     */
    public static final String ACTION_NOTIFICATION = "COM.BRIVIVEL.LIKE_REPLY_UPDATE";

    /**
     * Passed both as the PendingIntent request code and into createProcessed.
     */
    private static final int NOTIFY_NOTIFICATION_REQ_CODE = 98;

    public final NotificationsReactiveDataset notificationsReactiveDataset;
    public final LocalBroadcastManager localBroadcastManager;
    public final AppMetadataHelper appMetadataHelper;
    public final StoryContentHelper contentHelper;
    public final Context context;


    public NotificationHandlerImpl(
            Context context,
            @ForApplication SharedPreferences appPreferences,
            AppMetadataHelper appMetadataHelper,
            NotificationsReactiveDataset notificationsReactiveDataset
    ) {
        super(context, appPreferences);
        this.context = context;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
        // LocalBroadcastManager delivers only within this app's process.
        this.localBroadcastManager = LocalBroadcastManager.getInstance(context);
        this.contentHelper = new StoryContentHelper(context);
    }

    /**
     * StoryContentHelper supplies one text used for both the collapsed view and the expanded
     * BigTextStyle, posted on "channel_social_story".
     */
    private Notification createNotification(AbstractStory story) {
        final CharSequence content = contentHelper.createStoryMessage(story);
        NotificationCompat.Builder notificationBuilder = buildNotification(
                appMetadataHelper.getApplicationName(),
                content,
                "channel_social_story"
        );
        notificationBuilder
                .setSmallIcon(R.drawable.ic_statusbar_notification);
        notificationBuilder
                .setStyle(new NotificationCompat.BigTextStyle().bigText(content));
        notificationBuilder.setContentIntent(createStoryIntent(story));
        return notificationBuilder.build();
    }

    private PendingIntent createStoryIntent(AbstractStory story) {
        final Intent intent = contentHelper.createStoryIntent(story);
        // With the fixed request code and FLAG_UPDATE_CURRENT, a matching existing PendingIntent
        // is reused and its extras are replaced with this story's.
        return PendingIntent.getActivity(
                context,
                NOTIFY_NOTIFICATION_REQ_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    private void sendBroadcast(String notificationId) {
        Intent intent = new Intent(ACTION_NOTIFICATION);
        intent.putExtra(ITEM_ID, notificationId);
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public Single<PushHandlingResult> process(Bundle data) {
        final String notificationId = data.getString(ARG_NOTIFICATION_ID);
        // TextUtils.isEmpty covers both a missing key and an empty string, and in that case
        // nothing is broadcast or refreshed.
        if (TextUtils.isEmpty(notificationId)) {
            return Single.just(PushHandlingResult.createNotProcessed());
        }

        // Sent before the refresh and whether or not a story is later matched, so listeners hear
        // of the push even when no notification is shown.
        sendBroadcast(notificationId);

        // Matching is exact equality on story.id(). defaultIfEmpty(null) turns no match into a
        // single null, which the map below turns into not-processed. The one-minute timeout
        // applies to the refresh and filtering upstream of it.
        return notificationsReactiveDataset.update()
                .flatMap(l -> Observable.from(l).ofType(AbstractStory.class)
                        .filter(story -> notificationId.equals(story.id())))
                .defaultIfEmpty(null)
                .timeout(1L, TimeUnit.MINUTES)
                .map(story -> {
                    if (story != null) {
                        Notification notification = createNotification(story);
                        return PushHandlingResult.createProcessed(NOTIFY_NOTIFICATION_REQ_CODE, story.id(), notification);
                    } else {
                        return PushHandlingResult.createNotProcessed();
                    }
                })
                .doOnError((Action1<Throwable>) e -> Timber.e(e, "error while processing story push (notifications)"))
                .toSingle();
    }


}
