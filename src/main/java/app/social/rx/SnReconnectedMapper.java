/*
 * A shared, stateless function that turns the profile from a successful reconnection into a fixed
 * status string without reading the profile.
 */
package app.social.rx;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

public final class SnReconnectedMapper implements Func1<Profile, String> {

    public static final SnReconnectedMapper INSTANCE = new SnReconnectedMapper();

    private SnReconnectedMapper() {
        // singleton
    }

    @Override
    public String call(Profile profile) {
        return "SN reconnected";
    }
}
