/*
 * Forwards check changes from the attendee filter's checkbox to the fragment: the constructor
 * keeps only the target fragment, and each change passes the new checked state straight to
 * onChatterChecked.
 */
package app.guide.filter.listeners;

import android.widget.CompoundButton;

import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment;
import com.brivivel.android.app.fragments.guide.filter.AttendeeFilterFragment_ViewBinding;

public class AttendeeFilterChatterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final AttendeeFilterFragment fragment;

    public AttendeeFilterChatterCheckListener(AttendeeFilterFragment_ViewBinding binding, AttendeeFilterFragment target) {
        this.fragment = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        fragment.onChatterChecked(checked);
    }
}
