/*
 * Verifies an email address by fetching the verification link over HTTP and reading its JSON
 * reply, and resends the verification email through the RPC API. Both flows show a progress
 * indicator and report to the view on the Android main thread. Both also run through one
 * SerialSubscription, so starting a request unsubscribes the one in flight. A user counts as
 * logged in when the profile provider holds a non-null profile, which decides both the
 * expired-link case and the resend address. subscribeToView must run before either flow, because
 * it creates innerSubscription.
 */
package com.brivivel.android.app.mvp.settings;

import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class EmailVerificationPresenterImpl extends BasePresenter<EmailVerificationPresenter.View> implements EmailVerificationPresenter {
    /**
     * Outcome of reading the verification reply. ERROR covers every case not recognized as
     * verified or expired.
     */
    private static enum VerificationStatus {
        VERIFIED,
        LINK_EXPIRED,
        ERROR
    }

    public final ObjectMapper mapper;
    public final OkHttpClient httpClient;
    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    /**
     * Holds at most one active request. It is created in initInnerSubscription and tied to the
     * view subscription.
     */
    public SerialSubscription innerSubscription;

    /**
     * Set while a resend is running, so that repeated requests do not start a second one.
     */
    public final AtomicBoolean sendEmailInProgress;

    public EmailVerificationPresenterImpl(ObjectMapper mapper,
                                          OkHttpClient httpClient,
                                          RpcApi rpcApi,
                                          UserProfileProvider userProfileProvider) {
        this.mapper = mapper;
        this.httpClient = httpClient;
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;

        sendEmailInProgress = new AtomicBoolean();
    }

    @Override
    public void subscribeToView(EmailVerificationPresenter.View view, CompositeSubscription viewSubscription) {
        initInnerSubscription(viewSubscription);
    }

    @Override
    public void detachView() {
        super.detachView();

        // Reset here so a view attached later can resend again.
        sendEmailInProgress.set(false);
    }

    private Call createHttpRequest(String verificationCode) {
        Request.Builder requestBuilder = new Request.Builder();
        // The parameter is used as the full request URL; verifyEmail passes the verification link.
        requestBuilder.url(verificationCode);
        // Asks the server for JSON, which processVerificationsResponse then parses.
        requestBuilder.headers(new Headers.Builder().add("Accept", "application/json").build());
        return httpClient.newCall(requestBuilder.build());
    }

    /**
     * Returns VERIFIED when the body's "result" field reads "OK". Returns LINK_EXPIRED when its
     * "error" field reads "Token is expired" and a profile is loaded. Returns ERROR for a
     * non-success HTTP code, any other body, or a read or parse failure, which is logged.
     */
    private VerificationStatus processVerificationsResponse(Response response) {
        if (response.isSuccessful()) {
            try {
                // An OkHttp body can be read only once, so it is kept as a string and parsed twice
                // from that string.
                String jsonString = response.body().string();
                JsonNode jsonNode = mapper.readTree(jsonString).path("result");
                if (jsonNode != null && "OK".equals(jsonNode.asText())) {
                    return VerificationStatus.VERIFIED;
                }
                jsonNode = mapper.readTree(jsonString).path("error");
                if (jsonNode != null && "Token is expired".equals(jsonNode.asText())
                        && isUserLoggedIn()) {
                    return VerificationStatus.LINK_EXPIRED;
                }
            } catch (Throwable e) {
                Timber.w(e, "Error during parsing email verification response.");
            }
        }

        return VerificationStatus.ERROR;
    }

    @Override
    public void verifyEmail(String verificationLink) {
        withView(View::showVerificationProgress);

        innerSubscription.set(RxUtils.fromOkCall(createHttpRequest(verificationLink))
                .map(this::processVerificationsResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach(notification -> withView(View::hideVerificationProgress))
                .subscribe(verificationStatus -> {
                    switch (verificationStatus) {
                        case VERIFIED:
                            withView(View::onEmailVerified);
                            break;
                        case LINK_EXPIRED:
                            withView(View::onVerificationLinkExpired);
                            break;
                        case ERROR:
                            withView(view -> view.onEmailVerificationError(isUserLoggedIn()));
                            break;
                    }
                }, throwable -> withView(view -> view.onEmailVerificationError(isUserLoggedIn()))));
    }

    private boolean isUserLoggedIn() {
        return userProfileProvider.profile() != null;
    }

    @Override
    public void resendVerificationEmail() {
        String userEmail = getUserEmail();
        // Nothing happens without a logged-in user's email, or while another resend holds the
        // flag. compareAndSet claims the flag atomically.
        if (userEmail != null && sendEmailInProgress.compareAndSet(false, true)) {
            withView(View::showVerificationProgress);
            innerSubscription.set(rpcApi.profileResendVerification()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEach(notification -> {
                        // Clearing the flag on every notification lets the user retry after either
                        // success or failure.
                        sendEmailInProgress.set(false);
                        withView(View::hideVerificationProgress);
                    })
                    .subscribe(response -> withView(view -> view.onVerificationEmailSent(userEmail)),
                            throwable -> withView(View::onVerificationEmailSentFailed)));
        }
    }

    @Override
    public void updateUserStatus() {
        // Only triggers a profile reload; no view callback is made here.
        userProfileProvider.reload();
    }

    private String getUserEmail() {
        if (isUserLoggedIn()) {
            // The address is read from the profile's social map under the fixed key shown.
            return userProfileProvider.profile().social().get("brivivel");
        }

        return null;
    }

    public void initInnerSubscription(CompositeSubscription compositeSubscription) {
        innerSubscription = new SerialSubscription();
        compositeSubscription.add(innerSubscription);
    }
}
