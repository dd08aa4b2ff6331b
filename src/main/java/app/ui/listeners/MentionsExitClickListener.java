/*
 * Sends taps on the mentions exit control to the fragment's exit handler.
 */
package app.ui.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.MentionsFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class MentionsExitClickListener extends DebouncingOnClickListener {
    public final MentionsFragment fragment;

    public MentionsExitClickListener(MentionsFragment_ViewBinding viewBinding, MentionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The debouncing base calls this in place of onClick, so taps repeated before the next
     * main-thread pass are dropped.
     */
    @Override
    public void doClick(View view) {
        fragment.onExitClick();
    }
}
