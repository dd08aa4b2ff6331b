/*
 * Shows one floor plan page. The map parcel comes in through newInstance and is read in onCreate.
 * loadData then embeds an InteractiveMapFragment for it in the exhibit_map_layout container. The
 * inherited list and pull-to-refresh are switched off. The child fragment is added only when the
 * container holds none, so repeated loadData calls reuse the map that is already there.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AppStageInjectable;

import okhttp3.OkHttpClient;

/**
 * A page of an exhibit map feature: one floor plan, shown by an {@link InteractiveMapFragment} inside the
 * page.
 */
public class ExhibitMapQueryFragment extends BaseQueryFragment implements AppStageInjectable {

    public static final String ARG_MAP = "map";

    public OkHttpClient mOkHttpClient;

    public FrameLayout mFrameLayout;

    public InteractiveMap map;

    public static ExhibitMapQueryFragment newInstance(InteractiveMap map) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MAP, map);
        ExhibitMapQueryFragment fragment = new ExhibitMapQueryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exhibit_map_query;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments set by newInstance; otherwise getArguments() is null.
        map = getArguments().getParcelable(ARG_MAP);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page has nothing to refresh or list, so the swipe gesture is disabled and the list
        // is hidden.
        mSwipeRefreshLayout.setEnabled(false);
        mListView.setVisibility(View.GONE);
    }

    @Override
    public void loadData(boolean refresh) {
        // Content is shown at once; there is no loading step, because the map itself is in the
        // arguments.
        showContent();
        if (getChildFragmentManager().findFragmentById(R.id.exhibit_map_layout) == null) {
            Bundle args = new Bundle(1);
            // The map's title becomes the screen title, and the booth is null, unlike the booth
            // links in BaseDetailsFragment that pass one.
            args.putParcelable(CONTENT_PARAMS, InteractiveMapParams.create(map, map.title(), null));
            InteractiveMapFragment fragment = new InteractiveMapFragment();
            fragment.setArguments(args);
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.exhibit_map_layout, fragment)
                    .commit();
        }
    }
}
