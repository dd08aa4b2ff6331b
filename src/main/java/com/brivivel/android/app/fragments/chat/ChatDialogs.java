/*
 * Static helpers that build and show MaterialDialogs for blocking, unblocking, blocked
 * participants, a blocked participant and a participant who has not joined. Callers pass a context
 * and the button callbacks; the dialogs hold no state of their own.
 */
package com.brivivel.android.app.fragments.chat;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.model.chat.ChatParticipant;

import java.util.List;

public class ChatDialogs {

    /**
     * The block action is the positive button, coloured salmon; cancel just dismisses.
     */
    public static void showBlockOpponentDialog(
            @NonNull Context context,
            @NonNull MaterialDialog.SingleButtonCallback onPositiveClick
    ){

        new MaterialDialog.Builder(context)
                .title(R.string.block_dialog_title)
                .content(R.string.chat_block_user_alert)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.block)
                .positiveColorRes(R.color.salmon)
                .onPositive(onPositiveClick)
                .show();

    }

    public static void showUnblockConfirmationDialog(
            @NonNull Context context,
            @NonNull MaterialDialog.SingleButtonCallback onPositiveClick
    ){

        new MaterialDialog.Builder(context)
                .title(R.string.unblock_dialog_title)
                .content(R.string.chat_unblock_user_alert)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.unblock)
                .onPositive(onPositiveClick)
                .show();

    }

    /**
     * Lists the participants with each one's toString, joined by "," with no space, and picks the
     * plural form by list size. For two participants, count is 2 and the joined text fills the
     * format argument. cancelable(false) means the user has to choose continue or leave.
     */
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
                .title(R.string.continue_conversation)
                .content((CharSequence) message)
                .negativeText(R.string.leave)
                .negativeColorRes(R.color.salmon)
                .positiveText(R.string.continue_verb)
                .onPositive(onPositiveClick)
                .onNegative(onNegativeClick)
                .cancelable(false)
                .show();
    }

    /**
     * The positive button is labelled cancel and only dismisses; unblocking is the negative
     * button.
     */
    public static void showParticipantBlockedDialog(
            @NonNull Context context,
            @NonNull MaterialDialog.SingleButtonCallback onNegativeClick
    ) {
        new MaterialDialog.Builder(context)
                .content(R.string.participant_blocked_message)
                .positiveText(android.R.string.cancel)
                .negativeText(R.string.unblock_this_user)
                .onNegative(onNegativeClick)
                .show();
    }

    /**
     * Information only: a single close button with no callback.
     */
    public static void showParticipantHasNotJoinedDialog(
            @NonNull Context context
    ) {
        new MaterialDialog.Builder(context)
                .content(R.string.user_has_not_joined_the_event)
                .positiveText(R.string.close)
                .show();
    }

}
