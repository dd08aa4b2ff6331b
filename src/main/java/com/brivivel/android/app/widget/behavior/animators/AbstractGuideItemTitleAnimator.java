/*
 * Switches a detail screen's toolbar between a default title and an item title, depending on where
 * the bound content view sits on screen. The inherited onUpdate calls shouldCollapse, and on a
 * change pushes the collapsed or expanded texts into the bound title view. Subclasses supply the
 * texts and the avatar flag.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.brivivel.android.app.widget.CustomToolbarTitle;

public abstract class AbstractGuideItemTitleAnimator
        extends AbstractCollapsibleTitleAnimator {

    public View content;
    public CustomToolbarTitle title;

    public AbstractGuideItemTitleAnimator(View decorView) {
        ButterKnife.bind(this, decorView);
    }

    @Override
    public final boolean shouldCollapse() {
        int[] of = new int[2];
        content.getLocationOnScreen(of);
        // Collapse while the content's top edge is below the top of the screen; at y 0 or above,
        // expand.
        return of[1] > 0;
    }

    @Override
    public final void showExpandedState(boolean animate) {
        // Without an expanded title, expanding leaves the title view unchanged.
        if (getExpandedTitle() != null) {
            title.setTitle(getExpandedTitle());
            title.setSubtitle(TextUtils.isEmpty(getSubtitle()) ? getDefaultTitle() : getSubtitle());

            if (hasAvatar()) title.showAvatar();
        }
    }

    @Override
    public final void showCollapsedState(boolean animate) {
        title.setTitle(getDefaultTitle());
        title.setSubtitle("");
        title.hideAvatar();
    }

    public abstract CharSequence getExpandedTitle();
    public abstract CharSequence getSubtitle();
    public abstract boolean hasAvatar();
    public abstract CharSequence getDefaultTitle();
}
