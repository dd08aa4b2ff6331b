/*
 * Binds the image, contact, social, divider and posts views of a SocialDetailsFragment on top of
 * the BaseDetailsFragment bindings. It also builds infoViews, the list populateDetails scans to
 * decide the divider. unbind clears these fields first and the base ones last.
 */
package com.brivivel.android.app.fragments.guide;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;

public class SocialDetailsFragment_ViewBinding extends BaseDetailsFragment_ViewBinding {
  public SocialDetailsFragment target;

  public SocialDetailsFragment_ViewBinding(SocialDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The image must be a RoundedForegroundImageView, because populateDetails calls setOval on it.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.guide_image_view, "field 'mImageView'", RoundedForegroundImageView.class);
    target.mWebsiteView = Utils.findRequiredViewAsType(source, R.id.guide_website, "field 'mWebsiteView'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.guide_email, "field 'mEmailView'", TextView.class);
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.guide_phone, "field 'mPhoneView'", TextView.class);
    // Layouts are bound as plain View, since the fragment only sets their visibility and click
    // listeners.
    target.mWebsiteLayout = Utils.findRequiredView(source, R.id.guide_website_layout, "field 'mWebsiteLayout'");
    target.mEmailLayout = Utils.findRequiredView(source, R.id.guide_email_layout, "field 'mEmailLayout'");
    target.mPhoneLayout = Utils.findRequiredView(source, R.id.guide_phone_layout, "field 'mPhoneLayout'");
    target.mLinkedinView = Utils.findRequiredView(source, R.id.attendee_linkedin, "field 'mLinkedinView'");
    target.mFacebookView = Utils.findRequiredView(source, R.id.attendee_facebook, "field 'mFacebookView'");
    target.mTwitterView = Utils.findRequiredView(source, R.id.attendee_twitter, "field 'mTwitterView'");
    target.mSocialLayout = Utils.findRequiredView(source, R.id.guide_social_layout, "field 'mSocialLayout'");
    target.infoDivider = Utils.findRequiredView(source, R.id.additional_info_divider, "field 'infoDivider'");
    target.mPostsLayout = Utils.findRequiredView(source, R.id.posts_layout, "field 'mPostsLayout'");
    // Three of these layouts (website, email and phone) are also bound to their own fields,
    // together with the social layout, and rating_layout is added with no field here. All five are
    // required lookups that throw when a view is missing, so none are null for listFilteringNull
    // to drop. The order given here is the order populateDetails scans.
    target.infoViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.rating_layout, "field 'infoViews'"),
        Utils.findRequiredView(source, R.id.guide_website_layout, "field 'infoViews'"),
        Utils.findRequiredView(source, R.id.guide_email_layout, "field 'infoViews'"),
        Utils.findRequiredView(source, R.id.guide_phone_layout, "field 'infoViews'"),
        Utils.findRequiredView(source, R.id.guide_social_layout, "field 'infoViews'"));
  }

  @Override
  public void unbind() {
    SocialDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.mImageView = null;
    target.mWebsiteView = null;
    target.mEmailView = null;
    target.mPhoneView = null;
    target.mWebsiteLayout = null;
    target.mEmailLayout = null;
    target.mPhoneLayout = null;
    target.mLinkedinView = null;
    target.mFacebookView = null;
    target.mTwitterView = null;
    target.mSocialLayout = null;
    target.infoDivider = null;
    target.mPostsLayout = null;
    target.infoViews = null;

    // Base bindings are cleared after this class's own fields.
    super.unbind();
  }
}
