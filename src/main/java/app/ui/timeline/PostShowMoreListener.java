/*
 * Debounced click handler for a post's show more control. ButterKnife's debouncing base drops
 * repeat clicks made in quick succession, and each accepted click calls the holder's
 * onShowMoreClick.
 */
package app.ui.timeline;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.adapters.timeline.PostViewHolder;
import com.brivivel.android.app.adapters.timeline.PostViewHolder_ViewBinding;

public class PostShowMoreListener extends DebouncingOnClickListener {

    public final PostViewHolder holder;

    public PostShowMoreListener(PostViewHolder_ViewBinding binding, PostViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onShowMoreClick();
    }
}
