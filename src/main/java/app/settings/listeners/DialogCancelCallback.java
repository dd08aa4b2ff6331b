/*
 * Lets a MaterialDialog button act as a cancel: pressing it calls the wrapped OnCancelListener
 * with the dialog itself, whatever the button's action.
 */
package app.settings.listeners;

import android.content.DialogInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogCancelCallback implements MaterialDialog.SingleButtonCallback {

    private final DialogInterface.OnCancelListener cancelListener;

    public DialogCancelCallback(final DialogInterface.OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public final void onClick(final MaterialDialog dialog, final DialogAction action) {
        // MaterialDialog is a Dialog, so it can be passed as the DialogInterface.
        cancelListener.onCancel(dialog);
    }
}
