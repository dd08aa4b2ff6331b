package com.brivivel.android.app.fragments.settings.suggestion;

/**
 * A field of the profile form that can take a suggested value (e.g. from a social network) instead of its
 * current one; a switch next to the field changes between them.
 */
public interface FieldAdviser {

    /** Sets the current value of the field and the suggested one. */
    void advise(String defaultValue, String suggestedValue);

    /**
     * State of this field's switch; pass a saved state to updateState to put the switch back.
     */
    FieldState getState();

    void updateState(FieldState state);
}
