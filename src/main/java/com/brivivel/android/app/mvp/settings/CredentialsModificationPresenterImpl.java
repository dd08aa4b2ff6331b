/*
 * Drives the credentials settings screen. Each change request is first checked locally by a
 * CredentialsValidator, and only a SUCCESS result leads to an RPC call, whose outcome reaches the
 * view on the Android main thread. Server failures are sorted into CredentialError categories by
 * handleError. Every request subscription is added to innerSubscription, which subscribeToView
 * creates, so that method must run before loadProfile or any change call. Unsubscribing the view
 * subscription cancels all of these requests.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import rx.subscriptions.CompositeSubscription;

public class CredentialsModificationPresenterImpl extends BasePresenter<CredentialsModificationPresenter.View>
        implements CredentialsModificationPresenter {

    public final Cursor<AppearanceSettings.Colors> appColorsCursor;
    public final UserProfileProvider userProfileProvider;
    public final RpcApi rpcApi;
    public final CredentialsValidator validator;

    /**
     * Holds in-flight request subscriptions for the current view. It is null until the first
     * subscribeToView and is replaced with a fresh instance on each later one.
     */
    public CompositeSubscription innerSubscription;

    public CredentialsModificationPresenterImpl(Cursor<AppearanceSettings.Colors> appColorsCursor,
                                         UserProfileProvider userProfileProvider,
                                         RpcApi rpcApi) {
        this.appColorsCursor = appColorsCursor;
        this.userProfileProvider = userProfileProvider;
        this.rpcApi = rpcApi;
        validator = new CredentialsValidator();
    }

    /**
     * Maps a failure to a CredentialError. SecurityApiException gives SECURITY_ERROR, a
     * JsonRpcException is matched on its exact, case-sensitive RPC error message, and anything
     * else gives UNKNOWN_ERROR. For example, the message "Email is already used" becomes
     * EMAIL_ALREADY_USED_ERROR, while "email is already used" falls through to UNKNOWN_ERROR.
     */
    private void handleError(Throwable e) {
        CredentialError credentialError;
        if (e instanceof SecurityApiException) {
            credentialError = CredentialError.SECURITY_ERROR;
        } else if (e instanceof JsonRpcException) {
            String errorMessage = ((JsonRpcException) e).mRpcError.message;
            // A null message matches neither constant, because equals is called on the literal, so
            // it ends as UNKNOWN_ERROR.
            if ("Permission denied".equals(errorMessage)) {
                credentialError = CredentialError.PERMISSION_ERROR;
            }else if ("Email is already used".equals(errorMessage)) {
                credentialError = CredentialError.EMAIL_ALREADY_USED_ERROR;
            } else {
                credentialError = CredentialError.UNKNOWN_ERROR;
            }
        } else {
            credentialError = CredentialError.UNKNOWN_ERROR;
        }

        withView(view -> view.onCredentialsModificationFailed(credentialError, e));
    }

    @Override
    public void changeEmail(String email, String currentPassword) {
        // Checks the email format, and that currentPassword is non-empty and at least
        // MIN_PASSWORD_LENGTH characters long. The first failing check is reported and no request
        // is sent.
        CredentialsValidator.ValidationResult validationResult = validator.validate(email, currentPassword);
        if (validationResult != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(view -> view.onCredentialsValidationFailed(validationResult));
        } else {
            // The profile reload runs in doOnSuccess, before the switch to the main thread, so it
            // starts before the view receives onCredentialsModified.
            innerSubscription.add(rpcApi.profileChangeCredentials(email, currentPassword)
                    .doOnSuccess(__ -> userProfileProvider.reload())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(__ -> withView(View::onCredentialsModified),
                            e -> handleError(e)));
        }
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, String newPasswordConfirmation) {
        // Only the new password and its confirmation are validated here. currentPassword goes to
        // the server as given, and no profile reload follows success.
        CredentialsValidator.ValidationResult validationResult = validator.validatePassword(newPassword, newPasswordConfirmation );
        if (validationResult != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(view -> view.onCredentialsValidationFailed(validationResult));
        } else {
            innerSubscription.add(rpcApi.profileChangePassword(currentPassword, newPassword)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(__ -> withView(View::onCredentialsModified),
                            e -> handleError(e)));
        }
    }

    @Override
    public void connectEmail(String currentEmail, String newPassword, String passwordConfirmation) {
        // Requires a valid email, a password of at least MIN_PASSWORD_LENGTH characters and an
        // identical confirmation. Only the email and password are passed to profileConnect.
        CredentialsValidator.ValidationResult validationResult = validator.validate(currentEmail, newPassword, passwordConfirmation);
        if (validationResult != CredentialsValidator.ValidationResult.SUCCESS) {
            withView(view -> view.onCredentialsValidationFailed(validationResult));
        } else {
            innerSubscription.add(rpcApi.profileConnect(currentEmail, newPassword)
                    .doOnSuccess(__ -> userProfileProvider.reload())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(__ -> withView(View::onCredentialsModified),
                            e -> handleError(e)));
        }
    }

    @Override
    public void loadProfile() {
        // Sends every non-null profile the provider emits to the view. Errors are only logged, so
        // the view gets no callback for them.
        innerSubscription.add(userProfileProvider.profileUpdates()
                .filter(RxUtils.notNull)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(profile -> withView(view -> view.setProfile(profile)),
                        e -> Timber.e(e, "unable to load profile")));
    }

    @Override
    public void subscribeToView(CredentialsModificationPresenter.View view, CompositeSubscription viewSubscription) {
        // A new composite is created for each attach. Adding it to viewSubscription ties every
        // later request to the view's lifetime.
        innerSubscription = new CompositeSubscription();
        viewSubscription.add(innerSubscription);

        // Forwards app colors from the cursor to the view's setAppColors.
        viewSubscription.add(RxUtils.asObservable(appColorsCursor)
                .subscribe(view::setAppColors));
    }
}
