/*
 * Asks for runtime permissions on behalf of a PermissionsHelper.PermissionListener and reports the
 * outcome to it. If Utils.permissionGranted already reports the permissions as held, the listener
 * is called at once. Otherwise the request is sent now when the fragment is resumed, or stored and
 * sent from onResume. The listener is held only weakly and is cleared after every permissions
 * result.
 */
package com.brivivel.android.app.fragments;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;

import java.lang.ref.WeakReference;

public class PermissionHelperFragment extends Fragment {

    public static int PERMISSION_HELPER_REQUEST_CODE = 39;

    public WeakReference<PermissionsHelper.PermissionListener> permissionListenerRef;

    public String[] permissions;
    public boolean shouldRequestOnResume = false;

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The outcome comes from checking the permissions again against the activity, not from
        // grantResults. A listener that has already been garbage-collected gets no callback.
        if (requestCode == PERMISSION_HELPER_REQUEST_CODE) {
            if (permissionListenerRef != null) {
                PermissionsHelper.PermissionListener listener = permissionListenerRef.get();

                if(listener != null) {
                    if (Utils.permissionGranted(getActivity(), permissions)) {
                        listener.onPermissionsGranted();
                    } else {
                        listener.onPermissionsRejected();
                    }
                }
            }
        }

        if(permissionListenerRef != null) {
            permissionListenerRef.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sends a request that was postponed while the fragment was not resumed
        if(shouldRequestOnResume) {
            shouldRequestOnResume = false;
            requestPermissions(permissions, PERMISSION_HELPER_REQUEST_CODE);
        }
    }

    public void requestPermissions(Context context, String[] permissions, PermissionsHelper.PermissionListener permissionListener) {

        if (Utils.permissionGranted(context, permissions)) {
            permissionListener.onPermissionsGranted();
        } else {
            permissionListenerRef = new WeakReference<>(permissionListener);

            // When the fragment is not resumed, only the latest call is stored. A second call
            // before onResume replaces the first call's permissions and listener.
            if(isResumed()) {
                requestPermissions(permissions, PERMISSION_HELPER_REQUEST_CODE);
            }
            else {
                this.permissions = permissions;
                this.shouldRequestOnResume = true;
            }
        }
    }
}
