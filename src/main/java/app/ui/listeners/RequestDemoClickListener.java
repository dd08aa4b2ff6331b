package app.ui.listeners;

import android.view.View;

import butterknife.internal.DebouncingClickListener;

import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment_ViewBinding;

public class RequestDemoClickListener extends DebouncingClickListener {

    public final RequestDemoFragment fragment;

    public RequestDemoClickListener(RequestDemoFragment_ViewBinding viewBinding, RequestDemoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onRequestADemoClick();
    }
}
