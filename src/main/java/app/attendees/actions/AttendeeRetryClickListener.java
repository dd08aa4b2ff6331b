/*
 * Click handler for the attendee list's retry control. The butterknife base class drops rapid
 * repeat clicks before doClick runs, so a quick double tap does not call onRetry twice.
 */
package app.attendees.actions;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.fragments.attendees.AttendeeFragment;
import com.brivivel.android.app.fragments.attendees.AttendeeFragment_ViewBinding;

public class AttendeeRetryClickListener extends DebouncingOnClickListener {

    public final AttendeeFragment fragment;

    public AttendeeRetryClickListener(AttendeeFragment_ViewBinding viewBinding, AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The fragment does the work; v is not read.
        fragment.onRetry();
    }
}
