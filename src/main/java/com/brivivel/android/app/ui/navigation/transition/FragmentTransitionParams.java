/*
 * Holds the transitions and shared views to use when a fragment is swapped in. It mirrors
 * ActivityTransitionParams but uses androidx Transition types and has no back-stack, postpone or
 * event-id settings. The nested Builder creates instances, and toBuilder copies every field into a
 * fresh Builder. ScreenTransitionHelper.applyTransitionParams sets the four transitions on the
 * next fragment and registers each shared view on a new FragmentTransaction.
 */
package com.brivivel.android.app.ui.navigation.transition;

import android.view.View;

import androidx.core.util.Pair;
import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransitionParams implements TransitionParams {

    /**
     * Each pair goes to FragmentTransaction.addSharedElement as a view and its transition name.
     */
    public final List<Pair<View, String>> sharedElements;
    public final Transition enterTransition;
    public final Transition exitTransition;
    public final Transition sharedElementEnterTransition;
    /**
     * The next fragment receives this as its shared-element return transition, not as an exit
     * transition.
     */
    public final Transition sharedElementExitTransition;

    public FragmentTransitionParams(List<Pair<View, String>> sharedElements,
                                    Transition enterTransition,
                                    Transition exitTransition,
                                    Transition sharedElementEnterTransition,
                                    Transition sharedElementExitTransition) {
        this.sharedElements = sharedElements;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sharedElementEnterTransition = sharedElementEnterTransition;
        this.sharedElementExitTransition = sharedElementExitTransition;
    }

    /**
     * addSharedElements copies into the Builder's new list, so changes to the returned Builder
     * leave this object's list alone; a null list makes addAll throw a NullPointerException.
     */
    @Override
    public Builder toBuilder() {
        return new FragmentTransitionParams.Builder()
                .addSharedElements(sharedElements)
                .enterTransition(enterTransition)
                .exitTransition(exitTransition)
                .sharedElementEnterTransition(sharedElementEnterTransition)
                .sharedElementExitTransition(sharedElementExitTransition);
    }

    public static class Builder implements TransitionParams.Builder {

        /**
         * Starts empty, so params built without shared views make the loop in
         * ScreenTransitionHelper add no shared elements.
         */
        public List<Pair<View, String>> sharedElements = new ArrayList<>();
        public Transition enterTransition;
        public Transition exitTransition;
        public Transition sharedElementEnterTransition;
        public Transition sharedElementExitTransition;

        public FragmentTransitionParams.Builder addSharedElement(View view, String transitionName) {
            sharedElements.add(new Pair<>(view, transitionName));
            return this;
        }

        public FragmentTransitionParams.Builder addSharedElements(List<Pair<View, String>> sharedElements) {
            this.sharedElements.addAll(sharedElements);
            return this;
        }

        public FragmentTransitionParams.Builder enterTransition(Transition enterTransition) {
            this.enterTransition = enterTransition;
            return this;
        }

        public FragmentTransitionParams.Builder exitTransition(Transition exitTransition) {
            this.exitTransition = exitTransition;
            return this;
        }

        public FragmentTransitionParams.Builder sharedElementEnterTransition(Transition sharedElementEnterTransition) {
            this.sharedElementEnterTransition = sharedElementEnterTransition;
            return this;
        }

        public FragmentTransitionParams.Builder sharedElementExitTransition(Transition sharedElementExitTransition) {
            this.sharedElementExitTransition = sharedElementExitTransition;
            return this;
        }

        /**
         * Passes the builder's list itself, so the built params and this builder share one list.
         */
        @Override
        public FragmentTransitionParams build() {
            return new FragmentTransitionParams(sharedElements, enterTransition, exitTransition,
                    sharedElementEnterTransition, sharedElementExitTransition);
        }
    }
}
