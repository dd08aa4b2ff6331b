// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, no artifact), written from the app's callers.
package com.androidsocialnetworks.lib;

public class SocialNetworkException extends RuntimeException {
    public SocialNetworkException(String detailMessage) {
        super(detailMessage);
    }
}
