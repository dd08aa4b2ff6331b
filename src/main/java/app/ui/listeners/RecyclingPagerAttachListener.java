/*
 * When a pager page leaves the window, this calls the detach hook of the view holder stored as
 * that view's tag.
 */
package app.ui.listeners;

import android.view.View;

import com.brivivel.android.app.fragments.RecyclingPagerAdapter;

public class RecyclingPagerAttachListener implements View.OnAttachStateChangeListener {
    public RecyclingPagerAttachListener(RecyclingPagerAdapter adapter) {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    /**
     * The tag must hold that holder type; any other type fails the cast.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        ((RecyclingPagerAdapter.ViewHolder) v.getTag()).onDetachedFromWindow();
    }
}
