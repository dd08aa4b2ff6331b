/*
 * Base for guide item details. Subclasses supply loadItemData and the per-item getters, and this
 * class shows what they return. The item is looked up once in onCreate so that getTitle works
 * early. It is looked up again for each distinct non-null config once the view exists, and each
 * lookup clears the item-bound subscriptions before bindItem fills the title, subtitle,
 * description, documents, booth links, rating panel, analytics report and bottom padding. A failed
 * lookup (IllegalStateException) is only logged in onCreate, but closes the fragment once the view
 * exists.
 */
package com.brivivel.android.app.fragments.guide;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import androidx.core.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytics.keen.KeenHelper;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.RatingFragment;
import com.brivivel.android.app.fragments.RatingFragmentBuilder;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.briefcase.RatingBriefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.InteractiveMapParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.DocumentHelper;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.utils.outline.ToolbarIcons;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;
import com.brivivel.android.app.widget.controller.RatingPanelController;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.List;

import app.guide.listeners.DescriptionHideAnimatorListener;
import app.guide.listeners.FileDownloadPermissionListener;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import timber.log.Timber;

/**
 * Details of a guide item (session, speaker, sponsor, exhibitor): title, time, description, documents,
 * booths on the interactive maps and the rating panel. The item is looked up in every config update
 * ({@link #loadItemData}) and shown with {@link #bindItem}. The part that depends on the item kind is
 * inflated from {@link #getDetailsLayoutId()} above the description, the bar (polls, sponsored posts)
 * from {@link #getPollsBarLayoutId()}.
 *
 * @param <T> the item
 */
