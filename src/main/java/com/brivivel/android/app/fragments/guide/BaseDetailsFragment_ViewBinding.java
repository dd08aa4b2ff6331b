/*
 * Looks up every view a details fragment uses and stores it in the fragment's fields. These range
 * from the menu button and toolbar to the description panel and the speaker, session, map and
 * document lists. Every lookup is required, so a layout that lacks any of these ids makes the
 * constructor throw. unbind clears the same fields in the same order, and a second call throws
 * because the target is already cleared.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;
import butterknife.internal.Utils;

public class BaseDetailsFragment_ViewBinding implements Unbinder {
  public BaseDetailsFragment target;

  public BaseDetailsFragment_ViewBinding(BaseDetailsFragment target, View source) {
    this.target = target;

    target.mMenuFab = Utils.findRequiredViewAsType(source, R.id.menu_fab, "field 'mMenuFab'", FloatingActionMenu.class);
    target.mSessionsLayout = Utils.findRequiredViewAsType(source, R.id.sessions_layout, "field 'mSessionsLayout'", LinearLayout.class);
    target.mSpeakersLayout = Utils.findRequiredViewAsType(source, R.id.speakers_layout, "field 'mSpeakersLayout'", LinearLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", CustomToolbarTitle.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // detailsContent, mRatingLayout and mDescriptionShowMore are kept as plain View, so no type
    // check is made for them.
    target.detailsContent = Utils.findRequiredView(source, R.id.details_content, "field 'detailsContent'");
    target.mRatingLayout = Utils.findRequiredView(source, R.id.rating_layout, "field 'mRatingLayout'");
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.guide_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.guide_subtitle, "field 'mSubtitleView'", TextView.class);
    target.mDocumentsHeader = Utils.findRequiredViewAsType(source, R.id.documents_header, "field 'mDocumentsHeader'", TextView.class);
    target.mDocumentsLayout = Utils.findRequiredViewAsType(source, R.id.documents_layout, "field 'mDocumentsLayout'", LinearLayout.class);
    // The maps layout is bound from the booths_layout id; the same view is placed again in
    // belowDescriptionViews.
    target.mMapsLayout = Utils.findRequiredViewAsType(source, R.id.booths_layout, "field 'mMapsLayout'", LinearLayout.class);
    target.mDescriptionHeader = Utils.findRequiredViewAsType(source, R.id.description_header, "field 'mDescriptionHeader'", TextView.class);
    target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.description_view, "field 'mDescriptionView'", FrameWebView.class);
    target.mExpandableDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.expandable_description_layout, "field 'mExpandableDescriptionLayout'", ExpandablePanel.class);
    target.mDescriptionShowMore = Utils.findRequiredView(source, R.id.description_show_more, "field 'mDescriptionShowMore'");
    // Collects five views in a fixed order. Four of them are already bound above (the speakers,
    // sessions, booths and documents layouts), and the fifth is the session recommendations
    // container. arrayFilteringNull drops nulls, but a required lookup throws instead of returning
    // null, so all five entries remain.
    target.belowDescriptionViews = Utils.arrayFilteringNull(
        new View[] {
          Utils.findRequiredView(source, R.id.speakers_layout, "field 'belowDescriptionViews'"),
          Utils.findRequiredView(source, R.id.sessions_layout, "field 'belowDescriptionViews'"),
          Utils.findRequiredView(source, R.id.booths_layout, "field 'belowDescriptionViews'"),
          Utils.findRequiredView(source, R.id.documents_layout, "field 'belowDescriptionViews'"),
          Utils.findRequiredView(source, R.id.session_recommendations_container, "field 'belowDescriptionViews'")
        });
  }

  @Override
  public void unbind() {
    BaseDetailsFragment target = this.target;
    // Once target is null, any later unbind throws here before touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuFab = null;
    target.mSessionsLayout = null;
    target.mSpeakersLayout = null;
    target.titleView = null;
    target.appbarLayout = null;
    target.toolbar = null;
    target.detailsContent = null;
    target.mRatingLayout = null;
    target.mTitleView = null;
    target.mSubtitleView = null;
    target.mDocumentsHeader = null;
    target.mDocumentsLayout = null;
    target.mMapsLayout = null;
    target.mDescriptionHeader = null;
    target.mDescriptionView = null;
    target.mExpandableDescriptionLayout = null;
    target.mDescriptionShowMore = null;
    // Clearing the array drops the fragment's only reference to the recommendations container,
    // which has no field of its own.
    target.belowDescriptionViews = null;
  }
}
