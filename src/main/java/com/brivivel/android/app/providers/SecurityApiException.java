package com.brivivel.android.app.providers;

/** The backend refused the app's access code. */
public class SecurityApiException extends RuntimeException {

    /**
     * Unchecked, so it can be thrown from Rx operators and lambdas without being declared.
     */
    public SecurityApiException(String message) {
        super(message);
    }
}
