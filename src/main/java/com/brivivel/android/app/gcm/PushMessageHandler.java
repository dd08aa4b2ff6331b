package com.brivivel.android.app.gcm;

import android.os.Bundle;

import rx.Single;

/**
 * Handles the push message.
 */
public interface PushMessageHandler {

    /** Notification id for chat messages*/
    int CHAT_NOTIFICATION_ID = 99;

    /** Default notification id. */
    int DEFAULT_NOTIFICATION_ID = 98;

    /**
     * Processes given bundle with push message data.
     *
     * @param data push message data
     * @return result of handling the message
     */
    Single<PushHandlingResult> process(Bundle data);
}
