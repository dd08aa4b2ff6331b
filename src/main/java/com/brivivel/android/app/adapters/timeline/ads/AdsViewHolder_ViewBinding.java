/*
 * Wires an AdsViewHolder to its item layout. The constructor looks up ten child views by resource
 * id and stores them in the holder's fields. It then reads three pixel dimensions and an error
 * drawable from the layout's resources. unbind reverses only the view part. The target field
 * records whether the bindings are still live, so construction comes first and unbind may run
 * once.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

public class AdsViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public AdsViewHolder target;

  public AdsViewHolder_ViewBinding(AdsViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and throws if the view is absent, naming the
    // field in the message. The AsType variants also cast to the given class, so a layout whose
    // view has another type fails here instead of at first use.
    target.mTargetImageView = Utils.findRequiredViewAsType(source, R.id.ads_header_photo_image_view, "field 'mTargetImageView'", RoundedForegroundImageView.class);
    target.adsTitle = Utils.findRequiredViewAsType(source, R.id.ads_header_title, "field 'adsTitle'", TextView.class);
    target.adsSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subtitle, "field 'adsSubtitle'", TextView.class);
    target.adsSubSubtitle = Utils.findRequiredViewAsType(source, R.id.ads_header_subsubtitle, "field 'adsSubSubtitle'", TextView.class);
    // mSponsorLayout and mMoreButton use the untyped lookup, so any View subclass under those ids
    // is accepted.
    target.mSponsorLayout = Utils.findRequiredView(source, R.id.sponsor_layout, "field 'mSponsorLayout'");
    target.mCaptionTextView = Utils.findRequiredViewAsType(source, R.id.caption_text_view, "field 'mCaptionTextView'", TextView.class);
    target.mMoreButton = Utils.findRequiredView(source, R.id.moreButton, "field 'mMoreButton'");
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.ads_header_time_text_view, "field 'mTimeTextView'", TextView.class);
    target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", BrivivelButton.class);
    target.mSponsoredContainer = Utils.findRequiredViewAsType(source, R.id.sponsor_content_container, "field 'mSponsoredContainer'", FrameLayout.class);

    // Resource values are resolved once from the source view's context, so they follow that
    // context's configuration, such as screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current density.
    target.speakerIconSize = res.getDimensionPixelSize(R.dimen.margin_large);
    target.sponsorIconHeight = res.getDimensionPixelSize(R.dimen.icon_sponsor_height);
    target.sponsorIconWidth = res.getDimensionPixelSize(R.dimen.icon_sponsor_width);
    target.mErrorDrawable = ContextCompat.getDrawable(context, R.drawable.timeline_photo_error);
  }

  @Override
  public void unbind() {
    AdsViewHolder target = this.target;
    // Guards against a second unbind, or an unbind after target was cleared by other code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call reaches the guard above.
    this.target = null;

    // Only view references are cleared here; the pixel sizes and mErrorDrawable set in the
    // constructor stay on the holder.
    target.mTargetImageView = null;
    target.adsTitle = null;
    target.adsSubtitle = null;
    target.adsSubSubtitle = null;
    target.mSponsorLayout = null;
    target.mCaptionTextView = null;
    target.mMoreButton = null;
    target.mTimeTextView = null;
    target.mButton = null;
    target.mSponsoredContainer = null;
  }
}
