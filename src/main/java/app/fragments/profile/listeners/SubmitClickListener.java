/*
 * Passes a debounced click to onSubmitClick of the credentials-modify fragment; the call runs
 * whichever implementation the concrete fragment subclass resolves to, and the binding argument is
 * discarded.
 */
package app.fragments.profile.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment;
import com.brivivel.android.app.fragments.profile.AbstractCredentialsModifyFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SubmitClickListener extends DebouncingOnClickListener {
    public final AbstractCredentialsModifyFragment fragment;

    public SubmitClickListener(AbstractCredentialsModifyFragment_ViewBinding target, AbstractCredentialsModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onSubmitClick();
    }
}
