// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, no artifact), written from the app's callers.
package com.androidsocialnetworks.lib;

import com.androidsocialnetworks.lib.impl.FacebookSocialNetwork;
import com.androidsocialnetworks.lib.impl.LinkedInSocialNetwork;
import com.androidsocialnetworks.lib.impl.TwitterSocialNetwork;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Holds the networks (Facebook, Twitter and LinkedIn are all initialized when the manager is made). */
public class SocialNetworkManager {

    /** The person who signs in to a network at its next requestLogin (no person: the sign-in is cancelled). */
    public static volatile SocialPerson testPerson;

    private final FacebookSocialNetwork facebook = new FacebookSocialNetwork();
    private final TwitterSocialNetwork twitter = new TwitterSocialNetwork();
    private final LinkedInSocialNetwork linkedIn = new LinkedInSocialNetwork();

    public FacebookSocialNetwork getFacebookSocialNetwork() {
        return facebook;
    }

    public TwitterSocialNetwork getTwitterSocialNetwork() {
        return twitter;
    }

    public LinkedInSocialNetwork getLinkedInSocialNetwork() {
        return linkedIn;
    }

    public SocialNetwork getSocialNetwork(int id) throws SocialNetworkException {
        for (SocialNetwork network : getInitializedSocialNetworks()) {
            if (network.getID() == id) {
                return network;
            }
        }
        throw new SocialNetworkException("Social network with id = " + id + " not found");
    }

    public List<SocialNetwork> getInitializedSocialNetworks() {
        return Collections.unmodifiableList(Arrays.<SocialNetwork>asList(facebook, twitter, linkedIn));
    }

    /** The networks are ready from the start: the listener is called at once. */
    public void setOnInitializationCompleteListener(OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onSocialNetworkManagerInitialized();
        }
    }

    public interface OnInitializationCompleteListener {
        void onSocialNetworkManagerInitialized();
    }
}
