/*
 * Keeps the user's profile as a single stored object under the profile key. An update calls
 * userProfileProvider.reloadProfile, and each profile it emits goes through the base class's
 * reduce and setData, which publish it to subscribers and write it as JSON to shared preferences.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * The user's profile, reloaded from the backend ({@code profile.me}) through the user profile
 * state; {@link #update()} emits the reloaded profile.
 */
@AppStageScope
public class ProfileReactiveDataset extends ReactivePersistentDataset<Profile, Void, Profile> {
    public static final String PROFILE = "profile";

    public final UserProfileProvider userProfileProvider;

    public ProfileReactiveDataset(@ForApplication SharedPreferences preferences,
                                  ObjectMapper objectMapper,
                                  Handler handler,
                                  UserProfileProvider userProfileProvider) {
        super(PROFILE,
                preferences,
                objectMapper.getTypeFactory().constructType(Profile.class),
                objectMapper,
                handler);
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public Observable<Profile> applyAction(Profile prev, Void param) {
        // prev is not used, so the reload does not depend on the stored profile. Without a reduce
        // of its own, the base reduce replaces the data unless ItemStreamer counts the result as a
        // page.
        return userProfileProvider.reloadProfile();
    }
}
