/*
 * Builds a padded row with a left icon, a text and a right icon, all filled from XML attributes.
 * The constructor reads the attributes, sets a minimum height and padding, inflates the child
 * layout into itself and binds the child views. Only then does it push the read values into them,
 * so the child views are usable only after construction.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;

public class InformLayout extends RelativeLayout {
    public ImageView leftIcon;
    public ImageView rightIcon;
    public TextView textView;

    public CharSequence text;
    public Drawable leftDrawable;
    public Drawable rightDrawable;

    public InformLayout(Context context) {
        this(context, null);
    }

    public InformLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.InformLayout, 0, 0);
        try {
            // An attribute that is not set yields null here, which leaves the text empty or the
            // icon cleared when applied below.
            text = a.getText(2);
            leftDrawable = a.getDrawable(0);
            rightDrawable = a.getDrawable(1);
        } finally {
            a.recycle();
        }

        // Converts 56dp and 16dp to whole pixels for the current density. At density 2.0 this
        // gives a 112 px minimum height and 32 px of padding on every side.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int heightInDp = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 56, dm
        );
        int paddingHorMin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16, dm
        );

        setMinimumHeight(heightInDp);
        setPadding(paddingHorMin, paddingHorMin, paddingHorMin, paddingHorMin);

        LayoutInflater.from(context).inflate(R.layout.widget_informlayout, this, true);
        // Binding has to follow inflation because the fields are looked up among the inflated
        // children. The three setters below rely on the fields this call fills.
        ButterKnife.bind(this, this);
        textView.setText(text);
        leftIcon.setImageDrawable(leftDrawable);
        rightIcon.setImageDrawable(rightDrawable);
    }

    public void setRightOnClickListener(View.OnClickListener listener) {
        rightIcon.setOnClickListener(listener);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
