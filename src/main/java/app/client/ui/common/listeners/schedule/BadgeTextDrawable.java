/*
 * Drawable that paints one string, centred horizontally at a fixed baseline, in a bold,
 * anti-aliased 10sp font. Alpha and colour filters are applied to its single Paint.
 */
package app.client.ui.common.listeners.schedule;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.brivivel.android.app.utils.Utils;

public class BadgeTextDrawable extends Drawable {

    public final Paint paint;
    public final String text;
    public Context context;

    public BadgeTextDrawable(Context context, String text) {
        this.context = context;
        Resources resources = context.getResources();
        DisplayMetrics mDisplay = resources.getDisplayMetrics();

        this.text = text;
        paint = new Paint();
        // 10sp is converted with the display's scaled density, so the size follows the user's font
        // scale; e.g. scaledDensity 2 gives 20px.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                10, mDisplay));

        paint.setAntiAlias(true);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        // With CENTER alignment, x at width / 2 centres the text; y is the baseline, fixed at 18dp
        // whatever the bounds' height.
        canvas.drawText(text, getBounds().width() / 2f, Utils.dipToPixels(context, 18f), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Always translucent, because only the glyphs are painted and the rest of the bounds stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
