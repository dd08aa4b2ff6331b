/*
 * Connects an EmailVerificationPresenter to on-screen dialogs. A screen calls attach with a
 * Context and a progress callback, then forwards verification links through verifyEmail or resend
 * requests through resendVerificationEmail. The presenter answers through the View methods below,
 * each of which opens a dialog that touching outside does not dismiss. Every choice that ends the
 * flow goes through notifyVerificationFinished, and the resend buttons hand control back to the
 * presenter instead. The Context and the progress callback are only set between attach and detach,
 * and the View methods build their dialogs from that Context.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brivivel.android.app.R;
import com.brivivel.android.app.mvp.settings.EmailVerificationPresenter;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.dialog.DialogWithImageBuilder;

import rx.functions.Action0;
import rx.functions.Action1;
import androidx.core.content.ContextCompat;

public class EmailVerificationHelper implements EmailVerificationPresenter.View {

    /**
     * Stays the same for the helper's whole lifetime; each attach and detach connects it to this
     * helper or disconnects it.
     */
    public final EmailVerificationPresenter emailVerificationPresenter;

    public Context context;
    /**
     * Null before attach and after detach; notifyShowProgress checks for null, so progress calls
     * made outside that window do nothing.
     */
    public Action1<Boolean> onShowProgressAction;
    /**
     * Set only through onFinishAction and not cleared by detach, so a finish callback survives a
     * detach and a later attach.
     */
    public Action0 onVerificationFinishedAction;

    public EmailVerificationHelper(EmailVerificationPresenter emailVerificationPresenter) {
        this.emailVerificationPresenter = emailVerificationPresenter;
    }

    /**
     * Matches on the start of the full URI text, so any path or query after the fixed activation
     * prefix is accepted, while a different scheme or host returns false.
     */
    public static boolean isVerificationUri(Uri uri) {
        return uri.toString().startsWith("https://verify.example/account/activate/");
    }

    private void notifyShowProgress(boolean visible) {
        if (onShowProgressAction != null) {
            onShowProgressAction.call(visible);
        }
    }

    /**
     * The user status refresh is requested before the optional callback runs, and it runs even
     * when no callback is set.
     */
    private void notifyVerificationFinished() {
        emailVerificationPresenter.updateUserStatus();

        if (onVerificationFinishedAction != null) {
            onVerificationFinishedAction.call();
        }
    }

    public void attach(Context context, Action1<Boolean> onShowProgressAction) {
        this.context = context;
        this.onShowProgressAction = onShowProgressAction;

        // The fields are assigned first, so any View call the presenter makes during attachView
        // already has the Context and progress action.
        emailVerificationPresenter.attachView(this);
    }

    public void detach() {
        emailVerificationPresenter.detachView();

        // Hides the progress indicator before the callback is dropped; otherwise a spinner shown
        // for a request still in flight would stay visible after detach.
        notifyShowProgress(false);

        onShowProgressAction = null;
        context = null;
    }

    public void resendVerificationEmail() {
        emailVerificationPresenter.resendVerificationEmail();
    }

    @Override
    public void showVerificationProgress() {
        notifyShowProgress(true);
    }

    @Override
    public void hideVerificationProgress() {
        notifyShowProgress(false);
    }

    @Override
    public void onEmailVerified() {
        new MaterialDialog.Builder(context)
                .canceledOnTouchOutside(false)
                .title(R.string.email_verified)
                .positiveText(R.string.close)
                .onPositive((dialog, which) -> notifyVerificationFinished())
                .show();
    }

    @Override
    public void onEmailVerificationError(boolean userNotFound) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .canceledOnTouchOutside(false)
                .title(R.string.something_went_wrong)
                .content(R.string.email_not_verified);

        // A missing user gets a resend offer with cancel; any other error only offers close, and
        // that also finishes the flow.
        if (userNotFound) {
            builder.negativeText(android.R.string.cancel)
                    .positiveText(R.string.resend_email)
                    .onNegative((dialog, which) -> notifyVerificationFinished())
                    .onPositive((dialog, which) -> {
                        emailVerificationPresenter.resendVerificationEmail();
                        dialog.cancel();
                    });
        } else {
            builder.positiveText(R.string.close)
                    .onPositive((dialog, which) -> notifyVerificationFinished());
        }
        builder.show();
    }

    @Override
    public void onVerificationLinkExpired() {
        // An expired link offers the same choice as a missing user: resend and wait for the
        // presenter, or cancel and finish.
        new MaterialDialog.Builder(context)
                .canceledOnTouchOutside(false)
                .title(R.string.email_verification_link_expired)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.resend_email)
                .onPositive((dialog, which) -> {
                    emailVerificationPresenter.resendVerificationEmail();
                    dialog.cancel();
                })
                .onNegative((dialog, which) -> notifyVerificationFinished())
                .show();
    }

    @Override
    public void onVerificationEmailSentFailed() {
        // Try again calls the presenter again, so repeated send failures can show this dialog
        // several times before the user cancels.
        new DialogWithImageBuilder(context)
                .title(R.string.email_confirmation_error_caption)
                .iconRes(R.drawable.resend_verification_email_error)
                .content(R.string.email_confirmation_error_text)
                .canceledOnTouchOutside(false)
                .negativeText(android.R.string.cancel)
                .onNegative((dialog, which) -> notifyVerificationFinished())
                .positiveText(R.string.try_again)
                .onPositive((d, which) -> {
                    emailVerificationPresenter.resendVerificationEmail();
                    d.cancel();
                })
                .show();
    }

    @Override
    public void onVerificationEmailSent(String email) {
        // Builds the message with the address inserted into it and makes that occurrence bold.
        Spannable spannable = Utils.textSpan(
                context.getString(R.string.email_confirmation_text, email),
                email, new StyleSpan(Typeface.BOLD));

        // The return value is not used, so only changes made to the spannable passed in, which add
        // the colour to the same address, reach the dialog.
        Utils.textSpan(spannable, email,
                new ForegroundColorSpan(ContextCompat.getColor(context, R.color.darth_vader))
        );

        new DialogWithImageBuilder(context)
                .title(R.string.email_confirmation_resend_caption)
                .iconRes(R.drawable.resend_verification_email)
                .content(spannable)
                .canceledOnTouchOutside(false)
                .negativeText(android.R.string.cancel)
                .positiveText(R.string.open_mail)
                .onPositive((dialog, which) -> IntentUtils.openMailClient(context))
                .onAny((dialog, which) -> notifyVerificationFinished())
                .show();
    }

    /**
     * Passes the whole link text, prefix included, to the presenter.
     */
    public void verifyEmail(Uri uri) {
        emailVerificationPresenter.verifyEmail(uri.toString());
    }

    /**
     * Replaces any earlier finish callback; it can be set before or after attach.
     */
    public void onFinishAction(Action0 onVerificationFinishedAction) {
        this.onVerificationFinishedAction = onVerificationFinishedAction;
    }
}
