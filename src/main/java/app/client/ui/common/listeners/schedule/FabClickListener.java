/*
 * Butter Knife debounced click listener that calls the schedule pager fragment's onFabClick; the
 * view binding argument is accepted but not kept.
 */
package app.client.ui.common.listeners.schedule;

import android.view.View;

import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment;
import com.brivivel.android.app.fragments.schedule.SchedulePagerFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class FabClickListener extends DebouncingOnClickListener {
    public final SchedulePagerFragment fragment;

    public FabClickListener(SchedulePagerFragment_ViewBinding viewBinding, SchedulePagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onFabClick();
    }
}
