/*
 * Base for app stage screens, extending BaseFragment. It injects AppStageInjectable subclasses
 * from the activity's stage component in onAttach and inflates getLayoutId() unless it is 0. It
 * keeps two subscription groups, cleared in onDestroyView and onDestroy, and releases the view
 * unbinder in onDestroyView. Parcelable content params are read from the arguments under
 * CONTENT_PARAMS.
 */
package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.brivivel.android.app.ui.navigation.ContentSwitcher;
import com.brivivel.android.app.ui.navigation.ContentSwitcherImpl;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.utils.AppStageInjectable;

import butterknife.Unbinder;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * A screen of an app stage: it inflates its layout, takes its dependencies from the stage's component
 * (when it is AppStageInjectable), opens content through the content switcher and unsubscribes what it
 * asks for when its view or itself is destroyed.
 */
public abstract class BaseAppFragment extends BaseFragment {

    /**
     * Argument key under which getParams reads the Parcelable params.
     */
    public static final String CONTENT_PARAMS = "content_params";

    /** Set by the fragments when they bind their views; undone in onDestroyView. */
    public Unbinder removeOnDestroyView;

    /**
     * Two groups: one lives as long as the view, the other as long as the fragment.
     */
    public final CompositeSubscription onDestroyViewSubscriptions = new CompositeSubscription();
    public final CompositeSubscription onDestroySubscriptions = new CompositeSubscription();

    @SuppressWarnings("unchecked")
    public static <P extends ContentParams> P getParams(ParametrizedFragment<P> fragment) {
        // Throws if the fragment is not a BaseAppFragment or has no arguments, and returns null
        // when the key is absent.
        return (P) ((BaseAppFragment) fragment).getArguments().getParcelable(CONTENT_PARAMS);
    }

    public int getLayoutResId() {
        return 0;
    }

    /**
     * Defaults to getLayoutResId(), whose 0 means no layout here; onCreateView then defers to the
     * superclass.
     */
    public int getLayoutId() {
        return getLayoutResId();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Done in onAttach so injected members exist before onCreate and view setup use them.
        if (this instanceof AppStageInjectable) {
            ((AppStageInjectable) this).injectMembers(getAppStageComponent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        return layoutId != 0 ? inflater.inflate(layoutId, container, false) : super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // CompositeSubscription.clear() unsubscribes all and stays usable, so a recreated view can
        // add new subscriptions.
        onDestroyViewSubscriptions.clear();
        if (removeOnDestroyView != null) {
            removeOnDestroyView.unbind();
            // Cleared so a later destroy does not unbind twice.
            removeOnDestroyView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        onDestroySubscriptions.clear();
        super.onDestroy();
    }

    public void unsubscribeOnDestroyView(Subscription subscription) {
        onDestroyViewSubscriptions.add(subscription);
    }

    public void unsubscribeOnDestroy(Subscription subscription) {
        onDestroySubscriptions.add(subscription);
    }

    public AppStageComponent getAppStageComponent() {
        // Needs an attached BaseAppActivity; getBaseActivity casts the activity and throws
        // ClassCastException for any other type.
        return getBaseActivity().getAppStageComponent();
    }

    @Override
    public BaseAppActivity getBaseActivity() {
        return (BaseAppActivity) getActivity();
    }

    public ContentSwitcher contentSwitcher() {
        return ContentSwitcherImpl.fromFragment(getBaseActivity().contentDispatcher, this);
    }
}
