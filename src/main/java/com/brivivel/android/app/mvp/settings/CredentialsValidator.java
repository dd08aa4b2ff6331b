/*
 * Checks email and password input locally and returns the first problem found as a
 * ValidationResult, or SUCCESS. In both validate overloads the email is checked before the
 * password, so an invalid email hides any password problem. Each individual check also stops at
 * its first failure.
 */
package com.brivivel.android.app.mvp.settings;

import android.text.TextUtils;
import android.util.Patterns;

import com.brivivel.android.app.R;

public class CredentialsValidator {

    /**
     * Each non-success value carries the string resource id of its user-facing message. SUCCESS
     * uses -1 because it has no message.
     */
    public enum ValidationResult {
        SUCCESS(-1),
        EMAIL_EMPTY(R.string.email_is_empty),
        EMAIL_INVALID(R.string.email_is_invalid),
        PASSWORD_EMPTY(R.string.password_is_empty),
        PASSWORD_NOT_MATCH(R.string.password_does_not_match),
        PASSWORD_TOO_SHORT(R.string.password_is_too_short);

        public final int descriptionId;

        ValidationResult(int descriptionId) {
            this.descriptionId = descriptionId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }
    }

    public static final int MIN_PASSWORD_LENGTH = 6;

    public ValidationResult validate(String email, String password) {
        ValidationResult result = validateEmail(email);
        if (result == ValidationResult.SUCCESS) {
            result = validatePassword(password);
        }
        return result;
    }

    public ValidationResult validate(String email, String password, String passwordConfirmation) {
        ValidationResult result = validateEmail(email);
        if (result == ValidationResult.SUCCESS) {
            result = validatePassword(password, passwordConfirmation);
        }
        return result;
    }

    public ValidationResult validateEmail(String email) {
        // TextUtils.isEmpty treats null as empty, so null input gives EMAIL_EMPTY and never
        // reaches the pattern matcher.
        if (TextUtils.isEmpty(email)) {
            return ValidationResult.EMAIL_EMPTY;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return ValidationResult.EMAIL_INVALID;
        } else {
            return ValidationResult.SUCCESS;
        }
    }

    public ValidationResult validatePassword(String password) {
        // Null also counts as empty here, so the length check below only ever sees a non-null
        // string.
        if (TextUtils.isEmpty(password)) {
            return ValidationResult.PASSWORD_EMPTY;
        } else if (password.length() < MIN_PASSWORD_LENGTH) {
            return ValidationResult.PASSWORD_TOO_SHORT;
        } else {
            return ValidationResult.SUCCESS;
        }
    }

    public ValidationResult validatePassword(String password, String passwordConfirmation) {
        ValidationResult result = validatePassword(password);
        // password is known to be non-empty at this point, so calling equals on it is safe from
        // null. A null or different confirmation, such as "abcdef" against "abcdeg", gives
        // PASSWORD_NOT_MATCH.
        if (result == ValidationResult.SUCCESS && !password.equals(passwordConfirmation)) {
            result = ValidationResult.PASSWORD_NOT_MATCH;
        }
        return result;
    }
}
