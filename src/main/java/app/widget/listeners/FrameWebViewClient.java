/*
 * Sends links tapped in a FrameWebView out to email or browser intents instead of loading them,
 * and relayouts the stored view after each page loads.
 */
package app.widget.listeners;

import android.net.MailTo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.widget.FrameWebView;

public class FrameWebViewClient extends WebViewClient {

    public final FrameWebView view;

    public FrameWebViewClient(FrameWebView view) {
        this.view = view;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(MailTo.isMailTo(url)) {
            MailTo mailTo = MailTo.parse(url);
            String emailTo = mailTo.getTo();
            IntentUtils.sendEmail(view.getContext(), emailTo, null);
        } else {
            // Removes every occurrence of BASE_URL from the url before handing it to the browser.
            IntentUtils.openBrowser(view.getContext(), url.replace(FrameWebView.BASE_URL, ""));
        }
        // True keeps the WebView from loading the url itself.
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // request layout again after a .5sec delay
        view.postDelayed(() -> this.view.requestLayout(), 500);
    }
}
