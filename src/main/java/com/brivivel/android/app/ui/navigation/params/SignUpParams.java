/*
 * Immutable AutoValue parameters for a sign-up screen: an optional email, a verified flag, and
 * optional first and last names. The shorter create overloads chain into longer ones with
 * defaults, so create() gives a null email, verified false and null names.
 */
package com.brivivel.android.app.ui.navigation.params;

import androidx.annotation.Nullable;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SignUpParams implements ContentParams {

    @Nullable
    public abstract String email();

    public abstract boolean verified();

    @Nullable
    public abstract String firstName();

    @Nullable
    public abstract String lastName();

    public static SignUpParams create() {
        return create(null);
    }

    public static SignUpParams create(@Nullable String email) {
        return create(email, false);
    }

    /**
     * Names are always null here; only the four-argument overload sets them.
     */
    public static SignUpParams create(@Nullable String email, boolean verified) {
        return new AutoValue_SignUpParams(email, verified, null, null);
    }

    public static SignUpParams create(@Nullable String email, boolean verified,
                                      @Nullable String firstName,
                                      @Nullable String lastName) {
        return new AutoValue_SignUpParams(email, verified, firstName, lastName);
    }
}
