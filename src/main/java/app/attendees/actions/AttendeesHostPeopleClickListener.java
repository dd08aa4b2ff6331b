/*
 * Debounced click handler for the people entry on the attendees host screen. The butterknife base
 * class drops repeat taps before this handler forwards to the fragment.
 */
package app.attendees.actions;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment;
import com.brivivel.android.app.fragments.attendees.AttendeesHostFragment_ViewBinding;

public class AttendeesHostPeopleClickListener extends DebouncingOnClickListener {

    public final AttendeesHostFragment fragment;

    public AttendeesHostPeopleClickListener(AttendeesHostFragment_ViewBinding viewBinding, AttendeesHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment decides what a people click does; v is not read.
        fragment.onPeopleClicked();
    }
}
