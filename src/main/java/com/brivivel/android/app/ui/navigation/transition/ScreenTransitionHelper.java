/*
 * Turns navigation requests into platform calls. For activities it picks the target Intent from
 * the back-stack flag and the fragment's modal and fullscreen modes, then builds an optional
 * scene-transition options bundle, queuing a PendingWindowTransition in ActivityTransitionQueue as
 * a side effect. For fragments it prepares a FragmentTransaction with the fragment's transitions
 * and shared elements. All methods are static and keep no state apart from that queue.
 */
package com.brivivel.android.app.ui.navigation.transition;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentTransaction;

import com.brivivel.android.app.activities.BaseMainActivity;
import com.brivivel.android.app.activities.DetailsActivity;
import com.brivivel.android.app.activities.DetailsGuideActivity;
import com.brivivel.android.app.activities.FullScreenActivity;
import com.brivivel.android.app.activities.GuideActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.activities.ModalActivity;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.fragments.base.BaseFragment;

public final class ScreenTransitionHelper {

    /**
     * The intent is built before the bundle. The bundle is null when the back stack is cleared or
     * no transition is set, so callers must handle starting without options.
     */
    public static Pair<Intent, Bundle> applyTransitionParams(BaseAppActivity baseActivity,
                                                             BaseFragment fragment,
                                                             ActivityTransitionParams transitionParams) {
        Intent intent = createActivityIntent(baseActivity, fragment, transitionParams);
        Bundle animation = createActivityAnimation(baseActivity, transitionParams);
        return new Pair<>(intent, animation);
    }

    @Nullable
    public static Bundle createActivityAnimation(BaseActivity baseActivity,
                                                 ActivityTransitionParams transitionParams) {
        // Clearing the back stack overrides any transition settings: the pending activity
        // animation is suppressed and nothing is queued.
        if (transitionParams.clearBackStack) {
            // REPLACE SCREEN FLOW WITHOUT ANIMATION
            baseActivity.overridePendingTransition(0, 0);
            return null;
        }

        // A PendingWindowTransition is queued only here, when at least one of the four transitions
        // is set.
        if (windowTransitionEnabled(transitionParams)) {
            ActivityTransitionQueue activityTransitionQueue = ActivityTransitionQueue.getInstance();
            activityTransitionQueue.pushWindowTransition(new PendingWindowTransition(transitionParams));

            // The androidx pairs are copied into android.util.Pair values because
            // makeSceneTransitionAnimation takes the platform Pair type; an empty list gives an
            // empty array.
            Pair<View, String>[] pairs = transitionParams.sharedElements.toArray(new Pair[0]);
            android.util.Pair<View, String>[] legacyPairs = null;
            if (pairs != null) {
                legacyPairs = new android.util.Pair[pairs.length];
                for (int i = 0; i < pairs.length; i++) {
                    legacyPairs[i] = android.util.Pair.create(pairs[i].first, pairs[i].second);
                }
            }
            return ActivityOptions.makeSceneTransitionAnimation(baseActivity, legacyPairs).toBundle();
        }
        return null;
    }

    public static Intent createActivityIntent(BaseAppActivity baseActivity, final BaseFragment fragment,
                                              ActivityTransitionParams transitionParams) {
        // A null eventId in the params falls back to the calling activity's eventId.
        String eventId = transitionParams.eventId != null ? transitionParams.eventId : baseActivity.eventId;
        // Checks run in order: back-stack clear, then modal, then fullscreen, then the details
        // screen. For example, a modal-mode fragment with clearBackStack true still opens the main
        // screen.
        if (transitionParams.clearBackStack) {
            Class<? extends BaseMainActivity> mainActivityClass = baseActivity.mAppMetadataHelper.isSocial()
                    ? MainActivity.class : GuideActivity.class;
            Intent intent = BaseMainActivity.intent(baseActivity, mainActivityClass, baseActivity.appId, eventId, fragment);
            // Clear-top with single-top reuses an existing main activity and drops the activities
            // above it, and no-animation matches the overridePendingTransition(0, 0) in
            // createActivityAnimation.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            return intent;
        }

        if (fragment.startInModalMode()) {
            return ModalActivity.intent(baseActivity, baseActivity.appId, eventId, fragment, fragment.navigateUp());
        }

        if (fragment.startInFullscreenMode()) {
            return FullScreenActivity.intent(baseActivity, baseActivity.appId, eventId, fragment);
        }

        Class<? extends BaseMainActivity> activityClass = baseActivity.mAppMetadataHelper.isSocial()
                ? DetailsActivity.class : DetailsGuideActivity.class;
        return BaseMainActivity.intent(baseActivity, activityClass, baseActivity.appId, eventId, fragment);
    }

    /**
     * Returns true if any one of the four transitions is non-null; shared elements with all
     * transitions null give false.
     */
    public static boolean windowTransitionEnabled(ActivityTransitionParams transitionParams) {
        if (transitionParams.enterTransition != null)
            return true;

        if (transitionParams.exitTransition != null)
            return true;

        if (transitionParams.sharedElementEnterTransition != null)
            return true;

        if (transitionParams.sharedElementExitTransition != null)
            return true;
        return false;
    }

    /**
     * Returns an uncommitted transaction with only the shared elements added, so the caller still
     * has to add or replace the fragment and commit. The exit-side shared-element transition is
     * set as the return transition.
     */
    public static FragmentTransaction applyTransitionParams(BaseAppActivity baseActivity, BaseFragment nextFragment,
                                                            FragmentTransitionParams transitionParams) {

        FragmentTransaction transaction = baseActivity.getSupportFragmentManager().beginTransaction();
        nextFragment.setSharedElementEnterTransition(transitionParams.sharedElementEnterTransition);
        nextFragment.setSharedElementReturnTransition(transitionParams.sharedElementExitTransition);
        nextFragment.setEnterTransition(transitionParams.enterTransition);
        nextFragment.setExitTransition(transitionParams.exitTransition);
        for (Pair<View, String> pair : transitionParams.sharedElements) {
            transaction.addSharedElement(pair.first, pair.second);
        }
        return transaction;
    }
}
