/*
 * Keeps one form field and its toggle button in a FieldState stage and redraws both whenever the
 * stage changes. advise stores the default and suggested values and turns an UNKNOWN field into
 * SUGGESTED when a suggestion exists. After that, toggling the button flips between SUGGESTED and
 * DEFAULT through onCheckedStateChanged. Subclasses draw each value in the three show methods,
 * while updateState sets the button's visibility, checked state and listener.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

import android.view.View;

import com.brivivel.android.app.widget.ToggleImageButton;

public abstract class AbstractFieldAdviser implements FieldAdviser, ToggleImageButton.OnCheckedStateChanged {

    public final ToggleImageButton switchButton;
    /**
     * Starts UNKNOWN and, within this class, changes only through updateState.
     */
    public FieldState fieldState;
    public String defaultValue;
    public String suggestedValue;

    public AbstractFieldAdviser(ToggleImageButton switchButton) {
        this.switchButton = switchButton;
        defaultValue = "";
        suggestedValue = "";
        fieldState = FieldState.UNKNOWN;
    }

    public boolean isDefaultValue(String value) {
        return defaultValue.equals(value);
    }

    @Override
    public void advise(String defaultValue, String suggestedValue) {
        // Nulls become empty strings. For example, advise("Ann", null) leaves suggestedValue
        // empty, so an UNKNOWN field stays UNKNOWN.
        this.defaultValue = defaultValue == null ? "" : defaultValue;
        this.suggestedValue = suggestedValue == null ? "" : suggestedValue;
        if (fieldState == FieldState.UNKNOWN && !"".equals(this.suggestedValue)) {
            updateState(FieldState.SUGGESTED);
        }
    }

    public boolean isSuggestedValue(String value) {
        // An empty suggestion matches nothing, so isSuggestedValue("") is false even while
        // suggestedValue is empty.
        return !"".equals(suggestedValue) && suggestedValue.equals(value);
    }

    @Override
    public FieldState getState() {
        return fieldState;
    }

    @Override
    public void onCheckedStateChanged(boolean isChecked) {
        updateState(isChecked ? FieldState.SUGGESTED : FieldState.DEFAULT);
    }

    public abstract void showCustomState();

    public abstract void showDefault(String value);

    public abstract void showSuggested(String value);

    @Override
    public void updateState(FieldState state) {
        // detach while the button is updated so setChecked does not call back into this adviser
        switchButton.setCheckStateListener(null);

        switch (state) {
            case CUSTOM:
                showCustomState();
                // CUSTOM hides the toggle and leaves its listener detached, so the button cannot
                // move the field out of CUSTOM.
                switchButton.setVisibility(View.INVISIBLE);
                break;
            case DEFAULT:
                showDefault(defaultValue);
                // The toggle is shown only when there is a suggestion to switch to.
                switchButton.setVisibility("".equals(suggestedValue) ? View.INVISIBLE : View.VISIBLE);
                switchButton.setChecked(false);
                switchButton.setCheckStateListener(this);
                break;
            case SUGGESTED:
                showSuggested(suggestedValue);
                switchButton.setVisibility(View.VISIBLE);
                switchButton.setChecked(true);
                switchButton.setCheckStateListener(this);
                break;
        }

        // The state is recorded after drawing. UNKNOWN matches no case, so it only stores the
        // state and leaves the listener detached.
        fieldState = state;
    }
}
