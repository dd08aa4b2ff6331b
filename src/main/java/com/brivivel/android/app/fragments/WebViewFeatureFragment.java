/*
 * Extends the web page screen with back, forward, share and refresh buttons tinted with the app
 * colors. The buttons are enabled from the web view's history after setup and after each page
 * load. Placeholders in the URL are filled with the current profile's contact information just
 * before loading.
 */
package com.brivivel.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

/**
 * A web page feature: the page with back / forward / share / refresh buttons. Placeholders in the page URL
 * are filled with the user's contact information.
 */
public class WebViewFeatureFragment extends WebViewFragment implements AppStageInjectable {

    public UserProfileProvider userProfileProvider;
    public Cursor<AppearanceSettings.Colors> appColorsCursor;

    public ImageButton mGoBack;
    public ImageButton mGoForward;
    public ImageButton share;
    public ImageButton refresh;
    public View mNavigationBarContainer;

    public static WebViewFeatureFragment newInstance(String title, String url) {
        WebViewFeatureFragment fragment = new WebViewFeatureFragment();
        // Uses the parent's argument keys, so WebViewFragment.onCreate fills title and url.
        fragment.setArguments(createArguments(title, url));
        return fragment;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view_feature;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The parent binds the views and, without saved state, calls the loadPage override below,
        // so the injected userProfileProvider is already needed here. Injection happens earlier,
        // in onAttach.
        super.onViewCreated(view, savedInstanceState);
        // The colors are read once, when the view is created.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        mNavigationBarContainer.setBackgroundColor(colors.background());
        for (ImageButton button : new ImageButton[]{mGoBack, mGoForward, share, refresh}) {
            button.setImageDrawable(Utils.tintedDrawable(button.getDrawable(), colors.foreground()));
        }
        // Sets the initial button state; later updates come from onPageLoaded.
        updateNavigationButtons();
    }

    @Override
    public void loadPage() {
        // Unlike the parent, which checks only for null, an empty URL also loads nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // The profile is read at load time and only when the URL contains placeholders.
        if (Utils.areFeaturePlaceholdersPresent(uri)) {
            Profile profile = userProfileProvider.profile();
            uri = Utils.replaceUrlParamsWithContactInfo(profile, uri);
        }
        mWebView.loadUrl(uri.toString());
    }

    @Override
    public void onPageLoaded(String url) {
        updateNavigationButtons();
    }

    @SuppressLint("RestrictedApi")
    public void updateNavigationButtons() {
        // Returns early while there is no web view, so no button is touched.
        if (mWebView == null) {
            return;
        }
        mGoBack.setEnabled(mWebView.canGoBack());
        // A disabled button is dimmed to 40% opacity.
        mGoBack.setAlpha(mWebView.canGoBack() ? 1f : 0.4f);
        mGoForward.setEnabled(mWebView.canGoForward());
        mGoForward.setAlpha(mWebView.canGoForward() ? 1f : 0.4f);
    }

    public void onBackClick() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        }
    }

    public void onForwardClick() {
        if (mWebView.canGoForward()) {
            mWebView.goForward();
        }
    }

    public void onShareClick() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Shares the page currently shown, which may differ from the starting URL after
        // navigation. It falls back to url when the web view reports none.
        intent.putExtra(Intent.EXTRA_TEXT, mWebView.getUrl() != null ? mWebView.getUrl() : url);
        startActivity(Intent.createChooser(intent, getString(R.string.share)));
    }

    public void onRefreshClick() {
        mWebView.reload();
    }
}
