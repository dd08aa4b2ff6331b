package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brivivel.android.app.utils.Utils;

import app.widget.listeners.FrameWebViewClient;

/**
 * Web view that shows an HTML description inside a page (in a frame of the screen layout): it does
 * not scroll itself, takes the height of its content and opens the clicked links outside.
 */
public class FrameWebView extends WebView {

    public static final String BASE_URL = "eventapp://app/";

    public FrameWebView(Context context) {
        this(context, null);
    }

    public FrameWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public FrameWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout editor preview gets no settings or client.
        if (isInEditMode()) {
            return;
        }

        final WebSettings settings = getSettings();
        settings.setDefaultFontSize(16);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        // Transparent, so the screen behind shows through the page.
        setBackgroundColor(0);
        setWebViewClient(new FrameWebViewClient(this));
    }

    /**
     * Shows the HTML content in the app's text style.
     */
    public void setHtml(String html) {
        // Null HTML is shown as an empty page.
        final String styledHtml = Utils.createStyledHtml(getContext(), html == null ? "" : html);
        // Relative links in the HTML resolve against BASE_URL.
        loadDataWithBaseURL(BASE_URL, styledHtml, "text/html", "utf-8", null);
    }
}
