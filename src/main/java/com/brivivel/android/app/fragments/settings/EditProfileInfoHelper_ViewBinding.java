/*
 * Connects an EditProfileInfoHelper to the views of a given layout. The constructor looks up each
 * view by id and writes it into the helper's public fields, and unbind later clears them. Most
 * views are required, so lookup fails when one is missing or has the wrong type; the two interests
 * views are optional. The small margin size is also read here from resources, in pixels.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;

import org.apmem.tools.layouts.FlowLayout;
import butterknife.internal.Utils;
import com.brivivel.android.app.utils.outline.Dimensions;

public class EditProfileInfoHelper_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the bindings as already cleared.
   */
  public EditProfileInfoHelper target;

  @UiThread
  public EditProfileInfoHelper_ViewBinding(EditProfileInfoHelper target, View source) {
    this.target = target;

    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstname_edit_text, "field 'firstNameEditText'", FloatLabelEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastname_edit_text, "field 'lastNameEditText'", FloatLabelEditText.class);
    target.companyEditText = Utils.findRequiredViewAsType(source, R.id.company_edit_text, "field 'companyEditText'", FloatLabelEditText.class);
    target.positionEditText = Utils.findRequiredViewAsType(source, R.id.position_edit_text, "field 'positionEditText'", FloatLabelEditText.class);
    target.contactInfoTextView = Utils.findRequiredViewAsType(source, R.id.contact_info_text_view, "field 'contactInfoTextView'", TextView.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phone_edit_text, "field 'phoneEditText'", FloatLabelEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", FloatLabelEditText.class);
    target.websiteEditText = Utils.findRequiredViewAsType(source, R.id.website_edit_text, "field 'websiteEditText'", FloatLabelEditText.class);
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.location_edit_text, "field 'locationEditText'", FloatLabelEditText.class);
    target.bioEditText = Utils.findRequiredViewAsType(source, R.id.bio_edit_text, "field 'bioEditText'", FloatLabelEditText.class);
    target.bioLimitTextView = Utils.findRequiredViewAsType(source, R.id.bio_limit_text_view, "field 'bioLimitTextView'", TextView.class);
    // Plain findViewById leaves these two fields null when the layout has no interests views,
    // which is why setupTags checks interestsTagsLayout before using it.
    target.interestsLayout = source.findViewById(R.id.interests_layout);
    target.interestsTagsLayout = Utils.castView(source.findViewById(R.id.interests_tags_layout), R.id.interests_tags_layout, "field 'interestsTagsLayout'", FlowLayout.class);
    // smallMargin is a plain int and is not reset by unbind.
    target.smallMargin = Dimensions.getDimensionPixelSize(source, R.dimen.margin_small);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileInfoHelper target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view references are cleared, so the helper no longer points at the layout's views.
    target.firstNameEditText = null;
    target.lastNameEditText = null;
    target.companyEditText = null;
    target.positionEditText = null;
    target.contactInfoTextView = null;
    target.phoneEditText = null;
    target.emailEditText = null;
    target.websiteEditText = null;
    target.locationEditText = null;
    target.bioEditText = null;
    target.bioLimitTextView = null;
    target.interestsLayout = null;
    target.interestsTagsLayout = null;
  }
}
