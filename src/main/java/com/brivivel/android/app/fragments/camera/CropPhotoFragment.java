/*
 * Shows a captured or picked photo in a crop view, lets the user crop it (optionally to a fixed
 * square) and returns the saved file's path as the hosting activity's result. The lifecycle drives
 * a CropperPresenter. onStart initialises it with the image URI and replace-file flag and attaches
 * this view, and onStop detaches it. The presenter calls back onImageDisplay to load the image and
 * onImageCrop to start an async crop. The finished crop goes back to saveImage and ends in
 * onImageSaved or onImageSaveError. The host activity must implement PhotoFragmentManager, and the
 * presenter is injected in onAttach before any of this runs.
 */
package com.brivivel.android.app.fragments.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.PhotoUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropPhotoFragment extends Fragment implements CropperPresenter.View, CropImageView.OnCropImageCompleteListener {

    public static final String ARG_IMAGE_URI = "com.brivivel.android.app.fragments.camera.image_uri";
    public static final String ARG_FROM_GALLERY = "com.brivivel.android.app.fragments.camera.image_from_gallery";
    public static final String ARG_SQUARE_CROP = "com.brivivel.android.app.fragments.camera.image_crop_square";
    public static final String ARG_REPLACE_FILE = "com.brivivel.android.app.fragments.camera.image_replace_file";

    public CropImageView cropImageView;
    public MaterialProgressView progressView;
    public View bottomBar;
    public CropperPresenter cropperPresenter;

    public PhotoFragmentManager fragmentManager;
    /**
     * Set once a result for request 65 arrives. The permission dialog pauses the fragment, and
     * this flag stops the following onResume from prompting again.
     */
    public boolean permissionAsked;

    /**
     * createArguments writes the URI and replace flag. fromGallery and needSquareCrop add optional
     * flags to the same bundle, and any flag not added reads as false.
     */
    public static Bundle createArguments(Uri imageUri, boolean replaceFile) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_IMAGE_URI, imageUri);
        args.putBoolean(ARG_REPLACE_FILE, replaceFile);

        return args;
    }

    public static void fromGallery(Bundle args) {
        args.putBoolean(ARG_FROM_GALLERY, true);
    }

    public static void needSquareCrop(Bundle args) {
        args.putBoolean(ARG_SQUARE_CROP, true);
    }

    public CropPhotoFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement PhotoFragmentManager.
        fragmentManager = (PhotoFragmentManager) getActivity();
        BaseBrivivelApplication.getApp(context).getPhotoComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_photo_cropping, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        // Top padding equals the status bar height so the content starts below it.
        view.setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);

        setupImageCropping();

        // For a gallery image there is no camera shot to retake, so the retake button reads cancel
        // instead.
        if (getArguments().getBoolean(ARG_FROM_GALLERY, false)) {
            BrivivelButton retake = (BrivivelButton) view.findViewById(R.id.retake_button);
            retake.setText(getString(android.R.string.cancel));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        cropperPresenter.init((Uri) getArguments().getParcelable(ARG_IMAGE_URI),
                getArguments().getBoolean(ARG_REPLACE_FILE));
        cropperPresenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is registered only between resume and pause, so a crop that finishes while
        // paused never reaches saveImage.
        cropImageView.setOnCropImageCompleteListener(this);

        // Prompts only when storage is not permanently denied and no result has come back yet in
        // this instance.
        if (!deniedStorage() && !permissionAsked) {
            requestPermissions();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cropImageView.setOnCropImageCompleteListener(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // When the request still left storage unusable and no rationale is due (the "don't ask
        // again" case), the stored prompt-disabled flag becomes true. From then on deniedStorage
        // reports true.
        if (requestCode == 65) {
            permissionAsked = true;
            PhotoUtils.disableStorageAccessPrompt(getContext(), !PhotoUtils.isAbleToUseStorage(getContext())
                    && !shouldShowRationale());
        }
    }

    // 65 is the request code of the storage permission request
    private void requestPermissions() {
        requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                65);
    }

    @Override
    public void onStop() {
        super.onStop();
        cropperPresenter.detachView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentManager = null;
    }

    private void setupImageCropping() {
        // The crop view's own spinner is turned off; showProgress uses progressView instead.
        cropImageView.setShowProgressBar(false);

        if (getArguments().getBoolean(ARG_SQUARE_CROP)) {
            cropImageView.setAspectRatio(1, 1);
            cropImageView.setFixedAspectRatio(true);
        }
    }

    private void showCameraFragment() {
        // Returns early once onDetach has nulled the manager, for example when the alert is
        // dismissed after detach.
        if (fragmentManager == null) return;
        fragmentManager.switchFragment(PhotoFragmentManager.FragmentType.CAMERA, new Bundle());
    }

    public void onRetakePhoto() {
        // With the replace flag set, PhotoUtils.removePhoto is called on the image URI before
        // going back.
        if (getArguments().getBoolean(ARG_REPLACE_FILE)) {
            PhotoUtils.removePhoto((Uri) getArguments().getParcelable(ARG_IMAGE_URI));
        }
        getActivity().onBackPressed();
    }

    /**
     * There are three outcomes. If storage is usable, the crop starts. On Android M and later
     * without storage, a dialog is shown. Below M without storage, nothing happens.
     */
    public void onPhotoOk() {
        if (PhotoUtils.isAbleToUseStorage(getContext())) {
            cropperPresenter.cropImage();
        } else if (Utils.isAtLeastM()) {
            MaterialDialog.Builder dialogBuilder = new MaterialDialog.Builder(getContext());
            // When storage is permanently denied, the wording points to settings and the positive
            // button opens the app settings, because the system no longer shows the prompt.
            // Otherwise the wording asks for access and the button requests it again.
            dialogBuilder.title(deniedStorage() ? R.string.storage_access_denied_title
                    : R.string.storage_access_title);
            dialogBuilder.content(deniedStorage() ? R.string.storage_access_denied_text
                    : R.string.storage_access_text);
            dialogBuilder.positiveText(deniedStorage() ? R.string.enable_storage
                    : R.string.allow_storage);
            dialogBuilder.negativeText(android.R.string.cancel);
            dialogBuilder.onPositive((dialog, which) -> {
                        if (deniedStorage()) {
                            IntentUtils.openApplicationSettings(getContext());
                        } else {
                            requestPermissions();
                        }
            });
            dialogBuilder.show();
        }
    }

    private boolean deniedStorage() {
        // True only when no rationale is due and the stored flag is set. For example, after "don't
        // ask again" the result handler stored true, so this returns true. If a rationale becomes
        // due again, it returns false.
        return !shouldShowRationale() && PhotoUtils.storageAccessPromptDisabled(getContext());
    }

    private boolean shouldShowRationale() {
        return shouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onFormatNotSupported() {
        Utils.showAlert(getActivity(),
                getString(R.string.error),
                getString(R.string.error_unsupported_image_format),
                dialog -> showCameraFragment());
    }

    @Override
    public void onImageCrop(int resultSquareSize) {
        // The crop starts only while resumed, because the completion listener exists only then;
        // otherwise the request is dropped. Width and height are both resultSquareSize with
        // RESIZE_INSIDE, so a size of 1024 keeps the output within 1024×1024.
        if (isResumed()) {
            showProgress(true);
            cropImageView.getCroppedImageAsync(resultSquareSize, resultSquareSize, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
        }
    }

    @Override
    public void onImageSaved(String filePath) {
        showProgress(false);

        Intent resultIntent = new Intent();
        resultIntent.putExtra("com.brivivel.android.app.RESULT_IMAGE_PATH", filePath);
        // The saved path travels back to the caller in the result intent, and the activity
        // finishes.
        getActivity().setResult(Activity.RESULT_OK, resultIntent);
        getActivity().finish();
    }

    @Override
    public void onImageSaveError() {
        // Hiding the progress brings the bottom bar back, so the user can retake or try again
        // after the alert.
        showProgress(false);
        Utils.showAlert(getActivity(),
                getString(R.string.error),
                getString(R.string.error_cant_save_photo),
                null);
    }

    @Override
    public void onImageDisplay(Uri imageUri) {
        cropImageView.setImageUriAsync(imageUri);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        cropperPresenter.saveImage(result);
    }

    private void showProgress(boolean show) {
        if (show) {
            progressView.show();
            // INVISIBLE rather than GONE keeps the bar's space in the layout, while its buttons
            // cannot be tapped during the crop.
            bottomBar.setVisibility(View.INVISIBLE);
        } else {
            progressView.hide();
            bottomBar.setVisibility(View.VISIBLE);
        }
    }
}
