/*
 * Hosts a feature whose pages are shown as tabs in its own toolbar: the feeds of a news feature,
 * the queries of a Twitter feature, or the maps of an exhibit map feature. Config updates refill
 * `pages` with the objects for the feature's type. The state pager adapter then creates a child
 * fragment for each page through `createPage` and labels its tab with `pageTitle`. App colours are
 * applied on every start. When the toolbar shows the drawer icon with a counter, the notifications
 * presenter is attached between `onStart` and `onStop`.
 */
package com.brivivel.android.app.fragments.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.Feed;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.model.features.items.Query;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.guide.listeners.PagerNotificationsView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A feature made of pages shown in tabs: the feeds of a news feature, the queries of a Twitter feature or
 * the floor plans of an exhibit map feature.
 */
@FragmentWithArgs
public class PagerFragment extends BaseAppFragment implements AppStageInjectable {

    @Arg
    public String featureId;

    /**
     * Serves as the toolbar title until a config arrives, after which it is replaced by the
     * feature's current name.
     */
    @Arg(required = false)
    public String featureName;

    @Arg(required = false)
    public boolean exhibitMap;

    public AppConfigsProvider appConfigsProvider;
    public NotificationsPresenter notificationsPresenter;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public Toolbar mToolbar;
    public ViewPager mViewPager;
    public ProgressLayout mProgressLayout;
    public TabLayout mTabLayout;

    /**
     * Set only when the host is a navigation drawer activity. It decides whether the presenter is
     * attached and how the icon is tinted.
     */
    public CounterDrawableWrapper navigationIcon;

    /**
     * Holds `Feed`, `Query` or `InteractiveMap` objects depending on the feature, so it is typed
     * as `Object`.
     */
    public final List<Object> pages = new ArrayList<>();
    public FragmentStatePagerAdapter pagerAdapter;

    public static PagerFragment newInstance(Feature feature) {
        return newInstance(feature, false);
    }

    /**
     * The id and name are taken from the feature at creation time.
     */
    public static PagerFragment newInstance(Feature feature, boolean exhibitMap) {
        return new PagerFragmentBuilder(feature.id())
                .featureName(feature.name())
                .exhibitMap(exhibitMap)
                .build();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        // Makes this fragment's toolbar the activity's action bar so menu items appear in it.
        getBaseActivity().setSupportActionBar(mToolbar);

        // Drawer activities get the counter icon that opens the drawer. Other hosts get a back
        // arrow that closes this fragment and leave `navigationIcon` null.
        if (getBaseActivity() instanceof BaseNavigationDrawerActivity) {
            // The cast requires the drawer icon to be a `CounterDrawableWrapper`.
            navigationIcon = (CounterDrawableWrapper) Utils.getNavigationDrawerIcon(getActivity());
            mToolbar.setNavigationIcon(navigationIcon);
            mToolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
        } else {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(v -> closeFragment());
        }
        mToolbar.setTitle(featureName);

        // The child fragment manager makes the page fragments nested children of this fragment.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called by the pager when a page fragment is needed, reading the page at that
                // position in `pages`.
                return createPage(pages.get(position));
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pageTitle(pages.get(position));
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Progress is shown until the first config update fills the pages.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        unsubscribeOnDestroyView(appConfigsProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    Feature feature = config.data().getFeatureById(featureId);
                    // The list is rebuilt on every update; a missing feature or one of another
                    // type leaves no pages.
                    pages.clear();
                    if (feature instanceof NewsFeature) {
                        pages.addAll(((NewsFeature) feature).feeds());
                    } else if (feature instanceof TwitterFeature) {
                        pages.addAll(((TwitterFeature) feature).queries());
                    } else if (feature instanceof ExhibitMapFeature) {
                        pages.addAll(((ExhibitMapFeature) feature).maps());
                    }
                    // When the feature is missing, the previous title stays.
                    if (feature != null) {
                        featureName = feature.name();
                        mToolbar.setTitle(featureName);
                    }
                    // With the default `getItemPosition`, page fragments already created are kept,
                    // while the count and titles are read again.
                    pagerAdapter.notifyDataSetChanged();
                    // For example, one feed hides the tabs and two feeds show them.
                    mTabLayout.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                }));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the current colour state from the cursor each time the fragment starts.
        setAppColors(appColorsCursor.getState());
        if (navigationIcon != null) {
            // Attached only with the counter icon; `onStop` detaches under the same condition, so
            // the calls always pair up.
            notificationsPresenter.attachView(new PagerNotificationsView(this));
        }
    }

    @Override
    public void onStop() {
        if (navigationIcon != null) {
            notificationsPresenter.detachView();
        }
        super.onStop();
    }

    public Fragment createPage(Object page) {
        if (page instanceof Feed) {
            Feed feed = (Feed) page;
            return NewsQueryFragment.newInstance(feed.id(), feed.url());
        } else if (page instanceof Query) {
            return TwitterQueryFragment.newInstance(((Query) page).query());
        } else {
            // Any page that is neither a `Feed` nor a `Query` is cast to `InteractiveMap`.
            return ExhibitMapQueryFragment.newInstance((InteractiveMap) page);
        }
    }

    public CharSequence pageTitle(Object page) {
        if (page instanceof Feed) {
            return ((Feed) page).title();
        } else if (page instanceof Query) {
            return ((Query) page).query();
        } else if (page instanceof InteractiveMap) {
            return ((InteractiveMap) page).title();
        }
        // Page types other than the three handled give no tab title.
        return null;
    }

    @SuppressLint("RestrictedApi")
    public void setAppColors(AppearanceSettings.Colors colors) {
        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setTitleTextColor(colors.text());
        mTabLayout.setBackgroundColor(colors.background());
        // Unselected tab text uses the text colour at 60% alpha, and the selected tab uses it at
        // full strength.
        mTabLayout.setTabTextColors(Utils.applyAlphaToColor(colors.text(), 0.6f), colors.text());
        mTabLayout.setSelectedTabIndicatorColor(colors.foreground());
        if (navigationIcon != null) {
            navigationIcon.setTint(colors.foreground());
        } else if (mToolbar.getNavigationIcon() != null) {
            mToolbar.setNavigationIcon(Utils.tintedDrawable(mToolbar.getNavigationIcon(), colors.foreground()));
        }
        // Menu icons in the toolbar are tinted with the same foreground colour.
        MenuTint.colorIcons(mToolbar, colors.foreground());
    }
}