public abstract class BaseDetailsFragment<T extends Identifiable & Parcelable> extends BaseAppFragment
        implements AppStageInjectable, RatingFragment.OnRatingListener {

    /** The item with the booths that link to it and the feature it belongs to. */
    public abstract static class ItemData<T extends Identifiable & Parcelable> {
        public abstract T item();

        /**
         * Each pair is a booth and the map it is on; bindMaps turns every pair into one link.
         */
        public abstract List<Pair<Booth, InteractiveMap>> attachedBoothes();

        /**
         * The feature id is sent with the analytics report in populateDetails.
         */
        public abstract String featureId();

        public abstract String featureType();
    }

    /**
     * May be null; populateDetails reports to analytics only when it is set.
     */
    public KeenHelper mKeenHelper;
    public RatingPanelController mRatingPanelController;
    /**
     * The config source: its current state is read in onCreate, and it is observed in
     * onViewCreated for later changes.
     */
    public Cursor<AppConfigs.State> configCursor;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public FloatingActionMenu mMenuFab;
    public LinearLayout mSessionsLayout;
    public LinearLayout mSpeakersLayout;
    public CustomToolbarTitle titleView;
    public AppBarLayout appbarLayout;
    public Toolbar toolbar;
    public View detailsContent;
    public View mRatingLayout;
    public TextView mTitleView;
    public TextView mSubtitleView;
    public TextView mDocumentsHeader;
    public LinearLayout mDocumentsLayout;
    public LinearLayout mMapsLayout;
    public TextView mDescriptionHeader;
    public FrameWebView mDescriptionView;
    public ExpandablePanel mExpandableDescriptionLayout;
    public View mDescriptionShowMore;
    /**
     * onSectionsChanged checks the visibility of these views to decide the bottom padding of
     * detailsContent.
     */
    public View[] belowDescriptionViews;

    /**
     * Null until a lookup succeeds; getIdentifiable, populateDetails and onRatingSubmitted all
     * allow for that.
     */
    public ItemData<T> itemData;
    /**
     * Holds the subscriptions tied to the bound item; they are cleared before each new bind and in
     * onDestroyView.
     */
    public CompositeSubscription itemSubscriptions = new CompositeSubscription();
    /**
     * Holds the subscriptions that should end when the fragment pauses; they are cleared in
     * onPause.
     */
    public CompositeSubscription pauseSubscriptions = new CompositeSubscription();

    public static void setVisibilityByText(String text, View view) {
        // Both null and empty text hide the view.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Finds the item in the config. */
    public abstract ItemData<T> loadItemData(AppStageConfig appStageConfig);

    /** The layout shown above the description for this kind of item (0: none). */
    public int detailsInfoLayoutId() {
        // Returning 0 makes inflateInto skip the details container.
        return 0;
    }

    public int getDetailsLayoutId() {
        return detailsInfoLayoutId();
    }

    /** The bar shown under the details (0: none). */
    public int sponsorPostsBarLayoutId() {
        // As with the details layout, 0 means that inflateInto leaves the bar container empty.
        return 0;
    }

    public int getPollsBarLayoutId() {
        return sponsorPostsBarLayoutId();
    }

    public String typeOf(T item) {
        return null;
    }

    public String getItemType(T item) {
        return typeOf(item);
    }

    public String titleOf(T item) {
        // A null title becomes "" in getTitle.
        return null;
    }

    public String getSessionTitle(T item) {
        return titleOf(item);
    }

    public String subtitleOf(T item) {
        return null;
    }

    public String getTimeLabel(T item) {
        // When this returns non-null it takes the place of subtitleOf in the subtitle line.
        return null;
    }

    public String getDescription(T item) {
        return null;
    }

    public List<FileItem> getFiles(T item) {
        // An empty list hides both the documents header and the documents layout.
        return Collections.emptyList();
    }

    /** The feature type reported to the analytics. */
    public String getFeatureType() {
        return null;
    }

    public T getIdentifiable() {
        // Null before the first successful lookup, for example when onCreate had no config yet.
        return itemData != null ? itemData.item() : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_details;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        T item = getIdentifiable();
        String title = item != null ? getSessionTitle(item) : null;
        // Before the item is found the title is "" rather than null.
        return title != null ? title : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The subclass layouts are inflated into the containers of the shared layout right after
        // the base view is built, so they exist before onViewCreated.
        inflateInto(inflater, view, R.id.details_info_container, getDetailsLayoutId());
        inflateInto(inflater, view, R.id.details_bar_container, getPollsBarLayoutId());
        return view;
    }

    public static void inflateInto(LayoutInflater inflater, View root, int containerId, int layoutId) {
        // A layout id of 0 or a missing root or container inflates nothing. With attachToRoot
        // true, the inflated view is added to the container directly.
        if (layoutId == 0 || root == null) {
            return;
        }
        ViewGroup container = root.findViewById(containerId);
        if (container != null) {
            inflater.inflate(layoutId, container, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the subclasses name their item before this, so that it is known from the start (getIdentifiable)
        AppStageConfig config = configCursor.getState().appConfig();
        // Until a config is loaded it is null, and itemData then stays null until the observer in
        // onViewCreated finds the item.
        if (config != null) {
            try {
                itemData = loadItemData(config);
            } catch (IllegalStateException e) {
                Timber.d("The item is looked up again once the view is created");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        AppearanceSettings.Colors colors = appColorsCursor.getState();
        ToolbarIcons.tintNavigationIcon(colors, getContext(), R.drawable.ic_arrow_back, toolbar);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // The toolbar background, title text and back arrow tint all come from the same appearance
        // colors read once at view creation.
        toolbar.setBackgroundColor(colors.background());
        titleView.setTextColor(colors.text(), colors.text());

        // Expands the description and fades the "show more" button;
        // DescriptionHideAnimatorListener receives the fragment when that animation ends.
        mDescriptionShowMore.setOnClickListener(v -> {
            mExpandableDescriptionLayout.expand(true);
            mDescriptionShowMore.animate().alpha(0f)
                    .setListener(new DescriptionHideAnimatorListener(this))
                    .start();
        });

        // Null configs are dropped, and distinctUntilChanged skips a config equal to the last one,
        // so an unchanged config does not rebind. Binding runs on the main thread because it
        // touches views.
        unsubscribeOnDestroyView(RxUtils.asObservable(configCursor)
                .map(AppConfigs.State::appConfig)
                .filter(RxUtils.notNull)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> {
                    try {
                        itemData = loadItemData(config);
                    } catch (IllegalStateException e) {
                        Timber.e(e, "Item not found");
                        closeFragment();
                        return;
                    }
                    // Clearing first drops the rating panel subscription of the previous bind, so
                    // each bind keeps only its own.
                    itemSubscriptions.clear();
                    bindItem(config, itemData.item());
                }, error -> Timber.e(error, "Can't show the item details")));
    }

    @Override
    public void onPause() {
        // Pause-bound subscriptions end before the base class handles the pause.
        pauseSubscriptions.clear();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Item-bound subscriptions end with the view, since they refer to its widgets.
        itemSubscriptions.clear();
        super.onDestroyView();
    }

    public void unsubscribeOnPause(Subscription subscription) {
        pauseSubscriptions.add(subscription);
    }

    /** Keeps the subscription until the item is bound again or the view is destroyed. */
    public void addSubscription(Subscription subscription) {
        itemSubscriptions.add(subscription);
    }

    /** Shows the item. */
    public void bindItem(AppStageConfig appStageConfig, T item) {
        populateDetails(appStageConfig, item);
    }

    public void populateDetails(AppStageConfig config, T item) {
        // The same title goes to the toolbar, the header and, through bindMaps, to the map screen
        // opened from a booth.
        String title = getSessionTitle(item);
        titleView.setTitle(title);
        mTitleView.setText(title);
        String subtitle = getTimeLabel(item);
        // The time label wins, and subtitleOf is asked only when it is null. For example, a
        // session with the label "10:00" shows "10:00", while a kind that returns null falls back
        // to its subtitle.
        if (subtitle == null) {
            subtitle = subtitleOf(item);
        }
        Utils.setValueOrHide(subtitle, mSubtitleView, false);

        bindDescription(getDescription(item));
        bindDocuments(getFiles(item));
        // Without itemData there are no booth links, and the maps layout is hidden.
        bindMaps(itemData != null ? itemData.attachedBoothes() : Collections.emptyList(), title);

        // The rating panel subscription goes into itemSubscriptions, so the next bind or the
        // destroyed view ends it.
        addSubscription(mRatingPanelController.bind(getBaseActivity(), mRatingLayout, item.getId(),
                () -> openRating(item)));

        if (mKeenHelper != null && itemData != null) {
            mKeenHelper.reportObjectDetails(itemData.featureId(), getItemType(item), item.getId());
        }
        // The padding is recalculated after every section above has set its visibility.
        onSectionsChanged();
    }

    public void bindDescription(String description) {
        // A null or empty description hides both the header and the panel.
        boolean hasDescription = !TextUtils.isEmpty(description);
        mDescriptionHeader.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        mExpandableDescriptionLayout.setVisibility(hasDescription ? View.VISIBLE : View.GONE);
        if (hasDescription) {
            mDescriptionView.setHtml(Utils.createStyledHtml(getContext(), description));
            // "Show more" appears only when the panel reports that it can expand.
            mDescriptionShowMore.setVisibility(mExpandableDescriptionLayout.isExpandable() ? View.VISIBLE : View.GONE);
        } else {
            mDescriptionShowMore.setVisibility(View.GONE);
        }
    }

    public void bindDocuments(List<FileItem> files) {
        // Removing the old rows first keeps a rebind from adding the same documents twice.
        mDocumentsLayout.removeAllViews();
        List<FileItem> items = Utils.emptyIfNull(files);
        mDocumentsHeader.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        mDocumentsLayout.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        DocumentHelper helper = new DocumentHelper(mDocumentsLayout);
        for (FileItem file : items) {
            // Tapping a document asks for write storage permission, and
            // FileDownloadPermissionListener gets the fragment and that file.
            helper.addDocument(file, v -> PermissionsHelper.requestPermissions(getBaseActivity(),
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new FileDownloadPermissionListener(this, file)));
        }
    }

    public void bindMaps(List<Pair<Booth, InteractiveMap>> booths, String title) {
        mMapsLayout.removeAllViews();
        // An empty list hides the maps layout.
        mMapsLayout.setVisibility(booths.isEmpty() ? View.GONE : View.VISIBLE);
        for (Pair<Booth, InteractiveMap> pair : booths) {
            Booth booth = pair.first;
            InteractiveMap map = pair.second;
            TextView boothView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.adapter_item_booth, mMapsLayout, false);
            // An empty booth number falls back to the booth name; with number "" and name "Acme"
            // the label is "Acme". If the map has a title, the label is formatted with
            // R.string.booth_on_map from the label and the map title.
            String number = TextUtils.isEmpty(booth.number()) ? booth.name() : booth.number();
            boothView.setText(TextUtils.isEmpty(map.title()) ? number : getString(R.string.booth_on_map, number, map.title()));
            // Opens the interactive map for this booth, with the item title as the map screen's
            // title.
            boothView.setOnClickListener(v -> contentSwitcher().switchContent(ContentTypes.INTERACTIVE_MAP,
                    InteractiveMapParams.create(map, title, booth)));
            mMapsLayout.addView(boothView);
        }
    }

    /** A header of a list section of the details (speakers, sessions). */
    public TextView createSectionHeader(String title, ViewGroup parent) {
        TextView header = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.adapter_item_session_header, parent, false);
        header.setText(title);
        return header;
    }

    /** Called when a section was shown or hidden: the description is separated from what follows it. */
    public void onSectionsChanged() {
        // If any view below the description is visible, the bottom padding becomes 0; otherwise
        // the current bottom padding is kept. For example, a padding of 16 with visible documents
        // becomes 0.
        boolean anyBelow = false;
        for (View view : belowDescriptionViews) {
            if (view.getVisibility() == View.VISIBLE) {
                anyBelow = true;
                break;
            }
        }
        detailsContent.setPadding(detailsContent.getPaddingLeft(), detailsContent.getPaddingTop(),
                detailsContent.getPaddingRight(), anyBelow ? 0 : detailsContent.getPaddingBottom());
    }

    public void openRating(T item) {
        // The rating screen gets the item id, type and title. Setting this fragment as its target
        // lets the rating screen reach it as its OnRatingListener.
        RatingFragment fragment = new RatingFragmentBuilder(item.getId(), getItemType(item))
                .title(getSessionTitle(item))
                .build();
        fragment.setTargetFragment(this, 0);
        getBaseActivity().switchContent(fragment);
    }

    @Override
    public void onRatingSubmitted(RatingBriefcase rating) {
        // The rating is saved first, then the panel is bound again for the current item.
        mRatingPanelController.briefcaseHelper.save(rating);
        T item = getIdentifiable();
        // The item is null when no lookup has succeeded, and the panel is then not rebound.
        if (item != null) {
            addSubscription(mRatingPanelController.bind(getBaseActivity(), mRatingLayout, item.getId(),
                    () -> openRating(item)));
        }
    }

}
