/*
 * Adds progress reporting as a percentage on top of the shared error hook.
 */
package social.callbacks;

import social.callbacks.base.SocialErrorCallback;

public interface ProgressCallback extends SocialErrorCallback {
    void onProgress(int percent);
}
