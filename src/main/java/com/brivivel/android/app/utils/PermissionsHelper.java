/*
 * Requests runtime permissions for an activity and reports the outcome through PermissionListener.
 * When every permission is already held, the listener fires at once; otherwise the request goes
 * through one headless PermissionHelperFragment, found or added under PERMISSION_HELPER_TAG.
 */
package com.brivivel.android.app.utils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.brivivel.android.app.fragments.PermissionHelperFragment;

/**
 * Helps to request for permissions.
 */
public class PermissionsHelper {

    /**
     * The lookup and the add both use this tag, so they must agree or a second fragment would be
     * created.
     */
    public static String PERMISSION_HELPER_TAG = "PERMISSION_HELPER_TAG";

    public static void requestPermissions(@NonNull AppCompatActivity activity, @NonNull String[] permissions,
                                          @NonNull PermissionListener listener) {
        if (Utils.permissionGranted(activity, permissions)) {
            listener.onPermissionsGranted();
        } else {
            // Finding the fragment by tag lets repeated calls reuse the attached one instead of
            // stacking duplicates.
            PermissionHelperFragment fragment = (PermissionHelperFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(PERMISSION_HELPER_TAG);
            if (fragment == null) {
                fragment = new PermissionHelperFragment();
                activity.getSupportFragmentManager()
                        .beginTransaction()
                        .add(fragment, PERMISSION_HELPER_TAG)
                        .commit();
            }
            fragment.requestPermissions(activity, permissions, listener);
        }
    }

    public interface PermissionListener {
        void onPermissionsGranted();

        void onPermissionsRejected();
    }
}
