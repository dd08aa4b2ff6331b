/*
 * Hosts two tabs, favourites and notes, for one event, and lets the user narrow the favourites to
 * a single feature. Each config update is turned into a list of bookmarkable features that fills
 * the selector in a sliding-up panel, and the progress view shows until the first list arrives.
 * Picking an entry sets selectedFeature, collapses the panel and makes the pager rebuild its
 * pages, so a new FavoritesFragment is created with that feature's id. The optional type argument
 * preselects the first feature whose type matches it, but only while nothing is selected.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.note.NotesFragment;
import com.brivivel.android.app.fragments.note.NotesFragmentBuilder;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.BookmarkableFeature;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.ProgressLayout;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.bookmarks.actions.FavoritesSetMergeFunc;
import app.bookmarks.actions.FavoritesTabPageChangeListener;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Favourites and notes of an event in two tabs; the favourites can be narrowed to one feature with the
 * selector in the toolbar (a panel that slides up with the features that have bookmarkable items).
 */
@FragmentWithArgs
public class FavoritesNotesPagerFragment extends BaseAppFragment implements AppStageInjectable {

    @Arg
    public String appId;

    @Arg(required = false)
    public String eventId;

    /**
     * When set, it chooses the initially selected feature by matching feature types in
     * showFeatures.
     */
    @Arg(required = false)
    public String type;

    public Context ctx;
    public String mBriefcaseEventId;
    public BriefcaseHelper mBriefcaseHelper;
    public AppConfigsProvider appConfigsProvider;
    public AppSettingsProvider appSettingsProvider;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public SlidingUpPanelLayout mSlidingUpPanelLayout;
    public ProgressLayout mProgressLayout;
    public RecyclerView mRecyclerView;
    public Toolbar mToolbar;
    public TabLayout mTabLayout;
    public ViewPager mViewPager;
    public View mFeatureSelector;
    public TextView mFeatureName;
    public ImageView mSelectorIcon;

    /**
     * Filled by showFeatures. FeaturesAdapter shows it behind an extra "all" row, so row n maps to
     * features[n - 1].
     */
    public final List<Feature> features = new ArrayList<>();
    /**
     * Null means all favourites; it becomes the featureId of the favourites page.
     */
    public Feature selectedFeature;
    public FeaturesAdapter featuresAdapter;

    public static FavoritesNotesPagerFragment newInstance(String appId, String eventId) {
        return new FavoritesNotesPagerFragmentBuilder(appId).eventId(eventId).build();
    }

    public static FavoritesNotesPagerFragment newInstance(BaseActivity activity, String type) {
        // appId is null when the activity is not a BaseAppActivity, and the builder still receives
        // it.
        String appId = activity instanceof BaseAppActivity ? ((BaseAppActivity) activity).appId : null;
        return new FavoritesNotesPagerFragmentBuilder(appId).eventId(activity.eventId).type(type).build();
    }

    /** Adds the feature to the set of the features that have favourites. */
    @SuppressWarnings("unchecked")
    public static void mergeFavorite(Set<BookmarkableFeature> favorites, BookmarkableFeature feature) {
        favorites.add(feature);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorites_notes_pager;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.favorites_and_notes);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        // The toolbar, tabs and selector take the app's appearance colours; unselected tab text
        // uses the text colour at 60% alpha.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        mToolbar.setBackgroundColor(colors.background());
        mToolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        mToolbar.setNavigationOnClickListener(v -> closeFragment());
        mTabLayout.setBackgroundColor(colors.background());
        mTabLayout.setTabTextColors(Utils.applyAlphaToColor(colors.text(), 0.6f), colors.text());
        mTabLayout.setSelectedTabIndicatorColor(colors.foreground());
        mFeatureName.setTextColor(colors.text());
        mSelectorIcon.setImageDrawable(Utils.tintedDrawable(mSelectorIcon.getDrawable(), colors.text()));

        mViewPager.setAdapter(createPagerAdapter());
        // The pager gets its adapter before setupWithViewPager, so the tabs take their titles from
        // getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new FavoritesTabPageChangeListener(this, mTabLayout));

