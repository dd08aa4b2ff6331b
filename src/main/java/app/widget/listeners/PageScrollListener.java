/*
 * Relays paged scrolling to a dots indicator. The base class is given the list's snap helper and
 * layout manager, and each onPageScrolled callback it makes is passed to the indicator with its
 * position, next position and offset unchanged.
 */
package app.widget.listeners;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.brivivel.android.app.widget.RecyclerViewDotsIndicator;

/**
 * Moves the selection of the dots while the snapped list scrolls.
 */
public class PageScrollListener extends RecyclerViewDotsIndicator.ScrollListenerHelper {

    public final RecyclerViewDotsIndicator indicator;

    public PageScrollListener(RecyclerViewDotsIndicator indicator,
                              SnapHelper snapHelper,
                              RecyclerView.LayoutManager layoutManager) {
        super(snapHelper, layoutManager);
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, int nextPosition, float positionOffset) {
        indicator.onPageScrolled(position, nextPosition, positionOffset);
    }
}
