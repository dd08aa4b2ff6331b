/*
 * Extends error handling with a success hook that delivers a SocialPerson together with the
 * request code that fetched it.
 */
package social.callbacks;

import com.androidsocialnetworks.lib.SocialPerson;

import social.callbacks.base.SocialErrorCallback;

public interface SocialPersonCallback extends SocialErrorCallback {
    public void onRequestSocialPersonSuccess(int requestCode, SocialPerson socialPerson);
}
