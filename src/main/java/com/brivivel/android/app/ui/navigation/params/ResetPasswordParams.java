/*
 * Holds an email and whether the reset flow is at its first step.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ResetPasswordParams implements ContentParams {
    public abstract String email();
    public abstract boolean firstStep();

    public static ResetPasswordParams create(String email, boolean firstStep) {
        return new AutoValue_ResetPasswordParams(email, firstStep);
    }

    /**
     * firstStep and secondStep differ only in the flag, true for the first and false for the
     * second. Both keep the email as given.
     */
    public static ResetPasswordParams firstStep(String email) {
        return create(email, true);
    }

    public static ResetPasswordParams secondStep(String email) {
        return create(email, false);
    }
}
