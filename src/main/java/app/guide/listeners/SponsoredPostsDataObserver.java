/*
 * Switches the sponsored posts screen between its content and empty states whenever the adapter
 * reports a full data change. More than zero items shows content, and zero shows the empty view.
 */
package app.guide.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.guide.SponsoredPostsFragment;
import com.brivivel.android.app.widget.ProgressLayout;

public class SponsoredPostsDataObserver extends RecyclerView.AdapterDataObserver {
    public final SponsoredPostsFragment fragment;

    public SponsoredPostsDataObserver(SponsoredPostsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        fragment.progressLayout.switchState(fragment.postsAdapter.getItemCount() > 0
                ? ProgressLayout.State.CONTENT
                : ProgressLayout.State.EMPTY);
    }
}
