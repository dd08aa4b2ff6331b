/*
 * Vertical LinearLayout that adds a TextView label as its first child in the constructor and shows
 * the text of the label attribute in it. The text is applied in onFinishInflate, after the XML
 * children have been added below the label; the ButterKnife binding of this view also runs there.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

/**
 * Vertical layout with a label above its content.
 */
public class LabeledLayout extends LinearLayout {

    public TextView labelText;

    public CharSequence label;

    public LabeledLayout(Context context) {
        this(context, null);
    }

    public LabeledLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabeledLayout, defStyleAttr, 0);
        label = a.getText(R.styleable.LabeledLayout_label);
        a.recycle();

        final TextView labelView = new TextView(context);
        labelView.setId(R.id.label);
        // Index 0 keeps the label above the children inflated later.
        addView(labelView, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        labelText = labelView;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this, this);
        // Applies the attribute text once inflation is done.
        labelText.setText(label);
    }

    public void setLabel(CharSequence label) {
        this.label = label;
        // Updates the shown text at once.
        labelText.setText(label);
    }

    public CharSequence getLabel() {
        return label;
    }
}
