/*
 * Describes the outcome of handling one push message. Callers create it only through the two
 * static factories and read whether it was processed, plus the notification id, tag and object.
 */
package com.brivivel.android.app.gcm;

import android.app.Notification;

import com.google.auto.value.AutoValue;

import app.push.PushHandlingResultValue;

/**
 * Represents the result of push message processing.
 */
@AutoValue
public abstract class PushHandlingResult {

    /**
     * The id is 0 and the tag and notification are null, so only processed() carries information
     * in this case.
     */
    public static PushHandlingResult createNotProcessed() {
        return new PushHandlingResultValue(false, 0, null, null);
    }

    public static PushHandlingResult createProcessed(int id, String tag, Notification notification) {
        return new PushHandlingResultValue(true, id, tag, notification);
    }

    public abstract boolean processed();

    public abstract int notificationId();

    public abstract String notificationTag();

    public abstract Notification notification();
}
