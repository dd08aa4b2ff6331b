/*
 * Guide-item title animator whose expanded text comes from an ads target. It uses the target's
 * title, and a subtitle built from the target's subtitle and sub-subtitle. An avatar is offered
 * only for speakers: its image is loaded up front but kept hidden. The collapsed look is applied
 * without animation at construction.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.model.ads.AdsTarget;
import com.brivivel.android.app.model.features.items.Speaker;

public class DefaultDetailsTitleAnimatorImpl
        extends AbstractGuideItemTitleAnimator {

    public final String defaultTitle;
    public final String expandTitle;
    public final String subtitle;
    public final boolean avatarAvailable;

    public DefaultDetailsTitleAnimatorImpl(View decorView,
                                           AdsTarget adsTarget,
                                           String defaultTitle) {
        super(decorView);

        this.defaultTitle = defaultTitle;

        this.expandTitle = adsTarget.getTitle();
        this.subtitle = extractSubtitle(adsTarget);
        this.avatarAvailable = adsTarget instanceof Speaker;

        // hideAvatar right after loading keeps the avatar off until the expanded state calls
        // showAvatar.
        if (avatarAvailable) {
            this.title.loadAvatar((Speaker) adsTarget);
            this.title.hideAvatar();
        }

        showCollapsedState(false);
    }

    private String extractSubtitle(AdsTarget adsTarget) {
        String subtitle = adsTarget.getSubtitle();
        String subsubtitle = adsTarget.getSubsubtitle();

        // When both are present the result is like "A  •  B", with two spaces on each side of the
        // bullet. When only one is present, it is returned alone.
        if (!TextUtils.isEmpty(subtitle) && !TextUtils.isEmpty(subsubtitle)) {
            return String.format("%s  •  %s", subtitle, subsubtitle);
        }

        if (TextUtils.isEmpty(subsubtitle)) {
            return subtitle;
        }

        if (TextUtils.isEmpty(subtitle)) {
            return subsubtitle;
        }

        return "";
    }

    @Override
    public CharSequence getExpandedTitle() {
        return expandTitle;
    }

    @Override
    public CharSequence getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean hasAvatar() {
        return avatarAvailable;
    }

    @Override
    public CharSequence getDefaultTitle() {
        return defaultTitle;
    }
}
