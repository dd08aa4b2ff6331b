/*
 * Shows the guide dashboard as pages of feature tiles under an event header. Two subscriptions are
 * tied to the view's lifetime. Appearance updates restyle the header once settings have data, and
 * each config update recomputes pageCount. The pager adapter reads pageCount, so the count is
 * changed before notifyDataSetChanged is called. Each page is a GuideDashboardGridFragment that
 * cuts its own slice from the same feature list.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.header.EventContainerHeaderContentImpl;
import com.brivivel.android.app.widget.header.HeaderView;
import com.viewpagerindicator.CirclePageIndicator;
import com.yheriatovych.reductor.Cursor;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The guide dashboard: the event header above pages of feature tiles
 * ({@link GuideDashboardGridFragment}, {@link GuideDashboardGridFragment#PAGE_SIZE} tiles a page).
 */
public class GuideDashboardFragment extends BaseAppFragment implements AppStageInjectable {

    public AppConfigsProvider appConfigsProvider;
    public Cursor<AppearanceSettings.State> appearanceCursor;

    public ViewPager mViewPager;
    public HeaderView mHeaderView;
    public CirclePageIndicator mCirclePageIndicator;

    /**
     * Starts at 0, so the pager shows no pages until the first config arrives.
     */
    public int pageCount;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_dashboard;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // Each page receives only its index; the page fragment works out which features belong to
        // it.
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return GuideDashboardGridFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return pageCount;
            }
        };
        mViewPager.setAdapter(adapter);
        mCirclePageIndicator.setViewPager(mViewPager);

        // States without data are filtered out, so the header is only built from loaded appearance
        // and colors.
        unsubscribeOnDestroyView(RxUtils.asObservable(appearanceCursor)
                .filter(AppearanceSettings.State::hasData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> mHeaderView.setContent(
                        new EventContainerHeaderContentImpl(getContext(), state.appearance(), state.colors()))));

        unsubscribeOnDestroyView(appConfigsProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    List<Feature> features = GuideDashboardGridFragment.dashboardFeatures(config);
                    // Ceiling division by PAGE_SIZE. With 10 features: (10 + 8) / 9 = 2 pages.
                    // With 9 features: 17 / 9 = 1 page. With 0 features: 8 / 9 = 0 pages.
                    pageCount = (features.size() + GuideDashboardGridFragment.PAGE_SIZE - 1) / GuideDashboardGridFragment.PAGE_SIZE;
                    adapter.notifyDataSetChanged();
                    // The dots are hidden when there is one page or none, and shown from two pages
                    // up.
                    mCirclePageIndicator.setVisibility(pageCount > 1 ? View.VISIBLE : View.GONE);
                    mCirclePageIndicator.notifyDataSetChanged();
                }));
    }
}
