/*
 * A shared, stateless function that maps any reconnection error to a fixed status string,
 * discarding the throwable's type and message.
 */
package app.social.rx;

import rx.functions.Func1;

public final class SnReconnectionFailedMapper implements Func1<Throwable, String> {

    public static final SnReconnectionFailedMapper INSTANCE = new SnReconnectionFailedMapper();

    private SnReconnectionFailedMapper() {
        // singleton
    }

    @Override
    public String call(Throwable throwable) {
        return "SN reconnection failed";
    }
}
