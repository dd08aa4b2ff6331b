/*
 * Connects a CropPhotoFragment to its layout: the crop view, progress view and bottom bar go into
 * the fragment's fields. The retake and attach buttons get click listeners built from this binding
 * and the fragment, and the "method" texts name onRetakePhoto and onPhotoOk in missing-view
 * errors. unbind clears the fields, removes both listeners and throws if called twice.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.fragments.camera.listeners.CropPhotoOkClickListener;
import app.fragments.camera.listeners.CropRetakeClickListener;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropPhotoFragment_ViewBinding implements Unbinder {
  public CropPhotoFragment target;

  /**
   * The two button views are kept here because the fragment has no fields for them, and unbind
   * needs them to remove the listeners.
   */
  public View retakeButtonView;
  public View attachButtonView;

  public CropPhotoFragment_ViewBinding(final CropPhotoFragment target, View source) {
    this.target = target;

    // A single local variable is reused for both buttons, and each button is saved to its own
    // field before the variable is reassigned.
    View view;
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'cropImageView'", CropImageView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", MaterialProgressView.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    view = Utils.findRequiredView(source, R.id.retake_button, "method 'onRetakePhoto'");
    retakeButtonView = view;
    view.setOnClickListener(new CropRetakeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.attach_button, "method 'onPhotoOk'");
    attachButtonView = view;
    view.setOnClickListener(new CropPhotoOkClickListener(this, target));
  }

  @Override
  public void unbind() {
    CropPhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
    target.progressView = null;
    target.bottomBar = null;

    // Each listener is detached before its reference is dropped, so neither button keeps calling
    // into the unbound fragment.
    retakeButtonView.setOnClickListener(null);
    retakeButtonView = null;
    attachButtonView.setOnClickListener(null);
    attachButtonView = null;
  }
}
