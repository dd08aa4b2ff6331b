package com.brivivel.android.app.utils;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

/**
 * Colour arithmetic of the app's appearance (toolbar/header colours derived from the configured ones).
 */
public class ColorUtils {

    private static final float DARKER_FACTOR = 0.8f;

    private ColorUtils() {
    }

    /**
     * The same colour made less prominent: its opacity is lowered by the given fraction
     * (e.g. 0.2 keeps 80% of the alpha). Used for subtitles drawn in the foreground colour.
     */
    @ColorInt
    public static int dimmedColor(@ColorInt int color, @FloatRange(from = 0, to = 1) float fraction) {
        final int alpha = Math.round(Color.alpha(color) * (1f - fraction));
        // The clamp keeps alpha in 0..255 even for a fraction outside 0..1, since the annotation
        // is not checked at runtime. Example: alpha 255 with fraction 0.2 gives 204.
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.max(0, Math.min(255, alpha)));
    }

    /**
     * The same hue with its brightness (HSV value) lowered by 20%; the alpha is kept.
     */
    @ColorInt
    public static int darkerColor(@ColorInt int color) {
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Example: a value of 0.5 becomes 0.4. Black stays black.
        hsv[2] *= DARKER_FACTOR;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
