/*
 * Handles the outcome of a permission request made before downloading a file item from a details
 * fragment. On grant it records a view of the file and starts the download; on rejection it shows
 * a long toast saying the app needs the permission to save a file.
 */
package app.guide.listeners;

import android.widget.Toast;

import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.tkac.conference.R;

public class FileDownloadPermissionListener implements PermissionsHelper.PermissionListener {

    private final BaseDetailsFragment detailsFragment;
    private final FileItem fileItem;

    public FileDownloadPermissionListener(BaseDetailsFragment detailsFragment, FileItem fileItem) {
        this.detailsFragment = detailsFragment;
        this.fileItem = fileItem;
    }

    @Override
    public void onPermissionsGranted() {
        // The view is reported under the item's id before the download is started.
        detailsFragment.mKeenHelper.reportFileView(fileItem.id());
        Utils.downloadFileItem(fileItem, detailsFragment.getBaseActivity());
    }

    @Override
    public void onPermissionsRejected() {
        Toast.makeText(detailsFragment.getBaseActivity(), R.string.application_needs_this_permission_to_save_a_file, Toast.LENGTH_LONG).show();
    }
}
