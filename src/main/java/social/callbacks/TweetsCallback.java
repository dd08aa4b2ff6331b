/*
 * Delivers a social network's tweets by its id; errors arrive through the parent callback.
 */
package social.callbacks;

import java.util.List;

import social.callbacks.base.SocialErrorCallback;
import twitter4j.Status;

public interface TweetsCallback extends SocialErrorCallback {
    void onTweets(int socialNetworkId, List<Status> tweets);
}
