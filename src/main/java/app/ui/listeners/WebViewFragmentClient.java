/*
 * Mirrors page loading onto the fragment's progress layout. A page start shows the progress state,
 * and a page finish shows the content and then passes the URL to the fragment. Whether a URL load
 * is overridden is decided entirely by the fragment.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivivel.android.app.fragments.WebViewFragment;
import com.brivivel.android.app.widget.ProgressLayout;

public class WebViewFragmentClient extends WebViewClient {
    public final WebViewFragment fragment;

    public WebViewFragmentClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The content is shown before the fragment is notified, so its page-loaded handler runs
        // with the content already visible.
        fragment.mProgressLayout.switchState(ProgressLayout.State.CONTENT);
        fragment.onPageLoaded(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        fragment.mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The URL is not passed on, so the fragment gives the same answer for every navigation.
        return fragment.shouldOverrideUrlLoading();
    }
}
