/*
 * Adds no methods of its own; implementers handle only onError from SocialErrorCallback.
 */
package social.callbacks;

import social.callbacks.base.SocialErrorCallback;

public interface SocialNetworkCallback extends SocialErrorCallback {
}
