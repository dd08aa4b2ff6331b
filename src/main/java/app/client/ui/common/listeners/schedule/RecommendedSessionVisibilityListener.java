/*
 * Watches scrolling on the session screen. The first time the recommendations pager is at least
 * partly visible, it reports the first recommended session as shown and then unregisters itself.
 */
package app.client.ui.common.listeners.schedule;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.brivivel.android.app.fragments.schedule.SessionFragment;

public class RecommendedSessionVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {
    public final SessionFragment fragment;

    public RecommendedSessionVisibilityListener(SessionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        Rect scrollTopBounds = new Rect();
        fragment.vScrollView.getHitRect(scrollTopBounds);

        // True when any part of the pager is visible; the call overwrites the rect with the
        // pager's visible area, so the hit rect above is only a buffer.
        if (fragment.vSessionRecommendationsPager.getLocalVisibleRect(scrollTopBounds)) {
            fragment.presenter.onRecommendedSessionsShown(fragment.sessionRecommendationsAdapter.getItem(0));

            fragment.vScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }
}
