/*
 * Forwards debounced clicks to an event code fragment's action handler.
 */
package app.ui.event;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.event.EventCodeFragment;
import com.brivivel.android.app.fragments.event.EventCodeFragment_ViewBinding;

public class EventActionClickListener extends DebouncingOnClickListener {

    private final EventCodeFragment eventCodeFragment;

    /**
     * The binding argument is not stored; only the fragment is kept and called on each click.
     */
    public EventActionClickListener(EventCodeFragment_ViewBinding binding, EventCodeFragment eventCodeFragment) {
        super();
        this.eventCodeFragment = eventCodeFragment;
    }

    @Override
    public void doClick(View v) {
        eventCodeFragment.onEventActionClick();
    }
}
