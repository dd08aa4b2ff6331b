/*
 * Applies the adviser stages to a floating-label text field and also watches its text. Typing the
 * default or suggested value moves the field to that stage, and any other text makes it CUSTOM.
 * Each updateState removes the watcher before drawing, and showDefault and showSuggested add it
 * again after setting the text, so text set by a stage change is not read back as typing. CUSTOM
 * does not add it again.
 */
package com.brivivel.android.app.fragments.settings.suggestion;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ToggleImageButton;

public class EditTextAdviserImpl extends AbstractFieldAdviser implements TextWatcher {
    public final FloatLabelEditText field;
    public final CharSequence defaultHint;
    public final CharSequence suggestedHint;

    public EditTextAdviserImpl(FloatLabelEditText field, ToggleImageButton switchButton) {
        super(switchButton);
        this.field = field;
        defaultHint = field.getHint();
        // The suggested hint is the string resource formatted with the original hint as its
        // argument.
        suggestedHint = field.getContext().getString(R.string.update_profile_field_hint, this.defaultHint);
    }

    @Override
    public void showCustomState() {
        field.setHint(defaultHint);
        field.setSelected(false);
    }

    @Override
    public void showDefault(String value) {
        field.setText(value);
        field.setHint(defaultHint);
        field.setSelected(false);
        field.getEditText().addTextChangedListener(this);
    }

    @Override
    public void showSuggested(String value) {
        field.setText(value);
        field.setHint(suggestedHint);
        field.setSelected(true);
        field.getEditText().addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (getState() == FieldState.CUSTOM) return;
        // Default is checked first, so when the default and the suggestion are equal the field
        // goes to DEFAULT.
        if (isDefaultValue(charSequence.toString())) {
            updateState(FieldState.DEFAULT);
        } else if (isSuggestedValue(charSequence.toString())) {
            updateState(FieldState.SUGGESTED);
        } else {
            updateState(FieldState.CUSTOM);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void updateState(FieldState state) {
        // stop watching so text set by the state change is not treated as user input
        field.getEditText().removeTextChangedListener(this);
        super.updateState(state);
    }
}
