/*
 * Hands every link tapped in the WebView to IntentUtils instead of loading it: mailto addresses go
 * to sendEmail, and other URLs go to openBrowser.
 */
package app.guide.listeners;

import android.net.MailTo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brivivel.android.app.fragments.guide.BaseAboutSectionFragment;
import com.brivivel.android.app.utils.IntentUtils;

public class UrlOverrideWebViewClient extends WebViewClient {
    /**
     * The fragment argument is neither stored nor used.
     */
    public UrlOverrideWebViewClient(BaseAboutSectionFragment baseAboutSectionFragment) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (MailTo.isMailTo(url)) {
            String emailTo = MailTo.parse(url).getTo();
            IntentUtils.sendEmail(view.getContext(), emailTo, null);
        } else if (url.startsWith(BaseAboutSectionFragment.APP_SCHEME)) {
            // replace strips every occurrence of the scheme, not only the prefix.
            String id = url.replace(BaseAboutSectionFragment.APP_SCHEME, "");
            IntentUtils.openBrowser(view.getContext(), id);
        } else {
            IntentUtils.openBrowser(view.getContext(), url);
        }
        // Returning true stops the WebView from loading any URL itself.
        return true;
    }
}
