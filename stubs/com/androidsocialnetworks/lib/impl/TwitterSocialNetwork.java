// Stand-in for the AndroidSocialNetworks library (com.androidsocialnetworks.lib, no artifact), written from the app's callers.
package com.androidsocialnetworks.lib.impl;

import com.androidsocialnetworks.lib.SocialNetwork;

public class TwitterSocialNetwork extends SocialNetwork {
    public static final int ID = 1;

    @Override
    public int getID() {
        return ID;
    }
}
