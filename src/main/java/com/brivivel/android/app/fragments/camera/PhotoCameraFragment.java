/*
 * Runs the photo-taking screen: a square camera viewfinder with grid, flash and switch-camera
 * controls, plus a panel asking for camera and storage permission. onAttach injects the
 * CameraPresenter and takes the host activity as the PhotoFragmentManager. onStart and onStop
 * attach and detach the presenter, and onResume and onPause start and stop the preview. The
 * presenter reports back through the CameraPresenter.View callbacks, which update the toggles and
 * swap the camera surface (after a flip animation when the camera side changes). A captured
 * photo's Uri is handed to the host, which switches to the crop fragment.
 */
package com.brivivel.android.app.fragments.camera;

import android.Manifest;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import app.fragments.camera.listeners.PhotoCameraAnimationEndListener;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.PhotoUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.ToggleImageButton;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.github.florent37.camerafragment.internal.ui.view.AspectFrameLayout;

public class PhotoCameraFragment extends Fragment implements CameraPresenter.View {

    /**
     * Request code matched in onRequestPermissionsResult to recognise the camera-plus-storage
     * request.
     */
    private static final int REQUEST_PERMISSIONS = 64;
    /**
     * The picker is started on the activity, so the result for this code arrives in the activity's
     * onActivityResult, not in this fragment.
     */
    private static final int REQUEST_PICK_IMAGE = 62;

    public CameraPresenter cameraPresenter;

    public ImageButton switchCameraButton;

    public ToggleImageButton showHideGridToggle;

    public ToggleImageButton flashModeToggle;

    public View guideGridView;

    public AspectFrameLayout cameraViewContainer;

    public View topBar;

    public View bottomBar;

    public MaterialProgressView progressView;

    public ImageButton photoBtn;

    public View emptyPermissions;

    public BrivivelButton cameraAccessBtn;

    public TextView cameraAccessTitle;

    public TextView cameraAccessText;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public PhotoFragmentManager fragmentManager;
    /**
     * Becomes true after the first permission result and stops onResume from opening the system
     * dialog again on its own.
     */
    public boolean permissionAsked;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement PhotoFragmentManager, or this cast throws
        // ClassCastException.
        fragmentManager = (PhotoFragmentManager) getActivity();
        // Injection must run before onViewCreated, which wires the toggles to cameraPresenter.
        BaseBrivivelApplication.getApp(context)
                .getPhotoComponent()
                .inject(this);
        if (Utils.isAtLeastM()) {
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_take_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binding must come first, because every view field stays null until then.
        ButterKnife.bind(this, view);
        // Toggle changes go to the presenter, which answers through onGuideGridEnabled and
        // onFlashStateUpdated.
        showHideGridToggle.setCheckStateListener(cameraPresenter::showGuideGrid);
        flashModeToggle.setCheckStateListener(cameraPresenter::enableFlash);
        updatePhotoAccessTexts();
        createSquareViewFinder();
    }

