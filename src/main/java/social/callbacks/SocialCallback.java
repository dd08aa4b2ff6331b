/*
 * Reports a boolean result for a given network and user id.
 */
package social.callbacks;

import social.callbacks.base.SocialErrorCallback;

public interface SocialCallback extends SocialErrorCallback {
    void onResult(int socialNetworkId, String userId, boolean result);
}
