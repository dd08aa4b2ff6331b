/*
 * Styles a checked text view for its two states, all inside the constructor. When checked it gets
 * a faint blue background and a blue left icon. Otherwise it gets a transparent background and a
 * grey left icon. Only the left compound drawable is kept, and the top, right and bottom drawables
 * are replaced with null.
 */
package com.brivivel.android.app.widget;

import androidx.core.graphics.drawable.DrawableCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;
import androidx.appcompat.widget.AppCompatCheckedTextView;
public class AttendeeTopSheetItemView extends AppCompatCheckedTextView {

    public AttendeeTopSheetItemView(Context context) {
        this(context, null);
    }

    public AttendeeTopSheetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendeeTopSheetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StateListDrawable selector = new StateListDrawable();
        // The RGB value has no alpha byte, so setAlphaComponent gives it an alpha of 20 out of
        // 255, about 8% opaque.
        selector.addState(new int[]{android.R.attr.state_checked},
                new ColorDrawable(ColorUtils.setAlphaComponent(0x3570e9, 20)));
        // WILD_CARD matches every state, and StateListDrawable uses the first matching entry, so
        // this entry must come after the checked one. Color.alpha(0) is 0, a fully transparent
        // color.
        selector.addState(StateSet.WILD_CARD, new ColorDrawable(Color.alpha(0)));
        setBackground(selector);

        final int activeColor = 0xff3973e6;
        final int inactiveColor = 0xff808080;

        // The same first-match order applies here: checked maps to activeColor, and every other
        // state falls through to inactiveColor.
        ColorStateList csl = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                StateSet.WILD_CARD,
        }, new int[]{activeColor, inactiveColor});

        // Index 0 of the compound drawables is the left one.
        Drawable userInfoIcon = getCompoundDrawables()[0];
        if (userInfoIcon != null) {
            userInfoIcon = DrawableCompat.wrap(userInfoIcon);
            // Below Lollipop the icon is wrapped but left untinted, so it keeps its own colors in
            // both states.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                userInfoIcon.setTintList(csl);
            }
        }
        setCompoundDrawables(userInfoIcon, null, null, null);
    }
}
