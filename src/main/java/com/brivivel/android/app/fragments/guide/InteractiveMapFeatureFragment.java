/*
 * Shows the maps of one interactive map feature as swipeable tabs under a toolbar the fragment
 * manages itself. featureId and an optional featureName arrive as arguments. Each config update
 * looks the feature up by id, refills the maps list that the pager adapter reads, and switches
 * from progress to content. Each tab is an InteractiveMapFragment built from its map. In a
 * navigation drawer activity the toolbar opens the drawer, and a drawer icon that is a
 * CounterDrawableWrapper gets a notifications view attached between onStart and onStop.
 */
package com.brivivel.android.app.fragments.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AppStageInjectable;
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

import app.guide.listeners.InteractiveMapNotificationsView;

import rx.android.schedulers.AndroidSchedulers;

/**
 * An interactive map feature: its floor plans in tabs, each an {@link InteractiveMapFragment}.
 */
@FragmentWithArgs
public class InteractiveMapFeatureFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * This argument is required; InteractiveMapFeatureFragmentBuilder.injectArguments throws when
     * it is absent.
     */
    @Arg
    public String featureId;

    /**
     * This argument is optional. It serves as the title until a config supplies the feature's
     * name.
     */
    @Arg(required = false)
    public String featureName;

    public AppConfigsProvider appConfigsProvider;
    public NotificationsPresenter notificationsPresenter;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public Toolbar mToolbar;
    public ViewPager mViewPager;
    public ProgressLayout mProgressLayout;
    public TabLayout mTabLayout;

    /**
     * Only set when hosted in a navigation drawer activity. setAppColors tints it, and onStart and
     * onStop check its type.
     */
    public Drawable navigationIcon;

    /**
     * The pager's backing list. It is changed only inside the config subscription on the main
     * thread, and notifyDataSetChanged follows each change.
     */
    public final List<InteractiveMap> maps = new ArrayList<>();
    public FragmentStatePagerAdapter pagerAdapter;

    /**
     * A null feature name is not stored by the builder, so featureName stays null in that case.
     */
    public static InteractiveMapFeatureFragment create(Feature feature) {
        return new InteractiveMapFeatureFragmentBuilder(feature.id())
                .featureName(feature.name())
                .build();
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_interactive_map_feature;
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

        // A drawer host gets its drawer icon, which opens the left menu. Any other host gets a
        // back arrow that closes this fragment.
        if (getBaseActivity() instanceof BaseNavigationDrawerActivity) {
            navigationIcon = Utils.getNavigationDrawerIcon(getActivity());
            mToolbar.setNavigationIcon(navigationIcon);
            mToolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
        } else {
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(v -> closeFragment());
        }
        // The first title comes from the arguments and may be null until the config arrives.
        mToolbar.setTitle(featureName);

        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                InteractiveMap map = maps.get(position);
                // Each page gets the map at its position and the map's own title as its title. The
                // extra is null, so no booth is fixed on that page.
                Bundle args = new Bundle(1);
                args.putParcelable(CONTENT_PARAMS, InteractiveMapParams.create(map, map.title(), null));
                InteractiveMapFragment fragment = new InteractiveMapFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                return maps.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return maps.get(position).title();
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        // Progress stays up until the first config update switches to content.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        unsubscribeOnDestroyView(appConfigsProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // If the id is missing or the feature is not an InteractiveMapFeature, maps
                    // stays empty and the pager shows no pages. The layout still switches to
                    // content.
                    Feature feature = config.data().getFeatureById(featureId);
                    maps.clear();
                    if (feature instanceof InteractiveMapFeature) {
                        maps.addAll(Utils.emptyIfNull(((InteractiveMapFeature) feature).maps()));
                        // The config's name replaces the argument name in the toolbar and in
                        // getTitle.
                        featureName = feature.name();
                        mToolbar.setTitle(featureName);
                    }
                    pagerAdapter.notifyDataSetChanged();
                    // The tab strip is shown only when there are two or more maps.
                    mTabLayout.setVisibility(maps.size() > 1 ? View.VISIBLE : View.GONE);
                    mProgressLayout.switchState(ProgressLayout.State.CONTENT);
                }));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Colors are read once from the cursor's current state on each start, not subscribed to.
        setAppColors(appColorsCursor.getState());
        // Attach and detach use the same condition, so they always pair across onStart and onStop.
        if (navigationIcon instanceof CounterDrawableWrapper) {
            notificationsPresenter.attachView(new InteractiveMapNotificationsView(this));
        }
    }

    @Override
    public void onStop() {
        if (navigationIcon instanceof CounterDrawableWrapper) {
            notificationsPresenter.detachView();
        }
        super.onStop();
    }

    @SuppressLint("RestrictedApi")
    public void setAppColors(AppearanceSettings.Colors colors) {
        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setTitleTextColor(colors.text());
        mTabLayout.setBackgroundColor(colors.background());
        // Unselected tab labels use the text color at 60% alpha, and the selected label uses it at
        // full strength.
        mTabLayout.setTabTextColors(Utils.applyAlphaToColor(colors.text(), 0.6f), colors.text());
        mTabLayout.setSelectedTabIndicatorColor(colors.foreground());
        // The drawer icon is tinted in place. Otherwise the toolbar's current icon, such as the
        // back arrow, is replaced with a tinted copy.
        if (navigationIcon != null) {
            navigationIcon.setTint(colors.foreground());
        } else if (mToolbar.getNavigationIcon() != null) {
            mToolbar.setNavigationIcon(Utils.tintedDrawable(mToolbar.getNavigationIcon(), colors.foreground()));
        }
    }
}
