/*
 * Shows one map place (its name, address and group icon) with a bookmark toggle and a way to open
 * the place in an external maps app. The place is read from the navigation params in onCreate, and
 * the views are bound and filled in onViewCreated. onResume refreshes the bookmark controller and
 * then redraws the bookmark controls. The menu bookmark button and the standalone bookmark icon
 * both go through the same FollowBookmarkController from mGuideActionFabController and then call
 * updateBookmark, so the icon and the menu label stay in step.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.GuideActionFabController;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.util.Locale;

/**
 * A place of the venue map: its name and address, with actions to bookmark it and to navigate to it.
 */
public class PlaceFragment extends BaseAppFragment implements AppStageInjectable, ParametrizedFragment<PlaceParams> {

    /**
     * Supplies the FollowBookmarkController that the click handlers, onResume and updateBookmark
     * all share.
     */
    public GuideActionFabController mGuideActionFabController;

    public TextView mNameTextView;
    public TextView mAddressTextView;
    public ImageView mMapPin;
    /**
     * A standalone bookmark icon, separate from mBookmarksButton inside the action menu;
     * updateBookmark swaps its drawable.
     */
    public ImageView bookmarksButton;
    public FloatingActionMenu mActionsFam;
    public FloatingActionButton mBookmarksButton;
    public FloatingActionButton mNavigationButton;
    public int mSecondaryColor;
    public Drawable mDirection;

    /**
     * Set in onCreate. getTitle copes with null, but onViewCreated, the click handlers and
     * navigate dereference it directly.
     */
    public Place place;

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_place;
    }

    @Override
    public String getTitle(Context context) {
        return place != null ? place.name() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded before any view exists, because onViewCreated reads the place straight away.
        place = getParams(this).place();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view fields below are null until this bind runs; the value it returns is kept in
        // removeOnDestroyView.
        removeOnDestroyView = FragmentViews.bind(this, this);

        mNameTextView.setText(place.name());
        // setValueOrHide decides from the address value whether mAddressTextView is shown.
        Utils.setValueOrHide(place.address(), mAddressTextView, false);
        mMapPin.setImageResource(place.getGroupIcon());

        mActionsFam.setMenuButtonColorNormal(mSecondaryColor);
        mNavigationButton.setImageDrawable(mDirection);
        // The menu is closed with animation before the maps intent is launched.
        mNavigationButton.setOnClickListener(v -> {
            mActionsFam.close(true);
            navigate();
        });
        mBookmarksButton.setOnClickListener(v -> {
            mActionsFam.close(true);
            mGuideActionFabController.getFollowBookmarkController().onBookmarkClicked(place);
            // Redrawn right after the toggle, so the icon and the label show the new state.
            updateBookmark();
        });
        bookmarksButton.setOnClickListener(v -> {
            mGuideActionFabController.getFollowBookmarkController().onBookmarkClicked(place);
            updateBookmark();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is updated first, so updateBookmark reads current state when the user
        // returns to this screen.
        mGuideActionFabController.getFollowBookmarkController().update();
        updateBookmark();
    }

    /**
     * One isBookmarked call drives both controls: the standalone icon switches between the active
     * and plain drawables, and the menu item's label switches between remove and add.
     */
    public void updateBookmark() {
        FollowBookmarkController controller = mGuideActionFabController.getFollowBookmarkController();
        boolean bookmarked = controller.isBookmarked(place);
        bookmarksButton.setImageResource(bookmarked ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark);
        mBookmarksButton.setLabelText(getString(bookmarked ? R.string.remove_from_favorites : R.string.add_to_favorites));
    }

    /**
     * The coordinates appear twice, once as the map position and once as a query point labelled
     * with the encoded name. For example, lat 52.5, lng 13.4 and name "Hall A" give
     * geo:52.500000,13.400000?q=52.500000,13.400000(Hall%20A). The intent is started through
     * IntentUtils.safeStartActivity with the cant_find_app_to_locate string.
     */
    public void navigate() {
        // Locale.US keeps '.' as the decimal separator; a locale that writes commas would corrupt
        // the coordinate pairs.
        Uri uri = Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)",
                place.lat(), place.lng(), place.lat(), place.lng(), Uri.encode(place.name())));
        IntentUtils.safeStartActivity(getBaseActivity(), new Intent(Intent.ACTION_VIEW, uri),
                R.string.cant_find_app_to_locate);
    }
}
