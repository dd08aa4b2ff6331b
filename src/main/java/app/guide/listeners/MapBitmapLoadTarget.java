/*
 * Picasso target that tints a map fragment's sliding-up layout with the average color of a loaded
 * bitmap. Images served from memory set the color at once, and any other source fades the color in
 * from white. Failures and the placeholder callback are ignored.
 */
package app.guide.listeners;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.fragments.guide.InteractiveMapFragment;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public class MapBitmapLoadTarget implements Target {

    private final InteractiveMapFragment mapFragment;

    public MapBitmapLoadTarget(InteractiveMapFragment mapFragment) {
        this.mapFragment = mapFragment;
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
        // The layout field is null once the fragment's views are gone, and in that case the result
        // is dropped.
        if (mapFragment.mSlidingUpLayout == null) {
            return;
        }

        int newColor = Utils.getAverageColor(bitmap);

        // A memory hit applies the color directly, with no animation.
        if (from == Picasso.LoadedFrom.MEMORY) {
            mapFragment.mSlidingUpLayout.setBackgroundColor(newColor);
        } else {
            // Boxed Integers are passed so that ofObject animates them through ArgbEvaluator,
            // which blends each ARGB channel on its own instead of interpolating the packed int.
            Integer currentColor = Color.WHITE;
            Integer givenColor = newColor;
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), currentColor, givenColor);
            colorAnimation.addUpdateListener(animation -> {
                // Checked again on every frame because the views may be destroyed while the
                // animation is still running.
                if (mapFragment.mSlidingUpLayout == null) {
                    return;
                }
                Integer value = (Integer) animation.getAnimatedValue();
                mapFragment.mSlidingUpLayout.setBackgroundColor(value);
            });
            colorAnimation.start();
        }
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
