package com.brivivel.android.app.utils.outline;

import android.view.View;

/** A dimension resource in pixels, as the view bindings read it. */
public final class Dimensions {

    private Dimensions() {
    }

    /**
     * Rounded to whole pixels; a non-zero dimension never comes out as zero.
     */
    public static int getDimensionPixelSize(View view, int dimenRes) {
        return view.getContext().getResources().getDimensionPixelSize(dimenRes);
    }
}
