/*
 * Subclasses InsetDrawable only to guard drawing. Both constructors pass their arguments straight
 * to the platform class, and outside the guarded case draw behaves exactly like the parent.
 */
package com.brivivel.android.app.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;

/** Below API 23, skips drawing while the wrapped drawable has empty bounds. */
public class LollipopInsetDrawable extends InsetDrawable{
    /**
     * Scratch rectangle reused on each draw, so copying the bounds does not allocate.
     */
    public final Rect tmpBounds = new Rect();

    public LollipopInsetDrawable(Drawable drawable, int inset) {
        super(drawable, inset);
    }

    public LollipopInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight,
                                 int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }

    @Override
    public void draw(Canvas canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && getDrawable() != null) {
            getDrawable().copyBounds(tmpBounds);
            // A zero or negative width or height, for example bounds of 0 by 40, returns early. On
            // M and later the bounds are not checked at all.
            if (tmpBounds.width() <= 0 || tmpBounds.height() <= 0) {
                return;
            }
        }
        super.draw(canvas);
    }
}
