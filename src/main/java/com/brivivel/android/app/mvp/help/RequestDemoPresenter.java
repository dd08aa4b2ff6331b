package com.brivivel.android.app.mvp.help;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Sends a "request a demo" of the Brivivel platform ({@code hub.requestDemo}).
 */
public interface RequestDemoPresenter extends Presenter<RequestDemoPresenter.View> {

    interface View {
        void onProfileReceived(Profile profile);

        void onEmailInvalid();

        void onDemoRequestSuccess();

        void onDemoRequestError();
    }

    void requestDemo(String firstName, String email, String notes);
}
