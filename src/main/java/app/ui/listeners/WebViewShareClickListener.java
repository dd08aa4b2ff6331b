package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_ViewBinding;

public class WebViewShareClickListener extends DebouncingClickListener {
    public final WebViewFeatureFragment fragment;

    public WebViewShareClickListener(WebViewFeatureFragment_ViewBinding viewBinding, WebViewFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onShareClick();
    }
}
