/*
 * Forwards debounced clicks to an event card fragment's join handler.
 */
package app.ui.event;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.event.EventCardFragment;
import com.brivivel.android.app.fragments.event.EventCardFragment_ViewBinding;

public class EventJoinClickListener extends DebouncingOnClickListener {

    private final EventCardFragment eventFragment;

    /**
     * The binding argument is not stored; the fragment is the only state kept.
     */
    public EventJoinClickListener(EventCardFragment_ViewBinding binding, EventCardFragment eventFragment) {
        super();
        this.eventFragment = eventFragment;
    }

    @Override
    public void doClick(View v) {
        eventFragment.onJoinClick();
    }
}
