/*
 * Builds pre-configured transition parameter builders for activity and fragment navigation. The
 * activity builders pass their flag straight to clearBackStack, and the slide-fade variant adds an
 * enter transition that plays a Slide and a Fade together in one TransitionSet.
 */
package app.ui.transition;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Fade;
import android.transition.Slide;
import android.transition.TransitionSet;

import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams;

public final class TransitionFactory {

    public static ActivityTransitionParams.Builder activityBuilder() {
        return activityBuilderWithBackStack(false);
    }

    /**
     * The flag goes unchanged into clearBackStack; activityBuilder always passes false.
     */
    public static ActivityTransitionParams.Builder activityBuilderWithBackStack(boolean isShowingStartingFragment) {
        return new ActivityTransitionParams.Builder()
                .clearBackStack(isShowingStartingFragment);
    }

    public static FragmentTransitionParams.Builder fragmentBuilder() {
        return new FragmentTransitionParams.Builder();
    }


    /**
     * Slide, Fade and TransitionSet from android.transition exist only from Lollipop on, so
     * callers must check the API level first.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static ActivityTransitionParams.Builder slideFadeActivityBuilder() {
        ActivityTransitionParams.Builder builder = activityBuilder();
        builder.enterTransition(new TransitionSet().addTransition(new Slide()).addTransition(new Fade()));
        return builder;
    }
}
