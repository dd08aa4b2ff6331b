/*
 * Lets a wrap_content collapsing toolbar take its height from the expanded title's text. When
 * layout_height is wrap_content, init builds an AppCompatTextView from the same styled attributes:
 * title, gravity, margins, text appearance and line settings. onMeasure then measures that view
 * and fixes the toolbar's height to it. init also turns the expanded and collapsed text
 * appearances' font families into typefaces for the base class. The overridden setters forward
 * each change both to that text view and to the base text helper.
 */
package com.brivivel.android.app.fragments.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.GravityCompat;

import com.brivivel.android.app.R;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class CustomMultilineCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Stays null unless layout_height is wrap_content. It is not added as a child here; it is only
     * measured in onMeasure and updated by the setters.
     */
    public AppCompatTextView textView;

    public CustomMultilineCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(context, attrs, 0);
    }

    public CustomMultilineCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @SuppressLint("PrivateResource")
    private void createMeasurableTextView(Context context, AttributeSet attrs, int defStyleAttr, TypedArray attributes) {
        final int gravity = attributes.getInt(
                R.styleable.CollapsingToolbarLayout_expandedTitleGravity,
                GravityCompat.START | Gravity.BOTTOM);

        final Resources resources = getResources();
        // The shared margin is each side's default, and a per-side attribute overrides it. With a
        // margin of 16px and marginStart of 32px, the padding becomes 32, 16, 16, 16 for left,
        // top, right and bottom.
        final int padding = attributes.getDimensionPixelSize(
                R.styleable.CollapsingToolbarLayout_expandedTitleMargin, 0);

        final int expandedTitleMarginStart, expandedTitleMarginTop, expandedTitleMarginEnd, expandedTitleMarginBottom;
        expandedTitleMarginStart = padding;
        expandedTitleMarginTop = padding;
        expandedTitleMarginEnd = padding;
        expandedTitleMarginBottom = padding;

        final int leftPadding, topPadding, rightPadding, bottomPadding;
        leftPadding = attributes.getDimensionPixelSize(
                R.styleable.CollapsingToolbarLayout_expandedTitleMarginStart,
                expandedTitleMarginStart);
        topPadding = attributes.getDimensionPixelSize(
                R.styleable.CollapsingToolbarLayout_expandedTitleMarginTop,
                expandedTitleMarginTop);
        rightPadding = attributes.getDimensionPixelSize(
                R.styleable.CollapsingToolbarLayout_expandedTitleMarginEnd,
                expandedTitleMarginEnd);
        bottomPadding = attributes.getDimensionPixelSize(
                R.styleable.CollapsingToolbarLayout_expandedTitleMarginBottom,
                expandedTitleMarginBottom);

        // Any setTitle during base construction finds textView null, so the styled title is copied
        // in here.
        final CharSequence title = attributes.getText(R.styleable.CollapsingToolbarLayout_title);
        int expandedTitleAppearance = R.style.TextAppearance_Design_CollapsingToolbar_Expanded;
        if (attributes.hasValue(R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance)) {
            expandedTitleAppearance = attributes.getResourceId(R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance, 0);
        }
        TypedArray collapsingToolbarLayoutExtension = context.obtainStyledAttributes(attrs,
                net.opacapp.multilinecollapsingtoolbar.R.styleable.CollapsingToolbarLayoutExtension, defStyleAttr, 0);
        // indices: 0 = line spacing extra, 1 = line spacing multiplier, 2 = max lines
        final int maxLines = collapsingToolbarLayoutExtension.getInteger(2, 3);
        // Without the extension attributes, the text view gets no extra spacing, a 1.0 multiplier
        // and at most 3 lines.
        final float lineSpacingAdd = collapsingToolbarLayoutExtension.getFloat(0, 0);
        final float lineSpacingMult = collapsingToolbarLayoutExtension.getFloat(1, 1.0f);
        collapsingToolbarLayoutExtension.recycle();

        TypedValue actionBarSizeTypedValue = new TypedValue();
        // The theme's actionBarSize is resolved with references followed, and its resource id is
        // then read as a pixel size.
        context.getTheme().resolveAttribute(R.attr.actionBarSize, actionBarSizeTypedValue, true);
        int actionBarSize = resources.getDimensionPixelSize(actionBarSizeTypedValue.resourceId);
        textView = new AppCompatTextView(context, null, android.R.attr.textViewStyle);
        textView.setText(title);
        textView.setLineSpacing(lineSpacingAdd, lineSpacingMult);
        textView.setMaxLines(maxLines);
        textView.setTextAppearance(context, expandedTitleAppearance);
        textView.setGravity(gravity);
        // Adding the action bar height to the top padding makes the measured height cover the
        // collapsed bar as well as the title. For example, a 56px bar with 16px margins and 80px
        // of text measures 56+16+80+16 = 168px.
        textView.setPadding(leftPadding, topPadding + actionBarSize, rightPadding, bottomPadding);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // This is set after setTextAppearance, so the typeface built from the appearance's
        // fontFamily and textStyle is the one that gets measured.
        Typeface expandedTextFont = readFontFamilyTypeface(expandedTitleAppearance);

        textView.setTypeface(expandedTextFont);
    }

    @SuppressLint("PrivateResource")
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // Widget_Design_MultilineCollapsingToolbar supplies defaults for attributes that neither
        // the layout nor defStyleAttr sets.
        TypedArray collapsingToolbarAttributes = context.obtainStyledAttributes(
                attrs, R.styleable.CollapsingToolbarLayout,
                defStyleAttr, R.style.Widget_Design_MultilineCollapsingToolbar);

        // layout_height is read from the raw attributes on its own, and counts as wrap_content
        // when absent. A match_parent or fixed height skips the text view, so onMeasure passes the
        // parent's spec through unchanged.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
        int heightAttribute = typedArray.getLayoutDimension(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        typedArray.recycle();

        // a wrap_content height is measured from a hidden multi-line copy of the title
        if (heightAttribute == ViewGroup.LayoutParams.WRAP_CONTENT) {
            createMeasurableTextView(context, attrs, defStyleAttr, collapsingToolbarAttributes);
        }

        int expandedTitleTypefaceId = collapsingToolbarAttributes.hasValue(R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance) ?
                collapsingToolbarAttributes.getResourceId(R.styleable.CollapsingToolbarLayout_expandedTitleTextAppearance, 0) :
                R.style.TextAppearance_Design_CollapsingToolbar_Expanded;
        // The collapsed title falls back to ActionBar_Title when no collapsed appearance is set.
        int collapsedTitleTypefaceId = collapsingToolbarAttributes.hasValue(R.styleable.CollapsingToolbarLayout_collapsedTitleTextAppearance) ?
                collapsingToolbarAttributes.getResourceId(R.styleable.CollapsingToolbarLayout_collapsedTitleTextAppearance, 0) :
                R.style.ActionBar_Title;

        Typeface expandedTextFont = readFontFamilyTypeface(expandedTitleTypefaceId);
        Typeface collapsedTextFont = readFontFamilyTypeface(collapsedTitleTypefaceId);

        setExpandedTitleTypeface(expandedTextFont);
        setCollapsedTitleTypeface(collapsedTextFont);

        collapsingToolbarAttributes.recycle();
    }

    /**
     * Reads textStyle and fontFamily from the given style resource and returns null when no family
     * is set. Otherwise it calls Typeface.create; for example, a family with no textStyle gives
     * Typeface.NORMAL.
     */
    private Typeface readFontFamilyTypeface(int expandedTitleTypefaceId) {
        TypedArray expandedTitleTypefaceAttrs =
                getContext().obtainStyledAttributes(
                        expandedTitleTypefaceId, new int[]{
                                android.R.attr.textStyle,
                                android.R.attr.fontFamily});
        try {
            // -100 marks a missing text style
            int textStyle = expandedTitleTypefaceAttrs.getInt(0, -100);
            String family = expandedTitleTypefaceAttrs.getString(1);
            if (family == null)
                return null;
            return Typeface.create(family, (textStyle != -100) ? textStyle : Typeface.NORMAL);

        } finally {
            // The finally block recycles the array on the null return as well as on the normal
            // one.
            expandedTitleTypefaceAttrs.recycle();
        }
    }

    /**
     * Measures the text view at the offered width with no height limit, then forces the toolbar to
     * exactly that height. For example, text measuring 168px turns the height spec into EXACTLY
     * 168, whatever the parent offered.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (textView != null) {
            textView.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(textView.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each setter updates the measuring text view when it exists, and the base text helper, so the
     * height from onMeasure matches the drawn title.
     */
    @Override
    public void setExpandedTitleGravity(int gravity) {
        if (textView != null) {
            textView.setGravity(gravity);
        }
        mCollapsingTextHelper.setExpandedTextGravity(gravity);
    }

    @Override
    public void setExpandedTitleTextAppearance(int resId) {
        if (textView != null) {
            textView.setTextAppearance(getContext(), resId);
        }
        mCollapsingTextHelper.setExpandedTextAppearance(resId);
    }

    @Override
    public void setMaxLines(int maxLines) {
        if (textView != null) {
            textView.setMaxLines(maxLines);
        }
        mCollapsingTextHelper.setMaxLines(maxLines);
    }

    /**
     * textView is null both without wrap_content and while the base constructor runs, hence the
     * check.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (textView != null) {
            textView.setText(title);
        }
        if (mCollapsingTextHelper != null) { // null while the material base constructor runs
            mCollapsingTextHelper.setText(title);
        }
    }
}
