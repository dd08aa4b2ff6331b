package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.List;

public class ChatDialogs {

    public static void showBlockOpponentDialog(
            @NonNull Context context,
            @NonNull MaterialDialog.SingleButtonCallback onPositiveClick
    ){

        new MaterialDialog.Builder(context)
                .x(R.string.block_dialog_title)
                .i(R.string.chat_block_user_alert)
                .o(android.R.string.cancel)
                .w(R.string.block)
                .v(R.color.salmon)
                .d(onPositiveClick)
                .c();

    }

    public static void showUnblockConfirmationDialog(
            @NonNull Context context,
            @NonNull MaterialDialog.SingleButtonCallback onPositiveClick
    ){

        new MaterialDialog.Builder(context)
                .x(R.string.unblock_dialog_title)
                .i(R.string.chat_unblock_user_alert)
                .o(android.R.string.cancel)
                .w(R.string.unblock)
                .d(onPositiveClick)
                .c();

    }

    public static void showBlockedParticipantsDialog(
            @NonNull Context context,
            @NonNull MaterialDialog.SingleButtonCallback onPositiveClick,
            @NonNull MaterialDialog.SingleButtonCallback onNegativeClick,
            @NonNull List<ChatParticipant> participants
    ) {
        int count = participants.size();
        String formattedList = TextUtils.join(",", participants);
        String message = context.getResources().getQuantityString(R.plurals.continue_conversation_message, count, formattedList);

        new MaterialDialog.Builder(context)
                .x(R.string.continue_conversation)
                .a((CharSequence) message)
                .o(R.string.leave)
                .n(R.color.salmon)
                .w(R.string.continue_verb)
                .d(onPositiveClick)
                .b(onNegativeClick)
                .b(false)
                .c();
    }

    public static void showParticipantBlockedDialog(
            @NonNull Context context,
            @NonNull MaterialDialog.SingleButtonCallback onNegativeClick
    ) {
        new MaterialDialog.Builder(context)
                .i(R.string.participant_blocked_message)
                .w(android.R.string.cancel)
                .o(R.string.unblock_this_user)
                .b(onNegativeClick)
                .c();
    }

    public static void showParticipantHasNotJoinedDialog(
            @NonNull Context context
    ) {
        new MaterialDialog.Builder(context)
                .i(R.string.user_has_not_joined_the_event)
                .w(R.string.close)
                .c();
    }

}
