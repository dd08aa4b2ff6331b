/*
 * Shows the guide dashboard as one list under the event header. It reuses the grid's
 * FeaturesAdapter with a list-row layout. Appearance updates restyle the header once settings have
 * data, and each config update loads all dashboard features at once, with no paging. Both
 * subscriptions are cancelled when the view is destroyed.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.ui.navigation.NavigationParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.header.EventContainerHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The guide dashboard as a list: the event header above the list of the features.
 */
public class GuideDashboardListFragment extends BaseAppFragment implements AppStageInjectable {

    public Cursor<AppearanceSettings.State> appearanceCursor;
    public AppConfigsProvider configProvider;

    public HeaderView mHeaderView;
    public ListView mListView;

    /**
     * The row layout must contain the feature_name and feature_icon views that FeaturesAdapter
     * fills.
     */
    public final GuideDashboardGridFragment.FeaturesAdapter adapter =
            new GuideDashboardGridFragment.FeaturesAdapter(R.layout.adapter_item_dashboard_list);

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_dashboard_list;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);
        mListView.setAdapter(adapter);

        unsubscribeOnDestroyView(RxUtils.asObservable(appearanceCursor)
                .filter(AppearanceSettings.State::hasData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> mHeaderView.setContent(
                        new EventContainerHeaderContentImpl(getContext(), state.appearance(), state.colors()))));

        unsubscribeOnDestroyView(configProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> adapter.setFeatures(GuideDashboardGridFragment.dashboardFeatures(config))));
    }

    /**
     * The position indexes the full dashboard feature list.
     */
    public void featureClick(int position) {
        Feature feature = adapter.getItem(position);
        contentSwitcher().switchContent(NavigationParams.fromFeature(getBaseActivity(), feature));
    }
}
