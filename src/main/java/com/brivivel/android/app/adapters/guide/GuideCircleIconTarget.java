package com.brivivel.android.app.adapters.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Picasso target for the round icons of the guide lists: square pictures (photos) fill the circle, other
 * pictures (logos) are fitted inside it. The target is kept as the view's tag, since Picasso only keeps a weak
 * reference to it.
 */
public class GuideCircleIconTarget implements Target {

    /**
     * Largest distance of width/height from 1 that still counts as square.
     */
    public static final float SQUARE_TOLERANCE = 0.1f;

    public final ImageView imageView;

    public GuideCircleIconTarget(ImageView imageView) {
        this.imageView = imageView;
        // The tag keeps the target reachable as long as the view is.
        imageView.setTag(this);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Math.max avoids a division by zero for a height of 0. Example: 105x100 gives 1.05,
        // square and cropped; 200x100 gives 2.0, fitted.
        float ratio = (float) bitmap.getWidth() / Math.max(1, bitmap.getHeight());
        boolean square = Math.abs(1f - ratio) <= SQUARE_TOLERANCE;
        imageView.setScaleType(square ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        // Placeholder and error drawables are always cropped, whatever the picture's shape.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageDrawable(placeHolderDrawable);
    }
}
