package com.brivivel.android.app.model.exceptions;

/**
 * An error whose message can be shown to the user as is; the cause is the original error.
 */
public class ExplainedException extends RuntimeException {

    /**
     * Unchecked, so it can be thrown without a throws clause.
     */
    public ExplainedException(String message, Throwable cause) {
        super(message, cause);
    }
}
