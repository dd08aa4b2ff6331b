/*
 * A shared, stateless function that turns a successfully connected profile into a fixed status
 * string and never reads the profile's content.
 */
package app.social.rx;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

public final class NewSnConnectedMapper implements Func1<Profile, String> {

    public static final NewSnConnectedMapper INSTANCE = new NewSnConnectedMapper();

    private NewSnConnectedMapper() {
        // singleton
    }

    @Override
    public String call(Profile profile) {
        return "new SN connected";
    }
}
