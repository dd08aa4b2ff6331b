/*
 * Holds the settings for starting an activity with window transitions: enter and exit transitions,
 * shared-element transitions, the shared views with their transition names, whether the enter
 * transition is postponed, whether the back stack is cleared, and an optional event id. The nested
 * Builder creates instances, and toBuilder copies every field back into a fresh Builder so one
 * setting can be changed and the params built again. ScreenTransitionHelper reads these fields to
 * choose the intent and options bundle, and PendingWindowTransition applies the four transitions
 * to the new window.
 */
package com.brivivel.android.app.ui.navigation.transition;

import android.transition.Transition;
import android.view.View;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ActivityTransitionParams implements TransitionParams {

    /**
     * Pairs of view and transition name, converted to android.util.Pair values for
     * ActivityOptions.makeSceneTransitionAnimation.
     */
    public final List<Pair<View, String>> sharedElements;
    /**
     * When true, PendingWindowTransition.apply postpones the new activity's enter transition until
     * startPostponed is called.
     */
    public final boolean postponeTransition;
    public final Transition enterTransition;
    public final Transition exitTransition;
    public final Transition sharedElementEnterTransition;
    public final Transition sharedElementExitTransition;
    /**
     * When true, ScreenTransitionHelper opens a main screen with clear-top flags and no animation
     * instead of running any window transition.
     */
    public final boolean clearBackStack;
    /**
     * May be null; ScreenTransitionHelper then uses the calling activity's eventId.
     */
    public final String eventId;

    public ActivityTransitionParams(String eventId, boolean clearBackStack,
                                    List<Pair<View, String>> sharedElements,
                                    Transition enterTransition,
                                    Transition exitTransition,
                                    Transition sharedElementEnterTransition,
                                    Transition sharedElementExitTransition,
                                    boolean postponeTransition) {
        this.eventId = eventId;
        this.clearBackStack = clearBackStack;
        this.sharedElements = sharedElements;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sharedElementEnterTransition = sharedElementEnterTransition;
        this.sharedElementExitTransition = sharedElementExitTransition;
        this.postponeTransition = postponeTransition;
    }

    /**
     * The new Builder's list is a fresh ArrayList filled by addAll, so adding shared elements to
     * it leaves this object's list unchanged.
     */
    @Override
    public ActivityTransitionParams.Builder toBuilder() {
        return new ActivityTransitionParams.Builder()
                .eventId(eventId)
                .postponeTransition(postponeTransition)
                .clearBackStack(clearBackStack)
                .addSharedElements(sharedElements)
                .enterTransition(enterTransition)
                .exitTransition(exitTransition)
                .sharedElementEnterTransition(sharedElementEnterTransition)
                .sharedElementExitTransition(sharedElementExitTransition);
    }

    public static class Builder implements TransitionParams.Builder {

        public String eventId;
        public List<Pair<View, String>> sharedElements = new ArrayList<>();
        public boolean postponeTransition;
        public Transition enterTransition;
        public Transition exitTransition;
        public Transition sharedElementEnterTransition;
        public Transition sharedElementExitTransition;
        public boolean clearBackStack;

        public Builder addSharedElement(View view, String transitionName) {
            sharedElements.add(new Pair<>(view, transitionName));
            return this;
        }

        public Builder addSharedElements(List<Pair<View, String>> sharedElements) {
            this.sharedElements.addAll(sharedElements);
            return this;
        }

        public Builder clearBackStack(boolean clearBackStack) {
            this.clearBackStack = clearBackStack;
            return this;
        }

        public Builder enterTransition(Transition enterTransition) {
            this.enterTransition = enterTransition;
            return this;
        }

        public Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder exitTransition(Transition exitTransition) {
            this.exitTransition = exitTransition;
            return this;
        }

        public Builder postponeTransition(boolean postponeTransition) {
            this.postponeTransition = postponeTransition;
            return this;
        }

        public Builder sharedElementEnterTransition(Transition sharedElementEnterTransition) {
            this.sharedElementEnterTransition = sharedElementEnterTransition;
            return this;
        }

        public Builder sharedElementExitTransition(Transition sharedElementExitTransition) {
            this.sharedElementExitTransition = sharedElementExitTransition;
            return this;
        }

        /**
         * The builder's own list is passed without copying, so elements added to this builder
         * after build also appear in the built params.
         */
        @Override
        public ActivityTransitionParams build() {
            return new ActivityTransitionParams(eventId, clearBackStack, sharedElements,
                    enterTransition, exitTransition, sharedElementEnterTransition,
                    sharedElementExitTransition, postponeTransition);
        }
    }
}
