/*
 * Checks a demo request's email, sends the request through the RPC API and reports success or
 * failure to the attached view on the main thread; attaching the view also hands it the current
 * profile when there is one. subscribeToView must run before requestDemo, because it creates the
 * serial subscription that requestDemo fills, and the field is null until then.
 */
package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;

import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import rx.android.schedulers.AndroidSchedulers;

public class RequestDemoPresenterImpl extends BasePresenter<RequestDemoPresenter.View>
    implements RequestDemoPresenter {

    public final RpcApi rpcApi;
    public final UserProfileProvider userProfileProvider;

    public SerialSubscription innerSubscription;

    public RequestDemoPresenterImpl(RpcApi rpcApi,
                                    UserProfileProvider userProfileProvider) {
        this.rpcApi = rpcApi;
        this.userProfileProvider = userProfileProvider;
    }

    @Override
    public void requestDemo(String firstName,
                            String email,
                            String notes) {
        // An invalid email never reaches the API: the view is told and the method returns with no
        // request made.
        if (!Utils.isValidEmail(email)) {
            withView(RequestDemoPresenter.View::onEmailInvalid);
            return;
        }

        String languageCode = "";

        // Setting a SerialSubscription unsubscribes whatever it held before, so a second tap drops
        // the earlier pending request and only the newest result reaches the view.
        innerSubscription.set(rpcApi.requestDemo(firstName, email, notes, languageCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> withView(RequestDemoPresenter.View::onDemoRequestSuccess)
                        , e -> withView(RequestDemoPresenter.View::onDemoRequestError)));
    }

    @Override
    public void subscribeToView(RequestDemoPresenter.View view, CompositeSubscription compositeSubscription) {
        // A new serial slot per attach, registered in the view's composite so that tearing down
        // the view also cancels any request in flight.
        innerSubscription = new SerialSubscription();
        compositeSubscription.add(innerSubscription);

        Profile profile = userProfileProvider.profile();
        // A null profile sends nothing to the view.
        if (profile != null) {
            view.onProfileReceived(profile);
        }
    }
}
