package com.brivivel.android.app.model;

/**
 * Social networks a profile can be connected with; the names are the keys of {@code Profile.social()}
 * and the values sent to {@code profile.connect}/{@code profile.disconnect}.
 * The first value is the plain email account, the others follow the order of the HubSettings login flags.
 */
public enum SocialNetwork {
    /**
     * The constant names are sent and looked up as strings, so renaming one changes the wire
     * value.
     */
    email, twitter, facebook, linkedin, chatter
}
