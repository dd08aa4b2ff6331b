/*
 * Connects an EditSocialProfileHelper to a layout. The constructor finds the panel container and
 * the four social buttons by id, each as a required view of the stated type, and unbind clears
 * those fields again.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import butterknife.internal.Utils;

public class EditSocialProfileHelper_ViewBinding implements Unbinder {
  public EditSocialProfileHelper target;

  @UiThread
  public EditSocialProfileHelper_ViewBinding(EditSocialProfileHelper target, View source) {
    this.target = target;

    target.socialLayout = Utils.findRequiredViewAsType(source, R.id.social_panel_container, "field 'socialLayout'", ViewGroup.class);
    target.twitterButton = Utils.findRequiredViewAsType(source, R.id.twitter_btn, "field 'twitterButton'", Button.class);
    target.facebookButton = Utils.findRequiredViewAsType(source, R.id.facebook_btn, "field 'facebookButton'", Button.class);
    target.linkedinButton = Utils.findRequiredViewAsType(source, R.id.linkedin_btn, "field 'linkedinButton'", Button.class);
    target.chatterButton = Utils.findRequiredViewAsType(source, R.id.chatter_btn, "field 'chatterButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditSocialProfileHelper target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.socialLayout = null;
    target.twitterButton = null;
    target.facebookButton = null;
    target.linkedinButton = null;
    target.chatterButton = null;
  }
}
