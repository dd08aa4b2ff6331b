/*
 * Wraps ActivityTransitionParams so they can be applied to a newly started activity's window.
 * apply sets the four transitions and may postpone the enter transition, and startPostponed
 * resumes it later. The calls belong in that order, and both check the same postponeTransition
 * flag.
 */
package com.brivivel.android.app.ui.navigation.transition;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.Window;

public class PendingWindowTransition {

    public final ActivityTransitionParams params;

    public PendingWindowTransition(ActivityTransitionParams params) {
        this.params = params;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void apply(Activity activity) {
        Window window = activity.getWindow();
        window.setEnterTransition(params.enterTransition);
        window.setExitTransition(params.exitTransition);
        window.setSharedElementEnterTransition(params.sharedElementEnterTransition);
        window.setSharedElementExitTransition(params.sharedElementExitTransition);
        // The transition is postponed only when requested, so startPostponed has something to
        // resume.
        if (params.postponeTransition) {
            activity.postponeEnterTransition();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void startPostponed(final Activity activity) {
        if (params.postponeTransition) {
            activity.startPostponedEnterTransition();
        }
    }
}
