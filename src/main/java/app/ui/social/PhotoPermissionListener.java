/*
 * Permission callback for saving a photo: when permission is granted it asks the
 * SocialActionHelper's action presenter to save the photo, and when it is rejected it shows a long
 * toast on the helper's activity saying the permission is needed.
 */
package app.ui.social;

import android.widget.Toast;

import com.brivivel.android.app.mvp.timeline.SocialActionHelper;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.tkac.confotzn9q.R;

public class PhotoPermissionListener implements PermissionsHelper.PermissionListener {

    public final SocialActionHelper socialActionHelper;

    public PhotoPermissionListener(SocialActionHelper socialActionHelper) {
        this.socialActionHelper = socialActionHelper;
    }

    @Override
    public void onPermissionsGranted() {
        socialActionHelper.actionPresenter.savePhoto();
    }

    @Override
    public void onPermissionsRejected() {
        Toast.makeText(socialActionHelper.activity, R.string.application_needs_this_permission_to_save_a_photo, Toast.LENGTH_LONG).show();
    }
}
