/*
 * Base for fullscreen photo pagers. It tracks the selected page in a BehaviorSubject and restores
 * it across recreation, and when a page is tapped it toggles the status bar and runs one of the
 * subclass animators. onCreate must run before onViewCreated because the pager's first item is
 * read from currentPageSubject. onViewCreated must run before any tap because it creates
 * isControlsVisible.
 */
package com.brivivel.android.app.fragments;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.adapters.FullscreenPhotoPagerAdapter;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.BaseFullscreenGalleryParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.NonSwipeableHackyViewPager;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import dagger.internal.Preconditions;
import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.brivivel.android.app.utils.outline.FragmentViews;

/**
 * {@link BaseAppFragment} that contains a fullscreen {@link NonSwipeableHackyViewPager},
 * a {@link Toolbar} and handles visibility toggling of both.
 * <p>
 * Concrete {@link BaseFullscreenPagerFragment} must implement {@link #getAdapter()},
 * {@link #createShowControlsAnimator()} and {@link #createHideControlsAnimator()}.
 */
public abstract class BaseFullscreenPagerFragment<Params extends BaseFullscreenGalleryParams>
        extends BaseAppFragment
        implements
        View.OnClickListener,
        ParametrizedFragment<Params> {

    public static final String SAVE_SELECTED_ITEM = "selected_item";

    public NonSwipeableHackyViewPager mViewPager;

    public Toolbar toolbar;

    public int pageMargin;

    /**
     * Holds the selected page. Its value is set in onCreate, updated on each user page change and
     * read when saving state.
     */
    public BehaviorSubject<Integer> currentPageSubject;
    public Animator fullscreenAnimator;
    public AtomicBoolean isControlsVisible;

    @Override
    public boolean startInFullscreenMode() {
        return true;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    /**
     * To be implemented by the concrete {@link BaseFullscreenPagerFragment}
     *
     * @return adapter to setup with
     */
    public abstract FullscreenPhotoPagerAdapter getAdapter();

    public abstract Animator createShowControlsAnimator();

    public abstract Animator createHideControlsAnimator();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A saved position takes priority over the params, so after recreation the pager returns
        // to the page last shown rather than to openPosition.
        int initialSelected = savedInstanceState != null
                ? savedInstanceState.getInt(SAVE_SELECTED_ITEM)
                : getParams(this).openPosition();

        currentPageSubject = BehaviorSubject.create(initialSelected);
    }

    @Override
    public void onResume() {
        super.onResume();

        Utils.isAtLeastL();
        // Lays content out behind the status bar so photos fill the screen while the bar's
        // reserved space stays stable.
        getBaseActivity().getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The subject holds a value from onCreate onward, so first() on the blocking view returns
        // it at once without waiting.
        outState.putInt(SAVE_SELECTED_ITEM, (Integer) currentPageSubject.toBlocking().first());
    }

    @Override
    public void onStop() {
        if (fullscreenAnimator != null) {
            fullscreenAnimator.cancel();
        }
        super.onStop();
    }

    @Override
    public void onClick(View v) {
        if (fullscreenAnimator != null) {
            fullscreenAnimator.cancel();
        }

        // getAndSet stores the negated flag and returns the old one, so the branch follows the
        // state before this tap. For example, true adds SYSTEM_UI_FLAG_FULLSCREEN, picks
        // createShowControlsAnimator and leaves the flag false.
        if (isControlsVisible.getAndSet(!isControlsVisible.get())) {
            Utils.isAtLeastL();
            View decorView = getBaseActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            fullscreenAnimator = createShowControlsAnimator();
        } else {
            Utils.isAtLeastL();
            View decorView = getBaseActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
            fullscreenAnimator = createHideControlsAnimator();
        }

        fullscreenAnimator.start();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds mViewPager, toolbar and pageMargin; every use of them below depends on this
        // running first.
        removeOnDestroyView = FragmentViews.bind(this, this);

        //prevent swipe pager when zoomed
        getAdapter().setOnScaleListener((subsamplingScaleImageView, scale)
                -> mViewPager.setSwipeEnabled(Float.compare(scale,
                                subsamplingScaleImageView.getMinScale()) == 0));

        // Taps on any page reach onClick, which toggles the controls.
        getAdapter().setOnClickListener(this);

        // Swiping starts enabled. The scale listener above turns it off unless the scale equals
        // the minimum exactly: with a minimum of 1.0, a scale of 1.5 disables swiping until the
        // photo is back at 1.0.
        mViewPager.setSwipeEnabled(true);
        // Keeps two pages on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setPageMargin(pageMargin);

        mViewPager.setAdapter(getAdapter());
        mViewPager.setCurrentItem(currentPageSubject.getValue());

        toolbar.setNavigationOnClickListener((v) -> closeFragment());

        Preconditions.checkNotNull(mViewPager, "view == null");
        // pageSelections emits the current item on subscription; skip(1) drops that emission so
        // only later page changes update currentPageSubject.
        unsubscribeOnDestroyView(
                RxViewPager.pageSelections((mViewPager))
                        .skip(1)
                        .subscribe(position -> {
                            currentPageSubject.onNext(position);
                        }));

        // The initial state follows the toolbar as laid out, so the first tap acts on what is
        // actually shown.
        isControlsVisible = new AtomicBoolean(toolbar.getVisibility() == View.VISIBLE);
    }

}
