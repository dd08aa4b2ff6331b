/*
 * Keeps the sponsors list's sticky header in step with scrolling. On every scroll event it gets
 * the header layout through the fragment's static accessor and updates it against the sponsors
 * adapter.
 */
package app.guide.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.brivivel.android.app.fragments.guide.SponsorsFragment;

public class SponsorsScrollListener extends RecyclerView.OnScrollListener  {
    public final SponsorsFragment fragment;

    public SponsorsScrollListener(SponsorsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        SponsorsFragment.getStickyHeaderLayout(fragment).doTheStickyThing(recyclerView, fragment.mSponsorsAdapter);
    }
}
