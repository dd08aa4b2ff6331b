/*
 * Combining function that drops the profile and returns the blocked-profiles set unchanged, so
 * only the set reaches the output.
 */
package app.ui.chat;

import com.brivivel.android.app.model.profile.Profile;

import java.util.Set;

import rx.functions.Func2;

public final class ProfileSetCombiner implements Func2<Profile, Set, Set> {

    public static final ProfileSetCombiner instance = new ProfileSetCombiner();

    private ProfileSetCombiner() {}

    @Override
    public Set call(Profile profile, Set blockedProfiles) {
        return blockedProfiles;
    }
}
