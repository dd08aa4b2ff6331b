/*
 * Finishes a file download after a permission prompt. If permission is granted, it downloads the
 * given URL under the given name through the fragment's activity. If it is refused, it shows a
 * long toast saying the permission is needed.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.tkac.confotzn9q.R;

public class WebViewPermissionListener implements PermissionsHelper.PermissionListener {
    public final WebViewFragment fragment;
    public final String fileUrl;
    public final String fileName;

    public WebViewPermissionListener(WebViewFragment fragment, String fileUrl, String fileName) {
        this.fragment = fragment;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
    }

    @Override
    public void onPermissionsGranted() {
        // The URL and file name are fixed at construction, so each requested download needs its
        // own listener.
        Utils.downloadFileUrl(fileUrl, fileName, fragment.getBaseActivity());
    }

    @Override
    public void onPermissionsRejected() {
        Toast.makeText(fragment.getBaseActivity(), R.string.application_needs_this_permission_to_save_a_file, Toast.LENGTH_LONG).show();
    }
}
