/*
 * Adds a success hook that receives the login request code, alongside error reporting.
 */
package social.callbacks;

import social.callbacks.base.SocialErrorCallback;

public interface LoginSuccessCallback extends SocialErrorCallback {
    void onLoginSuccess(int requestCode);
}
