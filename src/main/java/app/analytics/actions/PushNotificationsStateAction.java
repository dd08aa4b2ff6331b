/*
 * Holds one flag and, when applied to a book, reports it through that book's push notification
 * state log call.
 */
package app.analytics.actions;

import com.brivivel.android.app.analytics.Logbook;

public final class PushNotificationsStateAction implements Logbook.Action {
    private final boolean enabled;

    public PushNotificationsStateAction(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void apply(Logbook.Book book) {
        book.logPushNotificationsState(this.enabled);
    }
}
