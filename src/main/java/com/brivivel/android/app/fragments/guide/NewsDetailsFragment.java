/*
 * Shows one article of a news feed. The entry is taken from the navigation parameters in
 * `onCreate`, so it is available both to `getTitle` and to view setup. The view shows the title,
 * the published date and time, and the article body rendered as styled HTML in a WebView.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.NewsFeedParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.outline.FragmentViews;

import app.guide.listeners.UrlOverrideWebViewClient;

/**
 * An article of a news feed: its title, time and content; links open in the browser.
 */
public class NewsDetailsFragment extends BaseAppFragment implements ParametrizedFragment<NewsFeedParams> {

    public WebView mWebView;
    public TextView mTime;
    public TextView mTitle;

    public RssFeed.RssEntry entry;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_details;
    }

    @Override
    public String getTitle(Context context) {
        // `entry` is null until `onCreate` has run, so the screen title is null then.
        return entry != null ? entry.title() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parameters are read once here, before the view exists.
        entry = getParams(this).entry();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        removeOnDestroyView = FragmentViews.bind(this, this);

        mTitle.setText(entry.title());
        // The date and time are formatted for the device locale; without a published date the time
        // view is cleared.
        mTime.setText(entry.publishedDate() != null
                ? DateUtils.formatDateTime(getContext(), entry.publishedDate().getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME)
                : null);
        mWebView.setWebViewClient(new UrlOverrideWebViewClient(null));
        // Prefers full content, then the snippet, then an empty string. Using `entry.link()` as
        // the base URL lets relative links and images in the content resolve against the article's
        // address.
        String content = entry.content() != null ? entry.content() : entry.contentSnippet();
        mWebView.loadDataWithBaseURL(entry.link(), Utils.createStyledHtml(getContext(), content != null ? content : ""),
                "text/html", "utf-8", null);
    }
}
