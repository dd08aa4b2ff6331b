/*
 * Builds an ImageView in code with a solid circular background in the given color, raised by 4dp
 * of elevation. It forwards its own animation start and end callbacks to an optional listener.
 * setBackgroundColor changes the circle's fill instead of replacing the background.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.core.view.ViewCompat;

public class CircleImageView extends ImageView {

    public int shadowRadius;
    public Animation.AnimationListener animationListener;

    public CircleImageView(Context context, int color, float radius) {
        super(context);
        final float density = getContext().getResources().getDisplayMetrics().density;
        // 3.5dp converted to pixels and truncated; for example, a density of 2.0 gives 7.
        shadowRadius = (int) (density * 3.5f);

        // Below Honeycomb no circle is set, so setBackgroundColor later finds no ShapeDrawable and
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            // ViewCompat.setElevation has no effect below Lollipop.
            ViewCompat.setElevation(this, density * 4f);
            circle.getPaint().setColor(color);
            setBackgroundDrawable(circle);
        }
    }

    public void setAnimationListener(Animation.AnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void onAnimationEnd() {
        // super runs before the listener, which receives the view's current Animation.
        super.onAnimationEnd();
        if(animationListener != null)
            animationListener.onAnimationEnd(getAnimation());
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        if(animationListener != null)
            animationListener.onAnimationStart(getAnimation());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Takes a color resource id, not a color value.
    @Override
    public void setBackgroundColor(int colorRes) {
        // Only recolors the circle this view created; if another background has since been set,
        // the call is ignored.
        if (getBackground() instanceof ShapeDrawable) {
            final Resources res = getResources();
            ((ShapeDrawable) getBackground()).getPaint().setColor(res.getColor(colorRes));
        }
    }
}
