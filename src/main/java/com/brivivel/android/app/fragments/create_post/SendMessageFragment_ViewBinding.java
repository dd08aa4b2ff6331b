/*
 * Extends the base binding for a SendMessageFragment. After the base constructor fills the shared
 * fields, it attaches a checked-change listener to each of the four social checkboxes and a click
 * listener to the delete image, giving each listener this binding and the fragment. unbind
 * detaches every one of these listeners and then lets the base class clear the fragment's fields.
 */
package com.brivivel.android.app.fragments.create_post;

import android.view.View;
import android.widget.CompoundButton;

import com.brivivel.android.app.R;

import app.ui.createpost.SocialToggleListener;
import app.ui.createpost.SocialToggleBackupListener;
import app.ui.createpost.SocialToggleExtraListener;
import app.ui.createpost.SocialToggleFinalListener;
import app.ui.createpost.DeleteImageClickListener;
import butterknife.internal.Utils;

public class SendMessageFragment_ViewBinding extends BasePostFragment_ViewBinding {
  /**
   * Shadows the base class's target field. Each class checks and clears its own copy in its own
   * unbind.
   */
  public SendMessageFragment target;

  public View view7f09038d;
  public View view7f090160;
  public View view7f0901d0;
  public View view7f0900b1;
  public View view7f090105;

  public SendMessageFragment_ViewBinding(final SendMessageFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These are the same checkboxes the base binding put in mSocialCheckboxes. They are found
    // again here only to attach listeners, and each one gets its own listener class.
    view = Utils.findRequiredView(source, R.id.twitter_checkbox, "method 'socialButtonChanged'");
    view7f09038d = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SocialToggleListener(this, target));
    view = Utils.findRequiredView(source, R.id.facebook_checkbox, "method 'socialButtonChanged'");
    view7f090160 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SocialToggleBackupListener(this, target));
    view = Utils.findRequiredView(source, R.id.linked_in_checkbox, "method 'socialButtonChanged'");
    view7f0901d0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SocialToggleExtraListener(this, target));
    view = Utils.findRequiredView(source, R.id.chatter_checkbox, "method 'socialButtonChanged'");
    view7f0900b1 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SocialToggleFinalListener(this, target));
    // The base binding also stores this view as the fragment's deleteImage.
    view = Utils.findRequiredView(source, R.id.delete_image, "method 'onDeleteImageClick'");
    view7f090105 = view;
    view.setOnClickListener(new DeleteImageClickListener(this, target));
  }

  @Override
  public void unbind() {
    // This checks only this class's target, so a repeated call fails here before super.unbind runs
    // its own check.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) view7f09038d).setOnCheckedChangeListener(null);
    view7f09038d = null;
    ((CompoundButton) view7f090160).setOnCheckedChangeListener(null);
    view7f090160 = null;
    ((CompoundButton) view7f0901d0).setOnCheckedChangeListener(null);
    view7f0901d0 = null;
    ((CompoundButton) view7f0900b1).setOnCheckedChangeListener(null);
    view7f0900b1 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;

    // Runs last, once every listener here is removed. It clears the fragment's view fields and the
    // photo image's click listener.
    super.unbind();
  }
}
