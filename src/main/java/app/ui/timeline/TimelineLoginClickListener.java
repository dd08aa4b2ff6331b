/*
 * Debounced click handler for the timeline login row. ButterKnife's base drops rapid repeat
 * clicks, and each accepted click passes the clicked view itself to the holder's onClick.
 */
package app.ui.timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.adapters.timeline.TimelineLoginViewHolder;
import com.brivivel.android.app.adapters.timeline.TimelineLoginViewHolder_ViewBinding;

public class TimelineLoginClickListener extends DebouncingOnClickListener {
    public final TimelineLoginViewHolder holder;

    public TimelineLoginClickListener(TimelineLoginViewHolder_ViewBinding binding, TimelineLoginViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        holder.onClick(v);
    }
}
