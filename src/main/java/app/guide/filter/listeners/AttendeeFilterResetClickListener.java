/*
 * Routes clicks on the attendee filter's reset control to the fragment's reset. The debouncing
 * base class calls doClick only for clicks it accepts, and ignores taps that arrive before it
 * re-enables clicks.
 */
package app.guide.filter.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AttendeeFilterResetClickListener extends DebouncingOnClickListener {
    public final AttendeeFilterFragment fragment;

    public AttendeeFilterResetClickListener(AttendeeFilterFragment_ViewBinding attendeeFilterFragment_ViewBinding, AttendeeFilterFragment target) {
        this.fragment = target;
    }

    @Override
    public void doClick(View view) {
        fragment.reset();
    }
}
