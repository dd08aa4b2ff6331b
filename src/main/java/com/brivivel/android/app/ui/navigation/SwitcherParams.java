/*
 * Describes one navigation request: the target content type, its typed params, a transition and an
 * optional request code. The create overloads fill defaults, using a
 * TransitionFactory.activityBuilder() transition when none is given and a null request code when
 * none is given. Every overload ends in SwitcherParamsImpl.
 */
package com.brivivel.android.app.ui.navigation;

import app.navigation.SwitcherParamsImpl;
import com.brivivel.android.app.ui.navigation.transition.ActivityTransitionParams;
import app.ui.transition.TransitionFactory;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;
import com.google.auto.value.AutoValue;

/**
 * The type parameter P ties the content type to its params, so a ContentType<P> can only be paired
 * with params of type P.
 */
@AutoValue
public abstract class SwitcherParams<P extends ContentParams> {

    /**
     * Delegates to the three-argument overload, so the request code is null.
     */
    public static <P extends ContentParams> SwitcherParams<P> create(ContentType<P> contentType, P contentParams) {
        TransitionParams transitionParams = TransitionFactory.activityBuilder().build();
        return create(contentType, contentParams, transitionParams);
    }

    /**
     * Builds the default transition itself and constructs SwitcherParamsImpl directly instead of
     * delegating.
     */
    public static <P extends ContentParams> SwitcherParams<P> create(ContentType<P> contentType,
                                                                     P contentParams,
                                                                     Integer requestCode) {
        ActivityTransitionParams transitionParams = TransitionFactory.activityBuilder().build();

        return new SwitcherParamsImpl<>(contentType, contentParams, transitionParams, requestCode);
    }

    /**
     * Factory method
     */
    public static <P extends ContentParams> SwitcherParams<P> create(ContentType<P> contentType,
                                                                     P contentParams,
                                                                     TransitionParams transitionParams) {
        return new SwitcherParamsImpl<>(contentType, contentParams, transitionParams, null);
    }

    /**
     * Factory method
     */
    public static <P extends ContentParams> SwitcherParams<P> create(ContentType<P> contentType,
                                                                     P contentParams,
                                                                     TransitionParams transitionParams,
                                                                     Integer requestCode) {
        return new SwitcherParamsImpl<>(contentType, contentParams, transitionParams, requestCode);
    }

    /**
     * @return Target content type
     */
    public abstract ContentType<P> contentType();

    public abstract P contentParams();

    public abstract TransitionParams transitionParams();

    /**
     * Null whenever the overload that created these params took no request code.
     */
    public abstract Integer requestCode();

}
