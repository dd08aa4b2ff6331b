// Stand-in for multiline-collapsingtoolbar (net.opacapp:multiline-collapsingtoolbar, not served by Maven Central): Material's CollapsingToolbarLayout, multi-line since 1.3, plus the library's protected mCollapsingTextHelper.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends com.google.android.material.appbar.CollapsingToolbarLayout {

    /** The title drawing; subclasses that override the title setters call it directly. */
    protected final CollapsingTextHelper mCollapsingTextHelper = new CollapsingTextHelper();

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // the library's extra attrs; it shows up to 3 lines unless told otherwise
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolbarLayoutExtension, defStyleAttr, 0);
        super.setMaxLines(a.getInteger(R.styleable.CollapsingToolbarLayoutExtension_maxLines, 3));
        super.setLineSpacingAdd(a.getFloat(R.styleable.CollapsingToolbarLayoutExtension_lineSpacingExtra, 0f));
        super.setLineSpacingMultiplier(a.getFloat(R.styleable.CollapsingToolbarLayoutExtension_lineSpacingMultiplier, 1f));
        a.recycle();
        // the base constructor set the xml title through setTitle before this helper existed
        TypedArray titled = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolbarLayout, defStyleAttr, 0);
        mCollapsingTextHelper.setText(titled.getText(R.styleable.CollapsingToolbarLayout_title));
        titled.recycle();
    }

    /** Forwards to the layout's own setters (not to a subclass's overrides of them). */
    public final class CollapsingTextHelper {

        public void setText(CharSequence text) {
            CollapsingToolbarLayout.super.setTitle(text);
        }

        public void setMaxLines(int maxLines) {
            CollapsingToolbarLayout.super.setMaxLines(maxLines);
        }

        public void setExpandedTextGravity(int gravity) {
            CollapsingToolbarLayout.super.setExpandedTitleGravity(gravity);
        }

        public void setExpandedTextAppearance(int resId) {
            CollapsingToolbarLayout.super.setExpandedTitleTextAppearance(resId);
        }
    }
}
