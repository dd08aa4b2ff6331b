/*
 * Page listener for a photo group pager that records the selected page for each group and pauses
 * swipe to refresh while the pager moves.
 */
package app.ui.timeline;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.PhotoGroupViewHolder;

public class PhotoGroupPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final PhotoGroupViewHolder holder;
    public final BaseSocialContentAdapter adapter;

    public PhotoGroupPageListener(PhotoGroupViewHolder holder,
                                  BaseSocialContentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        // The page index is keyed by the displayed group's id in the adapter's custom store, so
        // each group keeps its own last selected index.
        adapter.getCustomStore().put(holder.mDisplayGroup.id, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Dragging or settling turns refresh off, and returning to idle turns it back on.
        adapter.getSocialAdapterContainer().disableSwipeToRefresh(
                state != ViewPager.SCROLL_STATE_IDLE);
    }
}
