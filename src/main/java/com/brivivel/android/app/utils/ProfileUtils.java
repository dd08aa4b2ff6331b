package com.brivivel.android.app.utils;

/**
 * Values of the user profile.
 */
public class ProfileUtils {

    /**
     * Holds only constants; never instantiated.
     */
    private ProfileUtils() {
    }

    /**
     * The e-mail verification state of a profile ("verified" in the profile JSON).
     */
    public enum EmailVerified {
        /**
         * Lower-case names, as the values appear in the profile JSON.
         */
        verified,
        unverified
    }
}
