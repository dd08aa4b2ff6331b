/*
 * Hosts a WebView whose title and URL come from the fragment arguments, with JavaScript, DOM
 * storage, wide viewport and pinch zoom enabled. The page loads from loadPage() on a fresh view; a
 * recreated view restores the saved web view state instead. Each download first requests the
 * storage permission, then hands the URL and a guessed file name to WebViewPermissionListener.
 * Back presses walk the web history before leaving the screen. Subclasses hook into loadPage,
 * onPageLoaded and shouldOverrideUrlLoading.
 */
package com.brivivel.android.app.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.PermissionsHelper;
import com.brivivel.android.app.utils.outline.FragmentViews;
import com.brivivel.android.app.widget.ProgressLayout;

import app.ui.listeners.WebViewFragmentClient;
import app.ui.listeners.WebViewPermissionListener;

/**
 * Shows a web page; files the page offers are downloaded (after the storage permission is granted).
 */
public class WebViewFragment extends BaseAppFragment {

    public static final String ARG_TITLE = "title";
    public static final String ARG_URL = "url";

    public WebView mWebView;
    public ProgressLayout mProgressLayout;

    public String title;
    public String url;

    public static WebViewFragment newInstance(String title, String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(createArguments(title, url));
        return fragment;
    }

    /**
     * Shared with WebViewFeatureFragment so both read the same keys in onCreate.
     */
    public static Bundle createArguments(String title, String url) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_URL, url);
        return args;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    public String getTitle(Context context) {
        return title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, title and url stay null; getTitle then returns null and nothing
        // loads.
        if (args != null) {
            title = args.getString(ARG_TITLE);
            url = args.getString(ARG_URL);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // These two settings together make wide pages start zoomed out to the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works without the on-screen zoom buttons.
        settings.setDisplayZoomControls(false);

        mWebView.setWebViewClient(new WebViewFragmentClient(this));
        // Every download asks for the storage permission. The file name is guessed from the URL,
        // the content disposition and the MIME type.
        mWebView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimeType, contentLength) ->
                PermissionsHelper.requestPermissions(getBaseActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new WebViewPermissionListener(this, downloadUrl,
                                URLUtil.guessFileName(downloadUrl, contentDisposition, mimeType))));

        // Restoring state keeps the page and its back history after recreation. loadPage is
        // skipped, and so is a subclass's URL handling.
        if (savedInstanceState != null) {
            mWebView.restoreState(savedInstanceState);
        } else {
            loadPage();
        }
    }

    public void loadPage() {
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Android can save state after the view is gone, so the null check skips the web view
        // then.
        if (mWebView != null) {
            mWebView.saveState(outState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The WebView's own onResume and onPause follow the fragment's lifecycle.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when it has consumed back by going back a page; otherwise the base class
        // decides.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onBackPressed();
    }

    /** Called when a page finished loading. */
    public void onPageLoaded(String url) {
    }

    /** Whether the web view leaves the links to the app (false: the links open in the web view). */
    public boolean shouldOverrideUrlLoading() {
        // The default leaves every link inside the web view.
        return false;
    }
}
