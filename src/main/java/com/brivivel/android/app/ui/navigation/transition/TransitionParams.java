/*
 * Common shape for transition settings that can be copied into a builder and rebuilt.
 */
package com.brivivel.android.app.ui.navigation.transition;

public interface TransitionParams {

    Builder toBuilder();

    interface Builder {

        TransitionParams build();
    }
}
