package social.callbacks;

import social.callbacks.base.SocialErrorCallback;

public interface SocialCallback extends SocialErrorCallback {
}
