/*
 * Hosts one map feature in a pager with a map page and a list page, and offers a filter menu entry
 * when the feature's places can be filtered. The arguments give the feature id and its name, which
 * is used as the title; the config and colors cursors are set by the component. onViewCreated
 * wires the pager and reads the feature from the config cursor to decide hasFilters. It then asks
 * for the options menu to be rebuilt so onCreateOptionsMenu sees that value. The filter entry
 * opens MapFiltersFragment for the same feature id.
 */
package com.brivivel.android.app.fragments.maps;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapFiltersFragmentBuilder;
import com.brivivel.android.app.fragments.guide.filter.MapFiltersHelper;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.yheriatovych.reductor.Cursor;

import app.fragments.maps.listeners.MapPageChangeListener;
import app.fragments.maps.listeners.MapPagerAdapter;

/**
 * A map feature: the places on a map or as a list (switched with the buttons at the bottom), with a filter
 * by group when the places have several groups.
 */
@FragmentWithArgs
public class MapFeatureFragment extends BaseAppFragment implements AppStageInjectable {

    @Arg
    public String featureId;

    @Arg
    public String featureName;

    public Cursor<AppConfigs.State> configCursor;
    public Cursor<AppearanceSettings.Colors> colorsCursor;

    public View bottomNavigationContainer;
    public NonSwipeableViewPager mPager;
    public TextView mMapButton;
    public TextView mListButton;
    public ProgressLayout mProgressLayout;

    /** What the pages are created with: the map feature. */
    public String mapArguments;
    /**
     * Stays false until onViewCreated finds a map feature whose places have filters; it alone
     * decides whether the filter menu is inflated.
     */
    public boolean hasFilters;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_feature;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled here, before onViewCreated creates the pager adapter that is given this fragment.
        mapArguments = featureId;
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        mPager.setAdapter(new MapPagerAdapter(this, getChildFragmentManager()));
        MapPageChangeListener pageChangeListener = new MapPageChangeListener(this);
        mPager.addOnPageChangeListener(pageChangeListener);
        // ViewPager does not report the first page on its own, so the listener is called by hand
        // to set up the state for page 0.
        pageChangeListener.onPageSelected(0);

        AppStageConfig config = configCursor.getState().appConfig();
        Feature feature = config != null ? config.data().getFeatureById(featureId) : null;
        if (feature instanceof MapFeature) {
            MapFeature mapFeature = (MapFeature) feature;
            hasFilters = MapFiltersHelper.hasFilters(Utils.emptyIfNull(mapFeature.places()), mapFeature, getContext());
            // Without this, a menu built before hasFilters was known would stay without the filter
            // entry.
            getActivity().invalidateOptionsMenu();
        }
        // Content is shown whether or not the feature was found.
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (hasFilters) {
            inflater.inflate(R.menu.menu_filter, menu);
            // Icons are tinted with the foreground color that colorsCursor holds when the menu is
            // built.
            MenuTint.colorIcons(getActivity(), menu, colorsCursor.getState().foreground());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            getBaseActivity().switchContent(MapFiltersFragmentBuilder.newMapFiltersFragment(featureId));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onMapClick() {
        // Page indexes follow the pager adapter's order: 0 here, 1 in onListClick.
        mPager.setCurrentItem(0);
    }

    public void onListClick() {
        mPager.setCurrentItem(1);
    }
}
