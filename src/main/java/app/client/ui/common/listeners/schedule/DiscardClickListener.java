/*
 * Butter Knife debounced click listener that calls the recommended session fragment's
 * onDiscardClick; the view binding argument is accepted but not kept.
 */
package app.client.ui.common.listeners.schedule;

import android.view.View;

import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment;
import com.brivivel.android.app.fragments.schedule.RecommendedSessionFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class DiscardClickListener extends DebouncingOnClickListener {
    public final RecommendedSessionFragment fragment;

    public DiscardClickListener(RecommendedSessionFragment_ViewBinding viewBinding, RecommendedSessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops further clicks until the next frame, so rapid taps
        // trigger this only once.
        fragment.onDiscardClick();
    }
}
