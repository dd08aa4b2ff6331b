package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.a.d_2;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;

import support.tools.helpers.common.ResourceUtils;

import org.apmem.tools.layouts.FlowLayout;

public class EditProfileInfoHelper_ViewBinding implements Unbinder {
  public EditProfileInfoHelper target;

  @UiThread
  public EditProfileInfoHelper_ViewBinding(EditProfileInfoHelper target, View source) {
    this.target = target;

    target.firstNameEditText = d_2.c(source, R.id.firstname_edit_text, "field 'firstNameEditText'", FloatLabelEditText.class);
    target.lastNameEditText = d_2.c(source, R.id.lastname_edit_text, "field 'lastNameEditText'", FloatLabelEditText.class);
    target.companyEditText = d_2.c(source, R.id.company_edit_text, "field 'companyEditText'", FloatLabelEditText.class);
    target.positionEditText = d_2.c(source, R.id.position_edit_text, "field 'positionEditText'", FloatLabelEditText.class);
    target.contactInfoTextView = d_2.c(source, R.id.contact_info_text_view, "field 'contactInfoTextView'", TextView.class);
    target.phoneEditText = d_2.c(source, R.id.phone_edit_text, "field 'phoneEditText'", FloatLabelEditText.class);
    target.emailEditText = d_2.c(source, R.id.email_edit_text, "field 'emailEditText'", FloatLabelEditText.class);
    target.websiteEditText = d_2.c(source, R.id.website_edit_text, "field 'websiteEditText'", FloatLabelEditText.class);
    target.locationEditText = d_2.c(source, R.id.location_edit_text, "field 'locationEditText'", FloatLabelEditText.class);
    target.bioEditText = d_2.c(source, R.id.bio_edit_text, "field 'bioEditText'", FloatLabelEditText.class);
    target.bioLimitTextView = d_2.c(source, R.id.bio_limit_text_view, "field 'bioLimitTextView'", TextView.class);
    target.interestsLayout = source.findViewById(R.id.interests_layout);
    target.interestsTagsLayout = d_2.a(source.findViewById(R.id.interests_tags_layout), R.id.interests_tags_layout, "field 'interestsTagsLayout'", FlowLayout.class);
    target.smallMargin = ResourceUtils.getDimenPixelSize(source, R.dimen.margin_small);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileInfoHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
