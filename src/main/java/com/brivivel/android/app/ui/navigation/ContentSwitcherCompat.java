/*
 * Builds a parametrized fragment directly by reflection, without a switcher; the class needs a
 * public no-argument constructor, and params go under the same "content_params" key the dispatcher
 * uses.
 */
package com.brivivel.android.app.ui.navigation;

import android.os.Bundle;

import com.brivivel.android.app.fragments.base.BaseFragment;
import dagger.internal.Preconditions;
import rx.exceptions.Exceptions;

public class ContentSwitcherCompat {

    @SuppressWarnings("unchecked")
    public static <Params extends ContentParams,
            Fragment extends BaseFragment & ParametrizedFragment<Params>> Fragment
    asFragment(Params params, Class<Fragment> clazz) {
        Bundle args = new Bundle(1);
        args.putParcelable("content_params", params);
        try {
            BaseFragment fragment = clazz.newInstance();
            fragment.setArguments(args);
            return (Fragment) fragment;
        } catch (Exception e) {
            Exceptions.propagate(e);
            // the call above does not return
            throw null;
        }
    }

}
