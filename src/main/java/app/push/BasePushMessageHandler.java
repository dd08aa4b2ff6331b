package app.push;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import b.h.a.g_2;

import com.brivivel.android.app.gcm.PushMessageHandler;
import com.tkac.confotzn9q.R;

import app.text.builder.util.ResourceUtils;

public abstract class BasePushMessageHandler implements PushMessageHandler {
    public final Context context;
    public final Uri notificationSoundUri;
    public final SharedPreferences appPreferences;

    public BasePushMessageHandler(Context context,
                                  SharedPreferences appPreferences) {

        this.context = context;
        this.appPreferences = appPreferences;

        this.notificationSoundUri = Uri
                .parse(ResourceUtils.newBuilder("android.resource://").append(context.getPackageName())
                        .append("/").append(R.raw.notification_sound).toString());
    }

    public g_2 buildNotification(String title,
                                 CharSequence text,
                                 String channelId) {

        final boolean sound = appPreferences.getBoolean("SETTINGS_SOUND_ENABLED", true);

        final g_2 builder = new g_2(context, channelId);
        builder.b(title);
        builder.a(text);
        Notification notification = builder.N;
        notification.defaults = Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        builder.a(sound ? notificationSoundUri : null);
        builder.a(true);

        return builder;
    }
}
