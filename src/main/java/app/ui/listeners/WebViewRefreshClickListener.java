package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import com.brivivel.android.app.fragments.WebViewFeatureFragment;
import com.brivivel.android.app.fragments.WebViewFeatureFragment_ViewBinding;

public class WebViewRefreshClickListener extends DebouncingClickListener {
    public final WebViewFeatureFragment fragment;

    public WebViewRefreshClickListener(WebViewFeatureFragment_ViewBinding viewBinding, WebViewFeatureFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onRefreshClick();
    }
}
