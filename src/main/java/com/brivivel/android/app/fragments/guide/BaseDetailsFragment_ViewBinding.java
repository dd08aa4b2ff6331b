package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.FrameWebView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

public class BaseDetailsFragment_ViewBinding implements Unbinder {
  public BaseDetailsFragment target;

  public BaseDetailsFragment_ViewBinding(BaseDetailsFragment target, View source) {
    this.target = target;

    target.mMenuFab = d_2.c(source, R.id.menu_fab, "field 'mMenuFab'", FloatingActionMenu.class);
    target.mSessionsLayout = d_2.c(source, R.id.sessions_layout, "field 'mSessionsLayout'", LinearLayout.class);
    target.mSpeakersLayout = d_2.c(source, R.id.speakers_layout, "field 'mSpeakersLayout'", LinearLayout.class);
    target.titleView = d_2.c(source, R.id.toolbar_title, "field 'titleView'", CustomToolbarTitle.class);
    target.appbarLayout = d_2.c(source, R.id.appbar, "field 'appbarLayout'", AppBarLayout.class);
    target.toolbar = d_2.c(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.detailsContent = d_2.a(source, R.id.details_content, "field 'detailsContent'");
    target.mRatingLayout = d_2.a(source, R.id.rating_layout, "field 'mRatingLayout'");
    target.mTitleView = d_2.c(source, R.id.guide_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = d_2.c(source, R.id.guide_subtitle, "field 'mSubtitleView'", TextView.class);
    target.mDocumentsHeader = d_2.c(source, R.id.documents_header, "field 'mDocumentsHeader'", TextView.class);
    target.mDocumentsLayout = d_2.c(source, R.id.documents_layout, "field 'mDocumentsLayout'", LinearLayout.class);
    target.mMapsLayout = d_2.c(source, R.id.booths_layout, "field 'mMapsLayout'", LinearLayout.class);
    target.mDescriptionHeader = d_2.c(source, R.id.description_header, "field 'mDescriptionHeader'", TextView.class);
    target.mDescriptionView = d_2.c(source, R.id.description_view, "field 'mDescriptionView'", FrameWebView.class);
    target.mExpandableDescriptionLayout = d_2.c(source, R.id.expandable_description_layout, "field 'mExpandableDescriptionLayout'", ExpandablePanel.class);
    target.mDescriptionShowMore = d_2.a(source, R.id.description_show_more, "field 'mDescriptionShowMore'");
    target.belowDescriptionViews = d_2.a(
        new View[] {
          d_2.a(source, R.id.speakers_layout, "field 'belowDescriptionViews'"),
          d_2.a(source, R.id.sessions_layout, "field 'belowDescriptionViews'"),
          d_2.a(source, R.id.booths_layout, "field 'belowDescriptionViews'"),
          d_2.a(source, R.id.documents_layout, "field 'belowDescriptionViews'"),
          d_2.a(source, R.id.session_recommendations_container, "field 'belowDescriptionViews'")
        });
  }

  @Override
  public void unbind() {
    BaseDetailsFragment target = this.target;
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
    target.belowDescriptionViews = null;
  }
}
