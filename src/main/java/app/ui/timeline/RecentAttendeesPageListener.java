/*
 * Page listener for the recent attendees pager. It stores the selected page under the holder's
 * fixed key and pauses swipe to refresh while the pager moves. On each scroll step it computes an
 * offset for each page view and hands that offset to transformPage.
 */
package app.ui.timeline;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.adapters.timeline.BaseSocialContentAdapter;
import com.brivivel.android.app.adapters.timeline.RecentAttendeesViewHolder;

public class RecentAttendeesPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final RecentAttendeesViewHolder holder;
    public final BaseSocialContentAdapter adapter;

    public RecentAttendeesPageListener(RecentAttendeesViewHolder holder,
                                       BaseSocialContentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        adapter.getCustomStore().put(holder.CUSTOM_STORE_KEY, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        adapter.getSocialAdapterContainer().disableSwipeToRefresh(
                state != ViewPager.SCROLL_STATE_IDLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        final int scrollX = holder.mViewPager.getScrollX();
        final int childCount = holder.mViewPager.getChildCount();
        final int currentItem = holder.mViewPager.getCurrentItem();

        for (int i = 0; i < childCount; i++) {
            final View child = holder.mViewPager.getChildAt(i);
            final ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();

            // Decor views are not pages and get no transform.
            if (lp.isDecor) continue;

            // Each page view's tag must hold its Integer position; a missing or non-integer tag
            // fails here.
            final int itemPosition = (int) child.getTag();

            final int width = holder.mViewPager.getMeasuredWidth()
                    - holder.mViewPager.getPaddingLeft() - holder.mViewPager.getPaddingRight();

            float mapCoefficient = 0;

            // At rest the offset snaps to -1, 0 or 1: pages right of the current item get 1, pages
            // to its left get -1, and the current page gets 0.
            if (positionOffset == 0) {
                if (currentItem != itemPosition) {
                    mapCoefficient = currentItem < itemPosition ? 1 : -1;
                }
            } else {
                // While the pager moves, the offset is the page's left edge relative to the scroll
                // position, measured in content widths. For example, left 2000, scrollX 1500 and
                // width 1000 give 0.5.
                mapCoefficient = (float) (child.getLeft() - scrollX) / width;
            }

            RecentAttendeesViewHolder.transformPage(child, mapCoefficient);
        }
    }
}
