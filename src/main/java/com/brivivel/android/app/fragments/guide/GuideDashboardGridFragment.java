/*
 * Shows one page of the dashboard grid, and holds the feature filter and tile adapter that the
 * paged and list dashboards share. newInstance stores the page index in the arguments, and
 * onCreate reads it back. Each config update then cuts that page's PAGE_SIZE window out of
 * dashboardFeatures. A tile click turns the tile's feature into navigation params and switches
 * content.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A page of the guide dashboard: the tiles of the features of the page; a tile opens its feature.
 */
public class GuideDashboardGridFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * GuideDashboardFragment divides by this same constant to count pages, so page count and
     * slicing always agree.
     */
    public static final int PAGE_SIZE = 9;
    public static final String ARG_PAGE = "page";

    public AppConfigsProvider configProvider;

    public GridView mGridView;

    public final FeaturesAdapter adapter = new FeaturesAdapter(R.layout.adapter_item_dashboard_tile);
    public int page;

    /**
     * The page index travels in the arguments bundle, which Android restores when the pager
     * recreates the fragment.
     */
    public static GuideDashboardGridFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        GuideDashboardGridFragment fragment = new GuideDashboardGridFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The features shown on the dashboard, in the order of the config. */
    public static List<Feature> dashboardFeatures(AppStageConfig config) {
        if (config == null || config.data() == null) {
            return Collections.emptyList();
        }
        List<Feature> result = new ArrayList<>();
        for (Feature feature : config.data().features()) {
            if (!TextUtils.isEmpty(feature.name())) {
                result.add(feature);
            }
        }
        return result;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_dashboard_grid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fragment falls back to the first page.
        page = getArguments() != null ? getArguments().getInt(ARG_PAGE) : 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        mGridView.setAdapter(adapter);
        unsubscribeOnDestroyView(configProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    List<Feature> features = dashboardFeatures(config);
                    // Both bounds are clamped to the list size. Example: with 20 features, page 2
                    // gives from = min(20, 18) = 18 and to = min(20, 27) = 20, so two tiles. A
                    // page past the end gets from = to = size, which is an empty slice rather than
                    // an exception.
                    int from = Math.min(features.size(), page * PAGE_SIZE);
                    int to = Math.min(features.size(), from + PAGE_SIZE);
                    // subList returns a view, but setFeatures copies its elements into the
                    // adapter's own list.
                    adapter.setFeatures(features.subList(from, to));
                }));
    }

    /**
     * The position indexes this page's slice, not the full feature list.
     */
    public void onItemClick(int position) {
        Feature feature = adapter.getItem(position);
        contentSwitcher().switchContent(NavigationParams.fromFeature(getBaseActivity(), feature));
    }

    /** The feature tiles (icon and name). */
    public static class FeaturesAdapter extends BaseAdapter {

        /**
         * The layout is chosen by the caller, so the same adapter serves grid tiles and list rows.
         * Any layout used must contain feature_name and feature_icon views.
         */
        public final int layoutId;
        public final List<Feature> features = new ArrayList<>();

        public FeaturesAdapter(int layoutId) {
            this.layoutId = layoutId;
        }

        /**
         * Replaces the whole contents, then redraws.
         */
        public void setFeatures(List<Feature> newFeatures) {
            features.clear();
            features.addAll(newFeatures);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return features.size();
        }

        @Override
        public Feature getItem(int position) {
            return features.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions serve as ids, so an id names a slot, not a particular feature, across
            // updates.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused when given; otherwise a new one is inflated.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            Feature feature = getItem(position);
            ((TextView) view.findViewById(R.id.feature_name)).setText(feature.name());
            ImageView icon = view.findViewById(R.id.feature_icon);
            // An empty or null icon clears the image, so a recycled view does not keep the
            // previous feature's icon.
            if (!TextUtils.isEmpty(feature.icon())) {
                Picasso.with(parent.getContext()).load(feature.icon()).into(icon);
            } else {
                icon.setImageDrawable(null);
            }
            return view;
        }
    }
}
