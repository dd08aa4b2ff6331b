package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.squareup.picasso.Transformation;

/**
 * Places the image centered in a transparent square canvas (side = the longer side of the image),
 * so that an oval image view shows the whole picture instead of cropping it.
 */
public class SquareInsetsTransformation implements Transformation {

    public static final SquareInsetsTransformation instance = new SquareInsetsTransformation();

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Square input is returned untouched and is not recycled.
        if (width == height) {
            return source;
        }
        int size = Math.max(width, height);
        // getConfig() can return null, so ARGB_8888 is used in that case.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(size, size, config);
        result.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(result);
        // A 300x200 image lands on a 300x300 canvas at (0, 50).
        canvas.drawBitmap(source, (size - width) / 2f, (size - height) / 2f, null);
        // The result is always a new bitmap here, so the source can be recycled without a check.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "square_insets";
    }
}
