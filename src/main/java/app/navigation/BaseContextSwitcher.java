/*
 * Shows a screen either by launching a new activity or by swapping a fragment into the host
 * activity's content frame, and also creates fragments by class name. The kind of transition
 * parameters picks the path. Activity parameters are turned by ScreenTransitionHelper into an
 * intent and an options bundle, which go to the subclass's launch. Fragment parameters become a
 * fragment transaction on the host activity. Subclasses supply only launch, which decides whether
 * the activity or a fragment starts the intent.
 */
package app.navigation;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.AndroidContextSwitcher;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.FragmentTransitionParams;
import com.brivivel.android.app.ui.navigation.transition.ScreenTransitionHelper;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.tkac.confotzn9q.R;

public abstract class BaseContextSwitcher implements AndroidContextSwitcher {

    public final BaseAppActivity activity;

    public BaseContextSwitcher(final BaseAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showFragment(final BaseFragment fragment,
                             final TransitionParams transitionParams,
                             Integer requestCode) {

        // Parameters that are neither ActivityTransitionParams nor FragmentTransitionParams reach
        // the cast in the else branch and throw ClassCastException.
        if (transitionParams instanceof ActivityTransitionParams) {
            Pair<Intent, Bundle> launchParams = ScreenTransitionHelper
                    .applyTransitionParams(activity, fragment, (ActivityTransitionParams) transitionParams);


            Intent intent = launchParams.first;
            Bundle options = launchParams.second;

            // requestCode is passed through unchanged, so null still means no result is requested.
            launch(requestCode, intent, options);
        } else {

            // Fragment transition: put the fragment into the content frame.
            FragmentTransitionParams params = (FragmentTransitionParams) transitionParams;
            // Replace removes whatever fragment currently sits in content_frame; commit schedules
            // the transaction rather than running it at once.
            ScreenTransitionHelper
                    .applyTransitionParams(activity, fragment, params)
                    .replace(R.id.content_frame, fragment)
                    .commit();
        }
    }

    @Override
    public BaseFragment createFragment(final String fragmentClass, final Bundle fragmentArgs) {
        // Creates the fragment by class name through reflection with the given arguments; a class
        // that is not a BaseFragment throws ClassCastException at this cast.
        return (BaseFragment) Fragment.instantiate(activity, fragmentClass, fragmentArgs);
    }

    public abstract void launch(
            final Integer requestCode,
            final Intent intent,
            final Bundle bundle);

}
