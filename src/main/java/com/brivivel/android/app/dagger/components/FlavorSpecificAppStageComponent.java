/*
 * Members-injection entry points for an app stage: each overload takes one screen instance and
 * fills its injected fields. Java picks the overload by the argument's static type at compile
 * time, so a screen is injected through the overload of the type the caller declares, and a new
 * screen type needs its own overload here.
 */
package com.brivivel.android.app.dagger.components;

import com.brivivel.android.app.activities.SplashActivity;
import com.brivivel.android.app.fragments.EventsFragment;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.fragments.EventsSearchFragment;
import com.brivivel.android.app.fragments.event.OrganizationCardFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailConfirmationFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.LoginFragment;
import com.brivivel.android.app.fragments.profile.ProfileVerificationFragment;
import com.brivivel.android.app.fragments.profile.SignupFragment;

/** The screens of the builder flavour, injected within an app stage. */
public interface FlavorSpecificAppStageComponent {

    /**
     * Overloads below each serve exactly one screen type; passing a subclass typed as its parent
     * uses the parent's overload.
     */
    void inject(EventsSearchFragment fragment);
    void inject(OrganizationCardFragment fragment);
    void inject(SplashActivity activity);
    void inject(EventsHomeFragment fragment);
    void inject(EventsFragment target);
    void inject(SignupFragment target);
    void inject(LoginFragment target);
    void inject(ProfileVerificationFragment target);
    void inject(ChangeEmailFragment target);
    void inject(AddEmailFragment target);
    void inject(ChangeEmailConfirmationFragment target);
}
