/*
 * Login callback for a new-tweet fragment whose success and error handlers do nothing.
 */
package app.guide.listeners;

import com.brivivel.android.app.fragments.guide.NewTweetFragment;

import social.callbacks.LoginSuccessCallback;

public class NewTweetLoginCallback implements LoginSuccessCallback {

    /**
     * The fragment argument is not stored.
     */
    public NewTweetLoginCallback(NewTweetFragment newTweetFragment) {
    }

    @Override
    public void onLoginSuccess(int requestId) {

    }

    @Override
    public void onError(int errorCode, String errorLog, String errorData, Object dataObject) {

    }
}
