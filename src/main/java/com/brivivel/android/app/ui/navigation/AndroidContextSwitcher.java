/*
 * Platform side of navigation: builds a fragment from a class name and arguments, then shows it
 * with a transition and an optional request code.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.ui.navigation.transition.TransitionParams;

public interface AndroidContextSwitcher {

    BaseFragment createFragment(String className, Bundle arguments);

    void showFragment(BaseFragment fragment, TransitionParams transitionParams, Integer requestCode);

}
