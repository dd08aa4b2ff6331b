/*
 * Shared base for push message handlers that keeps the context and app preferences and produces
 * notification builders that subclasses can refine. Each builder has title and text set, uses
 * default lights and vibration, auto-cancels when tapped, and plays the bundled sound only if the
 * sound setting allows it.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.tkac.confotzn9q.R;
import com.brivivel.android.app.fragments.settings.NotificationSettingsFragment;
import com.brivivel.android.app.utils.outline.Strings;

public abstract class BasePushMessageHandler implements PushMessageHandler {
    public final Context context;
    public final Uri notificationSoundUri;
    public final SharedPreferences appPreferences;

    public BasePushMessageHandler(Context context,
                                  SharedPreferences appPreferences) {

        this.context = context;
        this.appPreferences = appPreferences;

        // Builds the android.resource URI from the package name and the raw sound id once, so
        // every notification reuses it.
        this.notificationSoundUri = Uri
                .parse(Strings.newBuilder("android.resource://").append(context.getPackageName())
                        .append("/").append(R.raw.notification_sound).toString());
    }

    public NotificationCompat.Builder buildNotification(String title,
                                 CharSequence text,
                                 String channelId) {

        // The sound setting defaults to true when the preference was never stored.
        final boolean sound = appPreferences.getBoolean(NotificationSettingsFragment.NOTIFICATION_SOUNDS_ENABLED, true);

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
        // With null there is no custom sound, and DEFAULT_SOUND is not among the defaults set
        // above.
        builder.setSound(sound ? notificationSoundUri : null);
        builder.setAutoCancel(true);

        return builder;
    }
}
