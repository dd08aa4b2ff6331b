/*
 * Builds and shows three Material dialogs about turning messaging off or on, taking text and
 * colours from resources. Each helper wires in the caller's callbacks and shows the dialog at
 * once. None returns the dialog, so callers cannot dismiss it later.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;

import app.settings.listeners.DialogCancelCallback;

public class SettingsDialogs {

    /**
     * Asks to confirm disabling messaging. The negative button reaches dialogCancel through a
     * DialogCancelCallback wrapper, and cancelling the dialog reaches it directly. The caller
     * therefore handles both ways out in one listener.
     */
    public static void showDisableMessagingDialog(Context context,
                                                  MaterialDialog.SingleButtonCallback onPositiveAction,
                                                  DialogInterface.OnCancelListener dialogCancel) {
        new MaterialDialog.Builder(context)
                .title(R.string.disable_messaging_dialog_title)
                .content(R.string.disable_messaging_dialog_content)
                .positiveText(R.string.disable)
                .positiveColorRes(R.color.salmon)
                .negativeText(android.R.string.cancel)
                .onPositive(onPositiveAction)
                .onNegative(new DialogCancelCallback(dialogCancel))
                .cancelListener(dialogCancel)
                .show();
    }

    /**
     * Has only a Close button, but onAny fires the given callback for whichever button is pressed.
     * cancelable(false) prevents back presses and outside taps from closing the dialog without
     * running that callback.
     */
    public static void showMessagingDisableByOrganizerDialog(Context context,
                                                             MaterialDialog.SingleButtonCallback onPositiveAction) {
        new MaterialDialog.Builder(context)
                .title(R.string.conversations_list_disabled)
                .content(R.string.conversations_list_disabled_by_organizer_message)
                .negativeText(R.string.close)
                .onAny(onPositiveAction)
                .cancelable(false)
                .show();
    }

    /**
     * Because it is not cancelable, this dialog closes only through one of its two buttons, and
     * each button runs its own callback.
     */
    public static void showMessagingDisabledDialog(Context context,
                                                    MaterialDialog.SingleButtonCallback onPositiveAction,
                                                   MaterialDialog.SingleButtonCallback onNegativeAction) {
        new MaterialDialog.Builder(context)
                .title(R.string.enable_messaging_dialog_title)
                .content(R.string.enable_messaging_dialog_content)
                .negativeText(android.R.string.cancel)
                .onNegative(onNegativeAction)
                .positiveText(R.string.enable)
                .onPositive(onPositiveAction)
                .cancelable(false)
                .show();
    }
}
