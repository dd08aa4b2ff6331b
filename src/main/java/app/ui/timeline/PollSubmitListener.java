/*
 * Debounced click handler for a poll item. ButterKnife's debouncing base drops repeat clicks made
 * in quick succession, and each accepted click calls the holder's submit once.
 */
package app.ui.timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder_ViewBinding;

public class PollSubmitListener extends DebouncingOnClickListener {

    public final PollItemViewHolder holder;

    public PollSubmitListener(PollItemViewHolder_ViewBinding binding, PollItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.submit();
    }
}
