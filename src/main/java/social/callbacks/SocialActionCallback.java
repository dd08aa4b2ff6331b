/*
 * Adds a success hook that receives the network id and the request id.
 */
package social.callbacks;

import social.callbacks.base.SocialErrorCallback;

public interface SocialActionCallback extends SocialErrorCallback {
    void onSuccess(int socialNetworkId, String requestId);
}
