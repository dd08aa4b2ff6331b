/*
 * Builds a fixed view tree in code: a full-size banner image and, over it, a centered column with
 * an icon, a headline, a date and a location. setContent binds a HeaderContent and shows either
 * the banner or the column, depending on the header type. It loads images with Picasso, hides
 * empty texts and then asks for a new layout. onMeasure reads the stored content to turn the given
 * width into an exact height from the content's image ratio, so the ratio only applies once
 * content is set.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * Header of an event (home screen, event card): either the banner image, or the event icon with
 * the headline, the date and the location on the header background color.
 * The height follows the image ratio of the content.
 */
public class HeaderView extends FrameLayout {

    public static final int ICON_SIZE_DP = 64;

    public final ImageView bannerView;
    public final LinearLayout infoLayout;
    public final ImageView iconView;
    public final TextView headlineView;
    public final TextView dateView;
    public final TextView locationView;

    public HeaderContent content;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bannerView = new ImageView(context);
        bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both children fill the frame; setContent makes only one of them visible at a time.
        addView(bannerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        final int padding = Utils.dipToPixels(context, 16);
        infoLayout = new LinearLayout(context);
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        infoLayout.setGravity(Gravity.CENTER);
        infoLayout.setPadding(padding, padding, padding, padding);
        addView(infoLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        final int iconSize = Utils.dipToPixels(context, ICON_SIZE_DP);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Fixed square icon, 64dp converted to pixels.
        infoLayout.addView(iconView, new LinearLayout.LayoutParams(iconSize, iconSize));

        headlineView = createTextView(context, 20, Typeface.BOLD);
        dateView = createTextView(context, 14, Typeface.NORMAL);
        locationView = createTextView(context, 14, Typeface.NORMAL);
        final LinearLayout.LayoutParams headlineParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only the headline gets a gap from the icon; the date and location follow with default
        // wrap-content params.
        headlineParams.topMargin = Utils.dipToPixels(context, 8);
        infoLayout.addView(headlineView, headlineParams);
        infoLayout.addView(dateView);
        infoLayout.addView(locationView);
    }

    private static TextView createTextView(Context context, int textSizeSp, int style) {
        final TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setTypeface(Typeface.DEFAULT, style);
        textView.setCompoundDrawablePadding(Utils.dipToPixels(context, 4));
        // At most two lines per text, cut with an ellipsis at the end.
        textView.setMaxLines(2);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }

    public HeaderContent getContent() {
        return content;
    }

    public void setContent(HeaderContent content) {
        this.content = content;
        // A null content only clears the stored reference. The views keep what they last showed,
        // and onMeasure stops forcing the height.
        if (content == null) {
            return;
        }

        final int background = content.getColors().background();
        final int foreground = content.getColors().foreground();
        setBackgroundColor(background);

        final boolean banner = content.getHeaderType() == Appearance.HeaderType.banner;
        bannerView.setVisibility(banner ? VISIBLE : GONE);
        infoLayout.setVisibility(banner ? GONE : VISIBLE);
        // The hidden image view gets a null url, which cancels its pending load and clears it, so
        // an image from earlier content cannot appear later.
        loadImage(banner ? content.getImageUrl() : null, bannerView);
        loadImage(banner ? null : content.getIconUrl(), iconView);

        bindText(headlineView, content.getHeadline(), foreground);
        bindText(dateView, content.getDate(), foreground);
        // Icons go on the left of the text at their intrinsic size, and a null icon removes any
        // earlier one.
        dateView.setCompoundDrawablesWithIntrinsicBounds(content.getDateIcon(), null, null, null);
        bindText(locationView, content.getLocation(), foreground);
        locationView.setCompoundDrawablesWithIntrinsicBounds(content.getLocationIcon(), null, null, null);

        // The height depends on the new content's ratio, so measuring has to run again.
        requestLayout();
    }

    private void loadImage(String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            // Cancelling first stops an earlier request from filling the view after it has been
            // cleared.
            Picasso.with(getContext()).cancelRequest(imageView);
            imageView.setImageDrawable(null);
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            Picasso.with(getContext()).load(url).into(imageView);
        }
    }

    private static void bindText(TextView view, String text, int color) {
        view.setTextColor(color);
        view.setText(text);
        // Empty or null text takes up no space.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero width ratio would divide by zero, and an unspecified width has no usable size, so
        // in both cases the height spec from the parent is kept.
        if (content != null && content.getImageWidthRatio() > 0
                && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            final int width = MeasureSpec.getSize(widthMeasureSpec);
            // Integer math. Example: width 1080, height ratio 9 and width ratio 16 give 1080 * 9 /
            // 16 = 607.
            final int height = width * content.getImageHeightRatio() / content.getImageWidthRatio();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
