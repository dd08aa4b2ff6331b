/*
 * Handles incoming push broadcasts. After injecting its handlers, it drops every message when the
 * user has turned push off. Otherwise it makes sure the notification channels exist and runs the
 * announcement, notification and chat handlers in that order. The first handler whose result
 * reports processed supplies the notification that is posted, and later handlers are not tried.
 * The static subscribe sends the device's push token to the backend.
 */
package com.brivivel.android.app.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Bundle;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import push.PushService;
import rx.Single;
import rx.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Receives the push messages (announcements, stories, chat messages) and shows the notification of the handler
 * that processes the message.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    public static final String SUBSCRIPTION = "gcm";

    public AnnouncementHandlerImpl announcementHandler;
    public NotificationHandlerImpl notificationHandler;
    public ChatMessageHandlerImpl chatMessageHandler;

    /** Sends the device's push token to the backend (device.subscribe). */
    public static void subscribe(Context context, RpcApi rpcApi) {
        rpcApi.deviceSubscribe(PushService.token(context), SUBSCRIPTION)
                .subscribe(result -> Timber.d("push subscription: %s", result),
                        e -> Timber.e(e, "push subscription failed"));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final BaseBrivivelApplication app = BaseBrivivelApplication.getApp(context);
        // Injection comes first because the preference check and the processing below read the
        // handler fields.
        app.getOrCreateAppStageComponent(app.getAppId(), null).inject(this);
        if (!announcementHandler.appPreferences.getBoolean(NotificationSettingsFragment.PUSH_NOTIFICATIONS_ENABLED, true)) {
            return;
        }
        // A message without extras is still passed to the handlers, as an empty bundle.
        final Bundle data = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        final NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; all three are registered again on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationManager, "channel_announcement", context.getString(R.string.channel_announcement_name));
            createChannel(notificationManager, "channel_social_story", context.getString(R.string.channel_social_story_name));
            createChannel(notificationManager, "channel_chat", context.getString(R.string.private_messages));
        }
        // goAsync keeps the broadcast alive past onReceive; both the error and the completion
        // callbacks call finish, so it is released either way.
        final PendingResult pendingResult = goAsync();
        // concat subscribes to each handler's Single only after the previous one has emitted, and
        // takeFirst stops at the first processed result. If an earlier handler errors, the rest
        // never run and the error path ends the broadcast.
        Single.concat(announcementHandler.process(data), notificationHandler.process(data),
                        chatMessageHandler.process(data))
                .takeFirst(PushHandlingResult::processed)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> notificationManager.notify(result.notificationTag(), result.notificationId(),
                                result.notification()),
                        e -> {
                            Timber.e(e, "push message not handled");
                            pendingResult.finish();
                        },
                        pendingResult::finish);
    }

    private void createChannel(NotificationManager notificationManager, String id, String name) {
        final NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        // Every channel uses the announcement handler's sound.
        channel.setSound(announcementHandler.notificationSoundUri, new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
        notificationManager.createNotificationChannel(channel);
    }
}
