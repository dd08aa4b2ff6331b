/*
 * Shared MaterialDialogs button callback that cancels the dialog whose button was pressed,
 * whatever the action, so the dialog's cancel listener runs before it is dismissed.
 */
package app.ui.social;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class CancelDialogCallback implements MaterialDialog.SingleButtonCallback {
    public static final CancelDialogCallback INSTANCE = new CancelDialogCallback();

    private CancelDialogCallback() {
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.cancel();
    }
}
