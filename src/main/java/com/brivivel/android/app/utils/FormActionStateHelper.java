/*
 * Keeps an action button enabled only while every registered form field is valid and the helper is
 * not blocked by hand. Each field wrapper attaches a listener to its view when it is created, and
 * that listener re-evaluates the button on every text or check change. Nothing is re-evaluated
 * when a field is added, so the button changes only on the next change event, refreshActionState
 * or blockManually. With no fields registered the button becomes enabled.
 */
package com.brivivel.android.app.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;

import java.util.ArrayList;
import java.util.List;

public class FormActionStateHelper {
    /**
     * The button whose enabled state this helper drives.
     */
    public final BrivivelButton actionButton;

    public final List<FormField> formFields;
    /**
     * When true, updateActionState disables the button whatever the fields contain.
     */
    public boolean blockedManually;

    public FormActionStateHelper(BrivivelButton actionButton) {
        this.actionButton = actionButton;
        this.formFields = new ArrayList<>();
    }

    /**
     * Stops at the first invalid field, since one is enough to disable the button.
     */
    private void updateActionState() {
        if (blockedManually) {
            actionButton.setEnabled(false);
            return;
        }

        boolean enabled = true;

        for (FormField formField : formFields) {
            if (!formField.isValid()) {
                enabled = false;
                break;
            }
        }

        actionButton.setEnabled(enabled);
    }

    public void addField(FloatLabelEditText view) {
        formFields.add(new EditTextFormField(view));
    }

    public void addCheckbox(CheckBox view, CompoundButton.OnCheckedChangeListener listener) {
        formFields.add(new CheckBoxFormField(view, listener));
    }

    public void addCheckbox(CheckBox view) {
        formFields.add(new CheckBoxFormField(view, null));
    }

    /**
     * Returns the first invalid field's view in registration order, for example to scroll to it,
     * or null when all fields are valid.
     */
    public View findFirstInvalid() {
        for (FormField field : formFields) {
            if (!field.isValid()) {
                return field.getView();
            }
        }

        return null;
    }

    /**
     * The two flags act independently: isBlocked affects only the button, and isForced locks or
     * unlocks every field's input.
     */
    public void blockManually(boolean isBlocked, boolean isForced) {
        this.blockedManually = isBlocked;

        for (FormField field : formFields) {
            field.setBlocked(isForced);
        }

        updateActionState();
    }

    /**
     * Only empties the list. Listeners already set on the views stay attached and still call
     * refreshActionState.
     */
    public void clear() {
        formFields.clear();
    }

    private interface FormField {
        /**
         * @return true if given field is valid
         */
        boolean isValid();

        /**
         * @return view containing given field
         */
        View getView();

        /**
         * Block field value from changing
         *
         * @param blocked true for disabling, false for enabling
         */
        void setBlocked(boolean blocked);
    }

    public static void refreshActionState(FormActionStateHelper formActionStateHelper) {
        formActionStateHelper.updateActionState();
    }

    /**
     * Valid when the text contains at least one non-whitespace character, so "   " is invalid.
     */
    private class EditTextFormField implements FormField, TextWatcher {
        public final FloatLabelEditText editText;
        public final KeyListener keyListener;

        public EditTextFormField(FloatLabelEditText editText) {
            this.editText = editText;
            // The original key listener is saved so setBlocked can restore typing after clearing
            // it.
            keyListener = editText.getEditText().getKeyListener();
            this.editText.getEditText().addTextChangedListener(this);
        }

        @Override
        public boolean isValid() {
            Editable value = editText.getText();
            return value.length() > 0 && value.toString().trim().length() > 0;
        }

        @Override
        public View getView() {
            return editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refreshActionState(FormActionStateHelper.this);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        @Override
        public void setBlocked(boolean blocked) {
            if (blocked) {
                // Removing the key listener and focus makes the text read-only while keeping it
                // visible. Unblocking restores the saved listener and touch focus.
                editText.getEditText().setKeyListener(null);
                editText.getEditText().setFocusable(false);
            } else {
                editText.getEditText().setKeyListener(keyListener);
                editText.getEditText().setFocusableInTouchMode(true);
            }
        }
    }

    private class CheckBoxFormField implements FormField, CompoundButton.OnCheckedChangeListener {
        public final CheckBox checkBox;
        public final CompoundButton.OnCheckedChangeListener changeListener;

        public CheckBoxFormField(CheckBox checkBox, CompoundButton.OnCheckedChangeListener changeListener) {
            this.checkBox = checkBox;
            this.changeListener = changeListener;

            // This replaces any listener already on the checkbox, which is why an external
            // listener has to be passed in and is forwarded below.
            this.checkBox.setOnCheckedChangeListener(this);
        }

        @Override
        public boolean isValid() {
            return checkBox.isChecked();
        }

        @Override
        public View getView() {
            return checkBox;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The button is refreshed before the forwarded listener runs, so that listener sees
            // the updated enabled state.
            refreshActionState(FormActionStateHelper.this);

            if (this.changeListener != null) {
                this.changeListener.onCheckedChanged(buttonView, isChecked);
            }
        }

        @Override
        public void setBlocked(boolean blocked) {
            checkBox.setEnabled(!blocked);
        }
    }
}
