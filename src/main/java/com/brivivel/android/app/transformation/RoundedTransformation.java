/*
 * Paints the source through a clamped BitmapShader into a new ARGB_8888 bitmap of the same size.
 * Only a rounded rectangle is filled, so pixels outside it stay transparent.
 */
package com.brivivel.android.app.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/** Rounds the image's corners with the radius, inside the margin. */
public class RoundedTransformation implements Transformation {

    public final int radius;
    public final int margin;

    public RoundedTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // The rectangle is inset by margin on every side, so a 100x80 source with margin 5 draws
        // into (5, 5, 95, 75).
        new Canvas(result).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin),
                radius, radius, paint);
        if (source != result) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        // Both settings go into the key, so Picasso caches results from differently configured
        // instances apart.
        return "rounded(radius=" + radius + ", margin=" + margin + ")";
    }
}
