/*
 * Connects an AdsGalleryFragment to its layout by looking up its pager, controls group, header
 * image, three header text views, ads button, target view and time view by id and storing them in
 * the fragment. It then copies three dimension resources into the fragment as pixel sizes. unbind
 * clears the view fields once and throws IllegalStateException if called again.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import butterknife.internal.Utils;

public class AdsGalleryFragment_ViewBinding implements Unbinder {
  public AdsGalleryFragment target;

  public AdsGalleryFragment_ViewBinding(AdsGalleryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change fails at bind time.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mControlsViewGroup = Utils.findRequiredViewAsType(source, R.id.image_controls_layout, "field 'mControlsViewGroup'", ViewGroup.class);
    target.mTargetImageView = Utils.findRequiredViewAsType(source, R.id.ads_header_photo_image_view, "field 'mTargetImageView'", RoundedForegroundImageView.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_header_title, "field 'adsTitle'", TextView.class);
    target.adsSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subtitle, "field 'adsSubtitle'", TextView.class);
    target.adsSubSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subsubtitle, "field 'adsSubSubtitle'", TextView.class);
    target.mAdsButton = Utils.findRequiredViewAsType(source, R.id.ads_button, "field 'mAdsButton'", BrivivelButton.class);
    target.mTargetView = Utils.findRequiredView(source, R.id.target_layout, "field 'mTargetView'");
    target.timeTV = Utils.findRequiredView(source, R.id.ads_header_time_text_view, "field 'timeTV'");

    // The inflated view's context supplies the resources, and getDimensionPixelSize converts each
    // dimension to whole pixels for the current screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.speakerIconSize = res.getDimensionPixelSize(R.dimen.icon_large_size);
    target.sponsorIconHeight = res.getDimensionPixelSize(R.dimen.icon_sponsor_height);
    target.sponsorIconWidth = res.getDimensionPixelSize(R.dimen.icon_sponsor_width);
  }

  @Override
  public void unbind() {
    AdsGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the pixel sizes are plain ints and keep their values. No
    // click listeners were set here, so none need removing.
    target.mViewPager = null;
    target.mControlsViewGroup = null;
    target.mTargetImageView = null;
    target.adsTitle = null;
    target.adsSubtitle = null;
    target.adsSubSubtitle = null;
    target.mAdsButton = null;
    target.mTargetView = null;
    target.timeTV = null;
  }
}
