package com.brivivel.android.app.widget;

import a.a.a.a.c_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;

import b.a.f.k_2;
import b.h.c.a_2;

public class AttendeeTopSheetItemView extends k_2 {

    public AttendeeTopSheetItemView(Context context) {
        this(context, null);
    }

    public AttendeeTopSheetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendeeTopSheetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_checked},
                new ColorDrawable(a_2.c(0x3570e9, 20)));
        selector.addState(StateSet.WILD_CARD, new ColorDrawable(Color.alpha(0)));
        setBackground(selector);

        final int activeColor = 0xff3973e6;
        final int inactiveColor = 0xff808080;

        ColorStateList csl = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                StateSet.WILD_CARD,
        }, new int[]{activeColor, inactiveColor});

        Drawable userInfoIcon = c_2.e(getCompoundDrawables()[0]);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            userInfoIcon.setTintList(csl);
        }
        setCompoundDrawables(userInfoIcon, null, null, null);
    }
}