    @Override
    public void onStart() {
        super.onStart();
        cameraPresenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraPresenter.stopCameraPreview();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Either the preview starts, or the permission panel is set up; the dialog opens on its
        // own only if nothing is permanently denied and no result has come back yet.
        if (PhotoUtils.isAbleToTakePhoto(getContext())) {
            photoBtn.setEnabled(true);
            topBar.setVisibility(View.VISIBLE);
            emptyPermissions.setVisibility(View.GONE);
            cameraPresenter.startCameraPreview();
        } else {
            updatePhotoAccessTexts();
            photoBtn.setEnabled(false);
            if (!deniedTakePhoto() && !permissionAsked) {
                requestPermissions();
            } else {
                // Once asked or permanently denied, the top bar is hidden and the panel with its
                // access button stays on screen.
                topBar.setVisibility(View.GONE);
                emptyPermissions.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        cameraPresenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentManager = null;
    }

    /**
     * Also the access button's click handler. After a permanent denial the system dialog no longer
     * appears, so the user is sent to the app settings instead.
     */
    public void requestPermissions() {
        if (deniedTakePhoto()) {
            IntentUtils.openApplicationSettings(getActivity());
        } else {
            requestCameraAndStoragePermissions();
        }
    }

    public void onCloseClick() {
        getActivity().finish();
    }

    public void onPickPhotoClick() {
        startImagePicker();
    }

    public void onSwitchCameraClick() {
        cameraPresenter.switchCamera();
    }

    /**
     * The progress indicator stays visible until onPhotoCaptured hides it.
     */
    public void onTakePhoto() {
        if (PhotoUtils.isAbleToTakePhoto(getContext())) {
            cameraPresenter.takePhoto();
            progressView.show();
        } else {
            requestPermissions();
        }
    }

    @Override
    public void onGuideGridEnabled(boolean isGuideGridEnabled) {
        guideGridView.setVisibility(isGuideGridEnabled ? View.VISIBLE : View.INVISIBLE);
        showHideGridToggle.setChecked(isGuideGridEnabled);
    }

    @Override
    public void onFlashStateUpdated(CameraPresenter.CameraFlashState flashState) {
        // UNAVAILABLE returns early so the toggle stays hidden; every other state, default
        // included, falls through to show().
        switch (flashState) {
            case AVAILABLE:
                flashModeToggle.setChecked(false);
                break;

            case UNAVAILABLE:
                flashModeToggle.hide();
                return;

            case IN_USE:
                flashModeToggle.setChecked(true);
                break;

            default:
                break;
        }
        flashModeToggle.show();
    }

    @Override
    public void onCameraViewUpdated(View surfaceView, double cameraAspectRatio, boolean isFrontCamera) {
        // The first surface, added while the container is empty, is placed directly; later side
        // changes wait for the button flip, whose listener calls applyCameraView.
        if (needCameraButtonSwitch(isFrontCamera)) {
            Animator flipAnimator = AnimationUtils.flip(switchCameraButton, !isFrontCamera).setDuration(500);
            flipAnimator.addListener(new PhotoCameraAnimationEndListener(this, surfaceView, cameraAspectRatio, isFrontCamera));
            flipAnimator.start();
        } else {
            switchCameraView(surfaceView, cameraAspectRatio, isFrontCamera);
        }
    }

    @Override
    public void onFrontCamera(boolean isFrontCamera) {
        switchCameraButton.setVisibility(isFrontCamera ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onPhotoCaptured(Uri path) {
        progressView.hide();
        // Captured photos always go to crop with flip set to true.
        startCropFragment(path, true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS) {
            // The prompt flags are only updated after a real result, because
            // shouldShowRequestPermissionRationale also returns false before the first request.
            permissionAsked = true;
            // A permission that is still not granted and has no rationale to show is recorded as
            // permanently refused.
            PhotoUtils.disableCameraAccessPrompt(getActivity(),
                    !PhotoUtils.isAbleToUseCamera(getActivity()) && !shouldShowCameraRationale());
            PhotoUtils.disableStorageAccessPrompt(getActivity(),
                    !PhotoUtils.isAbleToUseStorage(getActivity()) && !shouldShowStorageRationale());

        }
    }

    private void updatePhotoAccessTexts() {
        if (deniedTakePhoto()) {
            cameraAccessTitle.setText(R.string.camera_access_denied_title);
            cameraAccessBtn.setText(getString(R.string.enable_camera));
            cameraAccessText.setText(R.string.photo_take_permissions_denied_text);
            // When only one permission is permanently denied and the other is usable, the text is
            // narrowed to the missing one; otherwise the general denied text set above remains.
            if (deniedCameraAccess() && !deniedStorageAccess()
                    && PhotoUtils.isAbleToUseStorage(getActivity())) {
                cameraAccessText.setText(R.string.photo_take_permissions_denied_camera_text);
            } else if (deniedStorageAccess() && !deniedCameraAccess()
                    && PhotoUtils.isAbleToUseCamera(getActivity())) {
                cameraAccessText.setText(R.string.photo_take_permissions_denied_storage_text);
            }
        } else {
            cameraAccessTitle.setText(R.string.camera_access_title);
            cameraAccessText.setText(R.string.photo_take_permissions_text);
            cameraAccessBtn.setText(getString(R.string.allow_camera));
        }
    }

    private boolean deniedTakePhoto() {
        return deniedCameraAccess() || deniedStorageAccess();
    }

    private boolean deniedStorageAccess() {
        // Both the stored flag and the lack of a rationale are required, so a permission the
        // system would still prompt for never counts as denied.
        return !shouldShowStorageRationale() && PhotoUtils.storageAccessPromptDisabled(getActivity());
    }

    private boolean deniedCameraAccess() {
        return !shouldShowCameraRationale() && PhotoUtils.cameraAccessPromptDisabled(getActivity());
    }

    /**
     * Splits the screen into a square preview and two equal bars; for 1080x1920, size is 1080 and
     * gap is (1920-1080)/2 = 420, so 420 + 1080 + 420 = 1920.
     */
    private void createSquareViewFinder() {
        Point screenSize = Utils.getScreenSize(getActivity());
        int size = Math.min(screenSize.x, screenSize.y);
        int gap = Math.abs(screenSize.x - screenSize.y) / 2;
        Utils.setViewHeight(topBar, gap);
        Utils.setViewHeight(bottomBar, gap);
        Utils.setViewHeight(guideGridView, size);
    }

    private void startImagePicker() {
        getActivity().startActivityForResult(
                Intent.createChooser(PhotoUtils.createPhotoChooserIntent(), getActivity().getString(R.string.select_picture)),
                REQUEST_PICK_IMAGE);
    }

    private void startCropFragment(Uri imagePath, boolean flip) {
        // A photo callback may arrive after onDetach has cleared the manager; it is then dropped.
        if (fragmentManager != null) {
            fragmentManager.switchFragment(
                    PhotoFragmentManager.FragmentType.CROP,
                    CropPhotoFragment.createArguments(imagePath, flip)
            );
        }
    }

    private boolean shouldShowCameraRationale() {
        return shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
    }

    private boolean shouldShowStorageRationale() {
        return shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void requestCameraAndStoragePermissions() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}
                , REQUEST_PERMISSIONS);
    }

    /**
     * A rotationY of 0 marks the back orientation and 180 (set in switchCameraView) the front one;
     * a flip is needed only when a surface is already shown and the button faces the other side.
     */
    private boolean needCameraButtonSwitch(boolean isFrontCamera) {
        return cameraViewContainer.getChildCount() != 0
                && ((isFrontCamera && switchCameraButton.getRotationY() == 0)
                || (!isFrontCamera && switchCameraButton.getRotationY() != 0));
    }

    // Lets the flip animation listener show the new camera view once the button has turned
    public static void applyCameraView(PhotoCameraFragment fragment, View surfaceView, double cameraAspectRatio,
                                       boolean isFrontCamera) {
        fragment.switchCameraView(surfaceView, cameraAspectRatio, isFrontCamera);
    }

    private void switchCameraView(View surfaceView, double cameraAspectRatio, boolean isFrontCamera) {
        // Removing the old surface first keeps exactly one camera view in the container.
        cameraViewContainer.removeAllViews();
        cameraViewContainer.addView(surfaceView);
        cameraViewContainer.setAspectRatio(cameraAspectRatio);
        if (isFrontCamera) {
            switchCameraButton.setRotationY(180);
        }
    }
}
