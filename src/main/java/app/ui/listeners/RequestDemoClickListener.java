/*
 * Turns taps on the request-a-demo control into a call to the fragment's demo request handler.
 */
package app.ui.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.RequestDemoFragment;
import com.brivivel.android.app.fragments.RequestDemoFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class RequestDemoClickListener extends DebouncingOnClickListener {

    public final RequestDemoFragment fragment;

    public RequestDemoClickListener(RequestDemoFragment_ViewBinding viewBinding, RequestDemoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called by the debouncing base, so taps that follow before the next main-thread pass are
     * dropped.
     */
    @Override
    public void doClick(View view) {
        fragment.onRequestADemoClick();
    }
}
