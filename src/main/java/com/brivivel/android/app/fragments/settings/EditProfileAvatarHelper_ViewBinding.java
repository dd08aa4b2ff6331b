/*
 * Binds the avatar views of an EditProfileAvatarHelper from a root view and clears them again on
 * unbind. The constructor looks up three required views, and the avatar image also gets a click
 * listener that receives both this binding and the target. unbind may run only once, because it
 * nulls the target reference that it checks first.
 */
package com.brivivel.android.app.fragments.settings;

import android.view.View;

import butterknife.Unbinder;

import com.brivivel.android.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.settings.listeners.AvatarClickListener;
import butterknife.internal.Utils;

public class EditProfileAvatarHelper_ViewBinding implements Unbinder {
  public EditProfileAvatarHelper target;

  public View viewAvatarImage;

  public EditProfileAvatarHelper_ViewBinding(final EditProfileAvatarHelper target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error thrown when the id is missing from the source
    // layout.
    view = Utils.findRequiredView(source, R.id.avatar_image_view, "field 'avatarImageView' and method 'onAvatarClick'");
    target.avatarImageView = Utils.castView(view, R.id.avatar_image_view, "field 'avatarImageView'", RoundedImageView.class);
    // The raw view is kept here so that unbind can still remove the click listener after the
    // target's field has been nulled.
    viewAvatarImage = view;
    view.setOnClickListener(new AvatarClickListener(this, target));
    target.addPhotoView = Utils.findRequiredView(source, R.id.add_photo_view, "field 'addPhotoView'");
    target.editPhotoLayout = Utils.findRequiredView(source, R.id.edit_avatar_badge, "field 'editPhotoLayout'");
  }

  @Override
  public void unbind() {
    EditProfileAvatarHelper target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImageView = null;
    target.addPhotoView = null;
    target.editPhotoLayout = null;

    viewAvatarImage.setOnClickListener(null);
    viewAvatarImage = null;
  }
}
