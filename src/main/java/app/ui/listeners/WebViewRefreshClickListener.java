/*
 * Turns taps on the web view feature's refresh control into a call to the fragment's refresh
 * handler.
 */
package app.ui.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class WebViewRefreshClickListener extends DebouncingOnClickListener {
    public final WebViewFeatureFragment fragment;

    public WebViewRefreshClickListener(WebViewFeatureFragment_ViewBinding viewBinding, WebViewFeatureFragment fragment){
        this.fragment = fragment;
    }

    /**
     * The debouncing base calls this, so several quick taps before the next main-thread pass
     * trigger one refresh.
     */
    @Override
    public void doClick(View view) {
        fragment.onRefreshClick();
    }
}
