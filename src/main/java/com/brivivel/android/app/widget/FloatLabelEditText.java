/*
 * Builds, in code, a vertical pair of a small label TextView above an AppCompatEditText, and shows
 * the hint either inside the field or as the label. Focus changes and text edits both end in
 * updateLabel. That method keeps the hint in the field while it is empty and unfocused, and
 * otherwise fades and slides the label in. The hint, inputType, imeOptions and text attributes are
 * read once and applied to the inner field.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;

/**
 * An edit text with a floating label: the hint moves above the field as a small label once the
 * field has focus or text. The container gives access to the edit text ({@link #getEditText()})
 * and the most used edit text methods.
 */
public class FloatLabelEditText extends LinearLayout {

    /**
     * Length of the label's fade and slide, in milliseconds.
     */
    public static final long LABEL_ANIMATION_DURATION = 150;

    public final TextView labelView;
    public final EditText editText;

    /**
     * The hint is kept here because the field's own hint is cleared while the label shows.
     */
    public CharSequence hint;
    /**
     * The text the field had when it got the focus, null while it has no focus.
     */
    public String focusedText;

    public FloatLabelEditText(Context context) {
        this(context, null);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLabelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        labelView = new TextView(context);
        // The label uses 12 sp text.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        labelView.setPadding(Utils.dipToPixels(context, 4), 0, 0, 0);
        // INVISIBLE keeps the label's space, so the field does not move when the label appears.
        labelView.setVisibility(INVISIBLE);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new AppCompatEditText(context);
        // Views save their state only when they have an id, so the field gets a generated one.
        editText.setId(View.generateViewId());
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatLabelEditText, defStyleAttr, 0);
        hint = a.getText(R.styleable.FloatLabelEditText_android_hint);
        // Plain text input when the layout gives no input type.
        editText.setInputType(a.getInt(R.styleable.FloatLabelEditText_android_inputType,
                InputType.TYPE_CLASS_TEXT));
        // imeOptions are set only when given, so the field otherwise keeps its default.
        if (a.hasValue(R.styleable.FloatLabelEditText_android_imeOptions)) {
            editText.setImeOptions(a.getInt(R.styleable.FloatLabelEditText_android_imeOptions, 0));
        }
        final CharSequence text = a.getText(R.styleable.FloatLabelEditText_android_text);
        a.recycle();

        labelView.setText(hint);
        // The initial text is set before the watcher is added, so it triggers no animated update.
        editText.setText(text);
        editText.setOnFocusChangeListener((view, hasFocus) -> handleFocusChange(hasFocus));
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit may show or hide the label, for example when the first character is
                // typed or the last one deleted.
                updateLabel(true);
            }
        });
        // Places the label for the initial hint and text without animation.
        updateLabel(false);
    }

    public EditText getEditText() {
        return editText;
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // Moves the cursor to the end of the new text; this is skipped for null.
        if (text != null) {
            editText.setSelection(editText.length());
        }
    }

    public CharSequence getHint() {
        return hint;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        labelView.setText(hint);
        // Re-evaluated without animation; an empty hint hides the label.
        updateLabel(false);
    }

    public void setError(CharSequence error) {
        editText.setError(error);
    }

    /**
     * Focuses the field and shows the keyboard.
     */
    public void focusWithKeyboard() {
        Utils.requestFocusAndKeyboard(editText, true);
    }

    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        editText.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Shows the label for the focus state; subclasses that set their own focus listener on the
     * edit text call it.
     */
    public void handleFocusChange(boolean hasFocus) {
        // Snapshot of the text when the field gains focus; it is cleared when focus is lost.
        focusedText = hasFocus ? getText().toString() : null;
        // The activated state follows focus, so a state-dependent label style can follow it too.
        labelView.setActivated(hasFocus);
        updateLabel(true);
    }

    private void updateLabel(boolean animate) {
        // The label shows only with a non-empty hint and with either focus or text in the field.
        final boolean showLabel = !TextUtils.isEmpty(hint)
                && (editText.hasFocus() || !TextUtils.isEmpty(editText.getText()));
        // The field's hint is removed while the label shows, so the hint never appears twice.
        editText.setHint(showLabel ? null : hint);

        final boolean visible = labelView.getVisibility() == VISIBLE;
        // Returns early when the label is already fully shown or already hidden. A label in the
        // middle of a fade-out is still VISIBLE with alpha below 1, so it gets animated back in.
        if ((showLabel && visible && labelView.getAlpha() == 1f) || (!showLabel && !visible)) {
            return;
        }
        // A cancelled animation does not run its end action, so a pending hide from a fade-out is
        // dropped.
        labelView.animate().cancel();
        if (!animate) {
            // Without animation the label is reset to its resting position and only its visibility
            // changes.
            labelView.setAlpha(1f);
            labelView.setTranslationY(0f);
            labelView.setVisibility(showLabel ? VISIBLE : INVISIBLE);
        } else if (showLabel) {
            if (!visible) {
                // Starts transparent and one label height lower, then rises into place.
                labelView.setAlpha(0f);
                labelView.setTranslationY(labelView.getHeight());
                labelView.setVisibility(VISIBLE);
            }
            labelView.animate().alpha(1f).translationY(0f)
                    .setDuration(LABEL_ANIMATION_DURATION).start();
        } else {
            // Fades out while moving down by its own height, and becomes INVISIBLE only when the
            // fade ends.
            labelView.animate().alpha(0f).translationY(labelView.getHeight())
                    .setDuration(LABEL_ANIMATION_DURATION)
                    .withEndAction(() -> labelView.setVisibility(INVISIBLE)).start();
        }
    }
}
