/*
 * Animates a chat details header as its collapsible frame reports a collapse factor, where 1 means
 * fully collapsed. Header icons fade while the header text and toolbar title text slide toward
 * each other's spots. The slide distances are measured from the current layout on the first update
 * and cached until resetTextTranslations clears them. Crossing the halfway point crossfades which
 * text is visible, but only after enableTitleCrossfade(true).
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.transition.Transition;

import butterknife.ButterKnife;

import com.brivivel.android.app.widget.CollapsibleFrame;
import com.brivivel.android.app.widget.CustomCollapsingToolbarLayout;
import com.brivivel.android.app.widget.image.RoundedForegroundImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import app.widget.listeners.behavior.toolbar.TransitionCallbackListener;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.functions.Action1;

public class ChatDetailsCollapseHelper implements CollapsibleFrame.CollapseHelper {

    public RoundedForegroundImageView headerIcon;
    public CollapsibleFrame headerView;
    public TextView headerText;
    public RoundedImageView headerEventIcon;
    public TextView headerEventText;
    public TextView titleText;
    public Toolbar toolbar;

    public final CustomCollapsingToolbarLayout toolbarLayout;

    public final AtomicBoolean collapsed;
    public final AtomicBoolean halfCollapsed;
    public Integer verticalTranslation;
    public Integer verticalTitleTranslation;
    public Integer horizontalTranslation;
    public boolean allowTitleCrossfade;

    public ChatDetailsCollapseHelper(CustomCollapsingToolbarLayout toolbarLayout) {
        ButterKnife.bind(this, toolbarLayout);

        this.toolbarLayout = toolbarLayout;

        this.collapsed = new AtomicBoolean(true);
        // Both flags start true, so a first update at or below halfway flips halfCollapsed and
        // triggers a crossfade.
        this.halfCollapsed = new AtomicBoolean(true);

        this.headerView.setCollapseHelper(this);
    }

    public static void setTransitionListener(Transition transition, Action1<Boolean> callback) {
        final TransitionCallbackListener listener = new TransitionCallbackListener(callback);
        transition.addListener(listener);
    }

    /**
     * @param enabled will enable crossfade
     */
    public void enableTitleCrossfade(boolean enabled) {
        allowTitleCrossfade = enabled;
        // Enabling runs a crossfade at once, so visibility matches the current halfCollapsed
        // state.
        if (enabled) crossfadeTitle();
    }

    public boolean isCollapsed() {
        return collapsed.get();
    }

    @Override
    public void onCollapseFactorUpdate(float collapseFactor) {
        calculateTranslations();

        boolean halfCollapsed = collapseFactor > 0.5;
        float expandFactor = 1 - collapseFactor;
        // The fifth power makes the icons fade fast: at factor 0.5, opacity is 0.5^5, about 0.03.
        float imageOpacity = (float) Math.pow(expandFactor, 5);

        collapsed.set(collapseFactor == 1.f);
        headerIcon.setAlpha(imageOpacity);
        headerEventIcon.setAlpha(imageOpacity);
        headerEventText.setAlpha(imageOpacity);
        // headerText moves away as the factor rises, while titleText starts offset and settles at
        // 0 when fully collapsed. For example, at factor 0.25 the header has moved 25% of its
        // distance and the title keeps 75% of its offset.
        headerText.setTranslationY(verticalTranslation * collapseFactor);
        titleText.setTranslationY(verticalTitleTranslation * expandFactor);
        headerText.setTranslationX(-horizontalTranslation * collapseFactor);
        titleText.setTranslationX(horizontalTranslation * expandFactor);

        // Crossfades only when the side of the halfway point actually changes.
        if (this.halfCollapsed.compareAndSet(!halfCollapsed, halfCollapsed)) {
            crossfadeTitle();
        }
    }

    /**
     * With the cached distances cleared, the next collapse update remeasures them from the current
     * layout.
     */
    public void resetTextTranslations() {
        verticalTranslation = null;
        verticalTitleTranslation = null;
        horizontalTranslation = null;

        // Forcefully invoke layout callback.
        toolbarLayout.requestLayout();
    }

    @Override
    public void onFrameMeasured() {
        // intentionally left blank
    }

    private void calculateTranslations() {
        if (verticalTranslation == null) {
            // Lines up headerText's top with titleText centred in the toolbar. For example,
            // toolbar 56, title 20 and header top 80 give 80 - 18 = 62.
            verticalTitleTranslation = headerText.getTop() - (toolbar.getHeight() - titleText.getHeight()) / 2;
            final int verticalIndent = headerView.getHeight() - headerText.getBottom() - (toolbar.getHeight() - titleText.getHeight()) / 2;
            verticalTranslation = (headerText.getHeight() - titleText.getHeight()) + verticalIndent;
        }

        if (horizontalTranslation == null) {
            // In RTL the right edges line up, in LTR the left edges, each shifted by the centred
            // first-line indent.
            if (toolbarLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                horizontalTranslation = headerText.getRight()  - getHeaderTextOffset() - titleText.getRight();
            } else {
                horizontalTranslation = headerText.getLeft() + getHeaderTextOffset() - titleText.getLeft();
            }
        }
    }

    private void crossfadeTitle() {
        if (allowTitleCrossfade) {

            // When half collapsed, the title fades in over 150 ms and then headerText fades out
            // over 150 ms. Otherwise headerText fades in and the title then fades out over 300 ms.
            ViewPropertyAnimator outhideAnimator =
                    (halfCollapsed.get() ? headerText.animate() : titleText.animate())
                            .alpha(0)
                            .setDuration(halfCollapsed.get() ? 150 : 300);

            (halfCollapsed.get() ? titleText.animate() : headerText.animate())
                    .alpha(1)
                    .setDuration(150)
                    .withEndAction(outhideAnimator::start)
                    .start();
        }
    }

    private int getHeaderTextOffset() {
        if (headerText.getLineCount() > 1 && headerText.getLayout() != null) {
            // Get the second line's start index, then move backwards a character to get the end
            // index of the first line.
            final int index = headerText.getLayout().getLineStart(1) - 1;
            final String firstLineText = headerText.getText().toString();
            final int lineWidth = (int) headerText.getPaint().measureText(firstLineText, 0, index);
            return (headerText.getWidth() - lineWidth) / 2;
        }
        // With one line or no layout yet, no horizontal offset is added.
        return 0;
    }
}
