package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.DialogInterface;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;

public class SettingsDialogs {

    public static void showDisableMessagingDialog(Context context,
                                                  MaterialDialog.SingleButtonCallback onPositiveAction,
                                                  DialogInterface.OnCancelListener dialogCancel) {
        new MaterialDialog.Builder(context)
                .x(R.string.disable_messaging_dialog_title)
                .i(R.string.disable_messaging_dialog_content)
                .w(R.string.disable)
                .v(R.color.salmon)
                .o(android.R.string.cancel)
                .d(onPositiveAction)
                .b(new DialogCancelCallback(dialogCancel))
                .a(dialogCancel)
                .c();
    }

    public static void showMessagingDisableByOrganizerDialog(Context context,
                                                             MaterialDialog.SingleButtonCallback onPositiveAction) {
        new MaterialDialog.Builder(context)
                .x(R.string.conversations_list_disabled)
                .i(R.string.conversations_list_disabled_by_organizer_message)
                .o(R.string.close)
                .a(onPositiveAction)
                .b(false)
                .c();
    }

    public static void showMessagingDisabledDialog(Context context,
                                                    MaterialDialog.SingleButtonCallback onPositiveAction,
                                                   MaterialDialog.SingleButtonCallback onNegativeAction) {
        new MaterialDialog.Builder(context)
                .x(R.string.enable_messaging_dialog_title)
                .i(R.string.enable_messaging_dialog_content)
                .o(android.R.string.cancel)
                .b(onNegativeAction)
                .w(R.string.enable)
                .d(onPositiveAction)
                .b(false)
                .c();
    }
}
