/*
 * Page listener for an ad gallery. It saves the selected page under the ad's id in the holder's
 * adapter store and pauses swipe to refresh whenever the pager is not idle.
 */
package app.ui.timeline.ads;

import androidx.viewpager.widget.ViewPager;

import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;

public class AdsPageListener extends ViewPager.SimpleOnPageChangeListener {

    public final AdsViewHolder holder;

    public AdsPageListener(AdsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPageSelected(int position) {
        holder.getBaseSocialContentAdapter().getCustomStore()
                .put(holder.mAdvertisement.id(), position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        holder.getBaseSocialContentAdapter().getSocialAdapterContainer()
                .disableSwipeToRefresh(state != ViewPager.SCROLL_STATE_IDLE);
    }
}
