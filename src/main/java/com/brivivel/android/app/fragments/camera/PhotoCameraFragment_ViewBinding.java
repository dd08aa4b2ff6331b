/*
 * Connects PhotoCameraFragment to the views of its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's public fields, and attaches click listeners for
 * switch camera, take photo, camera access, close and pick photo; each listener gets this binding
 * and the fragment. unbind undoes both steps, and a second call throws.
 */
package com.brivivel.android.app.fragments.camera;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import app.fragments.camera.listeners.PickPhotoClickListener;
import app.fragments.camera.listeners.RequestPermissionsClickListener;
import app.fragments.camera.listeners.SwitchCameraClickListener;
import app.fragments.camera.listeners.TakePhotoClickListener;
import app.fragments.camera.listeners.CloseCameraClickListener;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ToggleImageButton;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.github.florent37.camerafragment.internal.ui.view.AspectFrameLayout;

public class PhotoCameraFragment_ViewBinding implements Unbinder {
  public PhotoCameraFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the fragment's own
   * fields have been nulled.
   */
  public View switchCameraButtonView;

  public View takePhotoView;

  public View cameraAccessBtnView;

  public View closeView;

  public View pickPhotoView;

  public PhotoCameraFragment_ViewBinding(final PhotoCameraFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout and puts the description string
    // in the error message; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.switch_camera, "field 'switchCameraButton' and method 'onSwitchCameraClick'");
    target.switchCameraButton = Utils.castView(view, R.id.switch_camera, "field 'switchCameraButton'", ImageButton.class);
    switchCameraButtonView = view;
    // This view serves both as the fragment's field and as a click target, which is why it is kept
    // in two places.
    view.setOnClickListener(new SwitchCameraClickListener(this, target));
    target.showHideGridToggle = Utils.findRequiredViewAsType(source, R.id.grid, "field 'showHideGridToggle'", ToggleImageButton.class);
    target.flashModeToggle = Utils.findRequiredViewAsType(source, R.id.flash_mode, "field 'flashModeToggle'", ToggleImageButton.class);
    target.guideGridView = Utils.findRequiredView(source, R.id.camera_grid_view, "field 'guideGridView'");
    target.cameraViewContainer = Utils.findRequiredViewAsType(source, R.id.camera_view_container, "field 'cameraViewContainer'", AspectFrameLayout.class);
    target.topBar = Utils.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", MaterialProgressView.class);
    view = Utils.findRequiredView(source, R.id.take_photo, "field 'photoBtn' and method 'onTakePhoto'");
    target.photoBtn = Utils.castView(view, R.id.take_photo, "field 'photoBtn'", ImageButton.class);
    takePhotoView = view;
    view.setOnClickListener(new TakePhotoClickListener(this, target));
    target.emptyPermissions = Utils.findRequiredView(source, R.id.empty_permission, "field 'emptyPermissions'");
    view = Utils.findRequiredView(source, R.id.camera_access_btn, "field 'cameraAccessBtn' and method 'requestPermissions'");
    target.cameraAccessBtn = Utils.castView(view, R.id.camera_access_btn, "field 'cameraAccessBtn'", BrivivelButton.class);
    cameraAccessBtnView = view;
    view.setOnClickListener(new RequestPermissionsClickListener(this, target));
    target.cameraAccessTitle = Utils.findRequiredViewAsType(source, R.id.camera_access_title, "field 'cameraAccessTitle'", TextView.class);
    target.cameraAccessText = Utils.findRequiredViewAsType(source, R.id.camera_access_text, "field 'cameraAccessText'", TextView.class);
    // Close and pick photo have no field in the fragment, so the binding holds their only
    // reference.
    view = Utils.findRequiredView(source, R.id.close, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new CloseCameraClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pick_photo, "method 'onPickPhotoClick'");
    pickPhotoView = view;
    view.setOnClickListener(new PickPhotoClickListener(this, target));
  }

  @Override
  public void unbind() {
    PhotoCameraFragment target = this.target;
    // Clearing target right after this check makes any later unbind fail here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCameraButton = null;
    target.showHideGridToggle = null;
    target.flashModeToggle = null;
    target.guideGridView = null;
    target.cameraViewContainer = null;
    target.topBar = null;
    target.bottomBar = null;
    target.progressView = null;
    target.photoBtn = null;
    target.emptyPermissions = null;
    target.cameraAccessBtn = null;
    target.cameraAccessTitle = null;
    target.cameraAccessText = null;

    // Removing each listener stops clicks from reaching the fragment once the bindings are gone.
    switchCameraButtonView.setOnClickListener(null);
    switchCameraButtonView = null;
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    cameraAccessBtnView.setOnClickListener(null);
    cameraAccessBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    pickPhotoView.setOnClickListener(null);
    pickPhotoView = null;
  }
}
