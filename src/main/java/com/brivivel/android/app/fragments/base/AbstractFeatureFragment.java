/*
 * Shows one feature of the app stage config, created through create() with the feature's id, name
 * and type as arguments. onCreate reads those arguments and fixes the search type; onViewCreated
 * sets the toolbar, with a counter drawer icon inside a navigation drawer activity or a back arrow
 * elsewhere, and sets up the favourites button. onStart applies the app colors, attaches the
 * notifications view when the counter icon exists and subscribes to config updates. Each update
 * that contains the feature id calls bindFeature on the main thread. onStop undoes these in
 * reverse order.
 */
package com.brivivel.android.app.fragments.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.bookmarks.FavoritesNotesPagerFragment;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MenuTint;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;
import com.brivivel.android.app.widget.search.SearchView;
import com.github.clans.fab.FloatingActionButton;
import com.yheriatovych.reductor.Cursor;

import app.base.listeners.FeatureAdapterObserver;
import app.base.listeners.FeatureNotificationsView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A screen that shows one feature of the app stage config (speakers, sponsors, galleries...).
 * The feature is looked up by its id in every config update and handed to {@link #bindFeature}.
 * Opened from the navigation drawer the screen shows the drawer icon with the notifications counter,
 * otherwise a back arrow.
 */
public abstract class AbstractFeatureFragment extends AbstractSearchableFragment<SearchView> implements AppStageInjectable {

    /**
     * Argument keys written by create() and read back in onCreate.
     */
    public static final String ARG_FEATURE_ID = "feature_id";
    public static final String ARG_FEATURE_NAME = "feature_name";
    public static final String ARG_FEATURE_TYPE = "feature_type";

    public AppConfigsProvider appConfigsProvider;
    public AppSettingsProvider appSettingsProvider;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;
    public NotificationsPresenter notificationsPresenter;
    public AppMetadataHelper metadataHelper;

    public Toolbar toolbar;
    public FloatingActionButton mFab;
    public TextView mEmptyTextView;
    public TextView mNoContentTextView;
    public StickyHeaderLayout mStickyHeaderLayout;
    public int mFabColor;

    /**
     * Set only inside a BaseNavigationDrawerActivity. It decides whether the notifications
     * presenter is attached and how tinting is applied.
     */
    public CounterDrawableWrapper navigationIcon;

    public String featureId;
    public String featureName;
    public String featureType;

    /**
     * Live only between onStart and onStop.
     */
    public Subscription configSubscription;

    @SuppressWarnings("unchecked")
    public static <F extends AbstractFeatureFragment> F create(Feature feature, Class<F> fragmentClass, Context context) {
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, feature.id());
        args.putString(ARG_FEATURE_NAME, feature.name());
        args.putString(ARG_FEATURE_TYPE, feature.type());
        // Fragment.instantiate builds the fragment by reflection, so subclasses need a public
        // no-argument constructor. The unchecked cast matches the class that was instantiated.
        return (F) Fragment.instantiate(context, fragmentClass.getName(), args);
    }

    public static void setContentShown(AbstractFeatureFragment fragment, boolean shown) {
        // Does nothing for layouts without a sticky header.
        if (fragment.mStickyHeaderLayout != null) {
            fragment.mStickyHeaderLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the given feature; called on the main thread for every config update. */
    public abstract void bindFeature(Feature feature, AppStageConfig config);

    public boolean isSearchEnabled() {
        // The default true gives MENU search. It is read once in onCreate, so overrides must not
        // depend on state set later.
        return true;
    }

    /** Whether the favourites button is shown for this feature. */
    public boolean isFavoritesEnabled() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            featureId = args.getString(ARG_FEATURE_ID);
            featureName = args.getString(ARG_FEATURE_NAME);
            featureType = args.getString(ARG_FEATURE_TYPE);
        }
        setSearchType(isSearchEnabled() ? SearchType.MENU : SearchType.NONE);
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_view;
    }

    @Override
    public String getTitle(Context context) {
        return featureName;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setSupportActionBar(toolbar);

        if (getBaseActivity() instanceof BaseNavigationDrawerActivity) {
            // The cast throws ClassCastException if the helper returns any other drawable type.
            navigationIcon = (CounterDrawableWrapper) Utils.getNavigationDrawerIcon(getActivity());
            toolbar.setNavigationIcon(navigationIcon);
            toolbar.setNavigationOnClickListener(v -> ((BaseNavigationDrawerActivity) getBaseActivity()).openLeftMenu());
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(v -> closeFragment());
        }
        toolbar.setTitle(featureName);

        if (mFab != null) {
            Utils.setFabColor(mFab, mFabColor);
            // Without an override of isFavoritesEnabled the button stays hidden.
            mFab.setVisibility(isFavoritesEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on each start, so colors changed while stopped show on return.
        setAppColors(appColorsCursor.getState());
        if (navigationIcon != null) {
            // Attached only when the counter icon exists, matching the detach in onStop.
            notificationsPresenter.attachView(new FeatureNotificationsView(this));
        }
        configSubscription = appConfigsProvider.appStageConfigUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    // A config without this feature is ignored, and the previous binding stays on
                    // screen.
                    Feature feature = config.data().getFeatureById(featureId);
                    if (feature != null) {
                        bindFeature(feature, config);
                    }
                });
    }

    @Override
    public void onStop() {
        // The config subscription ends before the presenter detaches, the reverse of onStart.
        if (configSubscription != null) {
            configSubscription.unsubscribe();
            configSubscription = null;
        }
        if (navigationIcon != null) {
            notificationsPresenter.detachView();
        }
        super.onStop();
    }

    @SuppressLint("RestrictedApi")
    public void setAppColors(AppearanceSettings.Colors colors) {
        toolbar.setBackgroundColor(colors.background());
        toolbar.setTitleTextColor(colors.text());
        if (navigationIcon != null) {
            // The counter wrapper is tinted in place. Any other navigation icon is replaced by the
            // drawable returned from Utils.tintedDrawable.
            navigationIcon.setTint(colors.foreground());
        } else if (toolbar.getNavigationIcon() != null) {
            toolbar.setNavigationIcon(Utils.tintedDrawable(toolbar.getNavigationIcon(), colors.foreground()));
        }
        MenuTint.colorIcons(toolbar, colors.foreground());
    }

    /** The search phrase typed so far ("" when there is none). */
    public String getSearchQuery() {
        // The subject holds null until a query is emitted.
        String query = mQuerySubject.getValue();
        return query != null ? query : "";
    }

    public RecyclerView.AdapterDataObserver createAdapterObserver(RecyclerView.Adapter adapter) {
        return new FeatureAdapterObserver(this, adapter);
    }

    /** The favourites button: opens the favourites of this feature's type. */
    public void onClick() {
        // Uses featureType, so favourites of every feature with this type are shown.
        getBaseActivity().switchContent(FavoritesNotesPagerFragment.newInstance(getBaseActivity(), featureType));
    }
}
