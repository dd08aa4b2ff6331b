/*
 * Loads the clock icon, mutates it so the tint doesn't change other users of the same resource,
 * wraps it for compat tinting and applies the given colour; returns null when the resource yields
 * no drawable.
 */
package ui.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.R;

/**
 * The "scroll to now" menu icon, tinted with the given (toolbar foreground) colour.
 */
public final class IconicsDrawableWrapper {

    private IconicsDrawableWrapper() {
    }

    public static Drawable createTinted(Context context, int color) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_clock_black_24dp);
        if (drawable == null) {
            return null;
        }
        drawable = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