        featuresAdapter = new FeaturesAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(featuresAdapter);
        // Tapping the selector toggles the panel between expanded and collapsed.
        mFeatureSelector.setOnClickListener(v -> mSlidingUpPanelLayout.setPanelState(
                mSlidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        ? SlidingUpPanelLayout.PanelState.COLLAPSED
                        : SlidingUpPanelLayout.PanelState.EXPANDED));

        // The progress view stays until showFeatures runs for the first config.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        // Each config gets a fresh LinkedHashSet as the seed of the reduce, so features of an
        // earlier config do not carry over into the next list.
        unsubscribeOnDestroyView(appConfigsProvider.appStageConfigUpdates()
                .flatMap(config -> Observable.from(config.data().features())
                        .filter(feature -> feature instanceof BookmarkableFeature)
                        .map(feature -> (BookmarkableFeature) feature)
                        .reduce((Set<BookmarkableFeature>) new LinkedHashSet<BookmarkableFeature>(), FavoritesSetMergeFunc.instance)
                        .map(set -> {
                            List<Feature> result = new ArrayList<>();
                            for (BookmarkableFeature feature : set) {
                                result.add((Feature) feature);
                            }
                            return result;
                        }))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFeatures));
        // Shows "all favourites", or the name of a feature already selected, before any config
        // arrives.
        showSelectedFeature();
    }

    @Override
    public boolean onBackPressed() {
        // Back first collapses an expanded panel and consumes the press; only a collapsed panel
        // lets the usual back handling run.
        if (mSlidingUpPanelLayout != null
                && mSlidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            onSpaceClicked();
            return true;
        }
        return super.onBackPressed();
    }

    public PagerAdapter createPagerAdapter() {
        return new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the favourites page, and its featureId is read from
                // selectedFeature when the page is created.
                if (position == 0) {
                    return new FavoritesFragmentBuilder(appId)
                            .eventId(eventId)
                            .featureId(selectedFeature != null ? selectedFeature.id() : null)
                            .build();
                }
                return new NotesFragmentBuilder(appId).eventId(eventId).build();
            }

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE makes notifyDataSetChanged discard the existing pages and call
                // getItem again, which is how a new selection reaches the favourites page.
                return POSITION_NONE;
            }

            @Override
            public int getCount() {
                // Two fixed pages: favourites at 0, notes at 1.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.favorites : R.string.notes);
            }
        };
    }

    public void showFeatures(List<Feature> newFeatures) {
        mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        features.clear();
        features.addAll(newFeatures);
        // Runs only while no feature is selected, and the first match in list order wins. A
        // feature matches when its type equals type or contains it, so type "speaker" matches a
        // feature type "speakers".
        if (selectedFeature == null && type != null) {
            for (Feature feature : features) {
                if (type.equals(feature.type()) || feature.type().contains(type)) {
                    selectedFeature = feature;
                    // The pages are rebuilt so the favourites page picks up the preselected
                    // feature.
                    mViewPager.getAdapter().notifyDataSetChanged();
                    break;
                }
            }
        }
        // Rebinds every row, including the "all" row at position 0.
        featuresAdapter.notifyDataSetChanged();
        showSelectedFeature();
    }

    public void showSelectedFeature() {
        mFeatureName.setText(selectedFeature != null ? selectedFeature.name() : getString(R.string.all_favorites));
    }

    /**
     * Passing null selects all favourites.
     */
    public void selectFeature(Feature feature) {
        selectedFeature = feature;
        showSelectedFeature();
        onSpaceClicked();
        // The pages are rebuilt after selectedFeature is set, so getItem reads the new value.
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    public void onSpaceClicked() {
        mSlidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    /** The features to narrow the favourites to ("all" first). */
    public class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.ViewHolder> {

        @Override
        public int getItemCount() {
            // One extra row at position 0 stands for all favourites.
            return features.size() + 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_item_dialog_selection_item, parent, false));
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Row 0 binds null, which selectFeature treats as all favourites.
            Feature feature = position == 0 ? null : features.get(position - 1);
            holder.text.setText(feature == null ? getString(R.string.all_favorites) : feature.name());
            holder.itemView.setOnClickListener(v -> selectFeature(feature));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView text;

            public ViewHolder(View itemView) {
                super(itemView);
                text = itemView.findViewById(R.id.text);
            }
        }
    }
}
