/*
 * Runs a two-step photo flow inside one activity. The camera fragment comes first, and
 * switchFragment, called through PhotoFragmentManager, either returns to the camera by popping the
 * back stack or shows the crop fragment on top of it. A gallery pick comes back through
 * onActivityResult and joins the same crop path. The square-crop flag from the launch intent is
 * applied to the crop arguments before the crop fragment receives them.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.fragments.camera.PhotoFragmentManager;

/**
 * Takes a photo with the camera or picks one from the gallery, then crops it; the cropped file's path comes
 * back in the result extra "com.brivivel.android.app.RESULT_IMAGE_PATH".
 */
public class PhotoActivity extends AppCompatActivity implements PhotoFragmentManager {

    public static final String EXTRA_SQUARE_CROP = "square_crop";

    public static Intent intent(Context context, boolean squareCrop) {
        return new Intent(context, PhotoActivity.class).putExtra(EXTRA_SQUARE_CROP, squareCrop);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_frame, new PhotoCameraFragment())
                    .commit();
        }
    }

    @Override
    public void switchFragment(FragmentType type, Bundle params) {
        if (type == FragmentType.CAMERA) {
            // Pops the crop entry to show the camera again; with an empty back stack popBackStack
            // does nothing.
            getSupportFragmentManager().popBackStack();
            return;
        }
        if (getIntent().getBooleanExtra(EXTRA_SQUARE_CROP, false)) {
            // needSquareCrop gets the same bundle that becomes the fragment's arguments below.
            CropPhotoFragment.needSquareCrop(params);
        }
        Fragment fragment = new CropPhotoFragment();
        fragment.setArguments(params);
        // Added to the back stack, so system back or a CAMERA switch returns to the camera
        // fragment underneath.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or a result with no data or uri, is ignored and the camera screen
        // stays.
        super.onActivityResult(requestCode, resultCode, data);
        // the gallery's answer to the picker that the camera screen opened
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bundle args = CropPhotoFragment.createArguments(data.getData(), false);
            CropPhotoFragment.fromGallery(args);
            // Goes through switchFragment, so a gallery pick also gets the square-crop flag when
            // the launch intent asked for it.
            switchFragment(FragmentType.CROP, args);
        }
    }
}
