/*
 * Immutable value holder for the outcome of handling a push message: whether it was processed,
 * plus the notification with its id and tag. Fields are public and final, the accessors return
 * them, and equals, hashCode and toString together give the class value semantics.
 */
package app.push;

import android.app.Notification;

import com.brivivel.android.app.gcm.PushHandlingResult;
import com.brivivel.android.app.utils.outline.Strings;

public final class PushHandlingResultValue extends PushHandlingResult {
    public final boolean processed;
    public final int notificationId;
    public final String notificationTag;
    public final Notification notification;

    public PushHandlingResultValue(boolean processed,
                                   int notificationId,
                                   String notificationTag,
                                   Notification notification) {
        this.processed = processed;
        this.notificationId = notificationId;
        this.notificationTag = notificationTag;
        this.notification = notification;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality accepts any PushHandlingResult, not only this class, and compares through the
        // other object's accessors; a null tag or notification matches only another null.
        if (o instanceof PushHandlingResult) {
            PushHandlingResult result = (PushHandlingResult) o;
            return processed == result.processed()
                    && notificationId == result.notificationId()
                    && (notificationTag == null ? result.notificationTag() == null
                    : notificationTag.equals(result.notificationTag()))
                    && (notification == null ? result.notification() == null
                    : notification.equals(result.notification()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in order with XOR and multiplication by 1000003, mapping the boolean to
        // 1231 or 1237 as Boolean.hashCode does; for example, processed false starts from 1237.
        int h = (((processed ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ notificationId) * 1000003;
        h = (h ^ (notificationTag == null ? 0 : notificationTag.hashCode())) * 1000003;
        return h ^ (notification != null ? notification.hashCode() : 0);
    }

    @Override
    public Notification notification() {
        return notification;
    }

    @Override
    public int notificationId() {
        return notificationId;
    }

    @Override
    public String notificationTag() {
        return notificationTag;
    }

    @Override
    public boolean processed() {
        return processed;
    }

    @Override
    public String toString() {
        // Passes the builder, the notification and the closing brace to Strings.appendAndBuild to
        // finish the text.
        return Strings.appendAndBuild(Strings.newBuilder("PushHandlingResult{processed=").append(processed)
                .append(", notificationId=").append(notificationId)
                .append(", notificationTag=").append(notificationTag)
                .append(", notification="), notification, "}");
    }
}
