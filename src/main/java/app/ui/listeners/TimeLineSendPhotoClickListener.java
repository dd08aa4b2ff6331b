/*
 * Sends taps on the timeline send-photo control to the fragment's sendPhoto action.
 */
package app.ui.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.TimeLineFragment;
import com.brivivel.android.app.fragments.TimeLineFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class TimeLineSendPhotoClickListener extends DebouncingOnClickListener {

    public final TimeLineFragment fragment;

    public TimeLineSendPhotoClickListener(TimeLineFragment_ViewBinding viewBinding, TimeLineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The debouncing base invokes this, so taps repeated before the next main-thread pass are
     * dropped.
     */
    @Override
    public void doClick(View view) {
        fragment.sendPhoto();
    }
}
