/*
 * An error fallback that ignores any Throwable and returns the value of
 * MessagingPermissions.empty(), through one shared instance.
 */
package app.store.rx.handlers;

import com.brivivel.android.app.model.chat.MessagingPermissions;

import rx.functions.Func1;

public final class EmptyMessagingPermissions implements Func1<Throwable, MessagingPermissions> {
    public static final EmptyMessagingPermissions INSTANCE = new EmptyMessagingPermissions();

    private EmptyMessagingPermissions() {
    }

    @Override
    public MessagingPermissions call(Throwable throwable) {
        return MessagingPermissions.empty();
    }
}
