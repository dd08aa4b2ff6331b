/*
 * Picasso transformation whose key names its output in Picasso's cache; a non-square input is cut
 * down to its centre square, and a square input passes through unchanged.
 */
package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/** Crops the image to its centred square. */
public class CropSquareTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        if (source.getWidth() == source.getHeight()) {
            return source;
        }
        // For a 300x200 source, size is 200 and the crop starts at x 50, y 0.
        Bitmap result = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // createBitmap can return the source itself, and recycling it then would ruin the returned
        // image, so the input is recycled only when the result is a different bitmap.
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "crop_square";
    }
}
