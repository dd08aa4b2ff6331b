/*
 * Keeps the notification list as a persisted reactive dataset. The superclass receives the storage
 * key, the preferences, a Jackson type for an ArrayList of Notification, the ObjectMapper and a
 * Handler. Refreshing goes through an ItemStreamer whose page function calls rpcApi.notifyFetch
 * with a cursor. The action type is Void, so applyAction ignores its second argument and streams
 * starting from the previous list.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;

@AppStageScope
public class NotificationsReactiveDataset
        extends ReactivePersistentDataset<List<Notification>, Void, NotificationListResponse> {
    /**
     * The storage key handed to the superclass together with the preferences.
     */
    public static final String NOTIFICATIONS = "notifications";
    public final ItemStreamer<Notification, NotificationListResponse> notificationStreamer;

    public NotificationsReactiveDataset(@ForApplication SharedPreferences preferences,
                                        ObjectMapper objectMapper,
                                        Handler handler,
                                        RpcApi rpcApi) {
        super(NOTIFICATIONS,
                preferences,
                objectMapper.getTypeFactory().constructCollectionType(
                        ArrayList.class, Notification.class),
                objectMapper,
                handler);

        // The page function used by the streamer: it is given a cursor and returns one
        // NotificationListResponse.
        ItemStreamer.CursorSingleFunc<Notification, NotificationListResponse> func =
                cursor -> rpcApi.notifyFetch(cursor)
                        .onErrorResumeNext(throwable -> {
                            // An RPC error is treated as an empty notification list
                            if (throwable instanceof JsonRpcException) {
                                final NotificationListResponse response = NotificationListResponse.empty();
                                return Single.just(response);
                            } else {
                                // Errors other than JsonRpcException reach the streamer's
                                // subscriber unchanged.
                                return Single.error(throwable);
                            }
                        });
        notificationStreamer = new ItemStreamer<>(func);
    }

    @Override
    public Observable<NotificationListResponse> applyAction(List<Notification> prev, Void expireAfterDays) {
        return streamNotifications(prev);
    }

    public Observable<NotificationListResponse> streamNotifications(List<Notification> items) {
        // Passes the previous items as the only real input; both remaining arguments of
        // ItemStreamer.applyAction are null.
        return notificationStreamer.applyAction(items, null, null);
    }
}
