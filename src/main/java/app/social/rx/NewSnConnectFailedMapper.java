/*
 * A shared, stateless function that maps any connection error to a fixed status string and ignores
 * the throwable itself.
 */
package app.social.rx;

import rx.functions.Func1;

public final class NewSnConnectFailedMapper implements Func1<Throwable, String> {

    public static final NewSnConnectFailedMapper INSTANCE = new NewSnConnectFailedMapper();

    private NewSnConnectFailedMapper() {
        // singleton
    }

    @Override
    public String call(Throwable throwable) {
        return "new SN connect failed";
    }
}
