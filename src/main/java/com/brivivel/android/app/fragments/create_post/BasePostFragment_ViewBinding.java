/*
 * Binds a BasePostFragment to views under a root view: it finds required views by id, stores them
 * in the fragment's fields, attaches a click listener to the photo image, and reads the message
 * length limit from resources. unbind later removes that listener and clears the fields. The
 * stored view reference lets unbind reach the listener's view after the fragment's field is
 * already null.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelEditText;

import app.ui.createpost.PostImageClickListener;
import butterknife.internal.Utils;

public class BasePostFragment_ViewBinding implements Unbinder {
  public BasePostFragment target;

  public View view7f09022c;

  public BasePostFragment_ViewBinding(final BasePostFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if source has no such id. The one view serves as both mPhotoImageView and
    // the click target.
    view = Utils.findRequiredView(source, R.id.new_photo_image_view, "field 'mPhotoImageView' and method 'onImageClick'");
    target.mPhotoImageView = Utils.castView(view, R.id.new_photo_image_view, "field 'mPhotoImageView'", ImageView.class);
    view7f09022c = view;
    view.setOnClickListener(new PostImageClickListener(this, target));
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.message_edit_text, "field 'mEditText'", BrivivelEditText.class);
    target.mCharLeftTextView = Utils.findRequiredViewAsType(source, R.id.chars_left_text_view, "field 'mCharLeftTextView'", TextView.class);
    target.deleteImage = Utils.findRequiredView(source, R.id.delete_image, "field 'deleteImage'");
    target.linkedinCheckbox = Utils.findRequiredViewAsType(source, R.id.linked_in_checkbox, "field 'linkedinCheckbox'", CheckBox.class);
    // linked_in_checkbox is looked up a second time here, so the same CheckBox is both
    // linkedinCheckbox and the third array element. The array order is twitter, facebook, linked
    // in, chatter.
    target.mSocialCheckboxes = Utils.arrayFilteringNull(new CheckBox[]{
        Utils.findRequiredViewAsType(source, R.id.twitter_checkbox, "field 'mSocialCheckboxes'", CheckBox.class),
            Utils.findRequiredViewAsType(source, R.id.facebook_checkbox, "field 'mSocialCheckboxes'", CheckBox.class),
            Utils.findRequiredViewAsType(source, R.id.linked_in_checkbox, "field 'mSocialCheckboxes'", CheckBox.class),
            Utils.findRequiredViewAsType(source, R.id.chatter_checkbox, "field 'mSocialCheckboxes'", CheckBox.class)
    });

    Context context = source.getContext();
    Resources resources = context.getResources();
    // Only this resource value is copied in, and unbind leaves MAX_SYMBOLS_COUNT untouched.
    target.MAX_SYMBOLS_COUNT = resources.getInteger(R.integer.max_message_length);
  }

  @Override
  public void unbind() {
    BasePostFragment target = this.target;
    // A second unbind call throws rather than running over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoImageView = null;
    target.mEditText = null;
    target.mCharLeftTextView = null;
    target.deleteImage = null;
    target.linkedinCheckbox = null;
    target.mSocialCheckboxes = null;

    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
  }
}
