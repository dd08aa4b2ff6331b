/*
 * Base error hook for every social callback: it receives the network id, request id, message and
 * extra data.
 */
package social.callbacks.base;

public interface SocialErrorCallback {
    public void onError(int socialNetworkId, String requestId, String errorMessage, Object data);
}
