/*
 * Reports to subclasses whether a page selection happened during a user drag. A drag that turns
 * into settling sets the flag, and it stays set until settling reaches idle. Each selection
 * reported in between carries that flag.
 */
package com.brivivel.android.app.widget;

import androidx.viewpager.widget.ViewPager;

public abstract class OnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public int previousState;
    public boolean userScrollChange;

    public abstract void onPageSelected(int position, boolean userScroll);

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only a drag followed by settling sets the flag, so a change that settles without a prior
        // drag is reported as not user-driven.
        if (previousState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
            userScrollChange = true;
        } else if (previousState == ViewPager.SCROLL_STATE_SETTLING && state == ViewPager.SCROLL_STATE_IDLE) {
            userScrollChange = false;
        }
        previousState = state;
    }

    @Override
    public void onPageSelected(int position) {
        onPageSelected(position, userScrollChange);
    }

}
