/*
 * Watches an app bar's scroll offset. When the header crosses between fully collapsed and not, it
 * swaps the toolbar title and runs a 300 ms animation. The animation fades a background layer and
 * retints the navigation and overflow icons between the foreground color and white. onViewCreated
 * binds views and prepares the drawable. updateColors must supply colors before any offset change
 * animates. onResume and onPause add and remove the listener. headerExpanded decides the title,
 * the tint and the animation direction.
 */
package com.brivivel.android.app.widget.behavior.helpers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.AnimationUtils;
import com.brivivel.android.app.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.widget.listeners.behavior.toolbar.ToolbarColorAnimationListener;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.core.graphics.ColorUtils;

public class CardToolbarAnimationHelper implements AppBarLayout.OnOffsetChangedListener {

    public AppBarLayout appBarLayout;
    public FrameLayout toolbarFrame;
    public Toolbar toolbar;
    public CollapsingToolbarLayout toolbarLayout;
    public RecyclerView recyclerView;

    public String toolbarTitle;

    /**
     * Starts true, so updateColors before any scroll gives white icons and an empty title.
     */
    public final AtomicBoolean headerExpanded = new AtomicBoolean(true);
    public AppearanceSettings.Colors appColors;

    public LayerDrawable toolbarBackground;

    public View decorView;

    private void animateToolbar() {
        final int initialColor = appColors.background();
        // Same color with alpha 0, so the background fades out instead of changing hue.
        final int finalColor = ColorUtils.setAlphaComponent(initialColor, 0);
        final int initialNavigationColor = appColors.foreground();
        // Layer 1 of the mutated header drawable is the layer whose color is animated.
        final Object target = toolbarBackground.getDrawable(1);

        final Animator background = createColorAnimator(target, "color", initialColor, finalColor);
        final Animator overflow = createColorAnimator(
                toolbar.getOverflowIcon(), "tint", initialNavigationColor, Color.WHITE
        );
        final Animator navigation = createColorAnimator(
                toolbar.getNavigationIcon(), "tint", initialNavigationColor, Color.WHITE
        );

        final AnimatorSet animatorSet = AnimationUtils.together(background, navigation, overflow);
        animatorSet.addListener(new ToolbarColorAnimationListener(this, initialColor));
        animatorSet.start();
    }

    private Animator createColorAnimator(Object target, String property, int initialColor, int finalColor) {
        // The flag is already flipped when this runs. After expanding, the animation goes from the
        // opaque color to the clear one; after collapsing, it runs the reverse.
        return AnimationUtils
                .changeColor(
                        target,
                        property,
                        headerExpanded.get() ? initialColor : finalColor,
                        headerExpanded.get() ? finalColor : initialColor
                )
                .setDuration(300);
    }

    public void onViewCreated(BaseAppFragment fragment) {
        ButterKnife.bind(this, fragment.getView());

        decorView = fragment.getActivity().getWindow().getDecorView();
        // mutate gives this helper its own drawable state, so animating its layer does not alter
        // other users of the same resource.
        toolbarBackground = (LayerDrawable) androidx.core.content.ContextCompat.getDrawable(fragment.getContext(), R.drawable.fg_event_card_header_top).mutate();
    }

    public void onResume() {
        appBarLayout.addOnOffsetChangedListener(this);
    }

    public void onPause() {
        appBarLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // restore is true unless the bar is scrolled by its full range. For example, with range
        // 300, offset -300 is collapsed and -299 is still expanded.
        final boolean restore = -verticalOffset < appBarLayout.getTotalScrollRange();
        // compareAndSet succeeds only on a real change, so the title swap and animation run once
        // per crossing, not on every offset.
        final boolean changed = headerExpanded.compareAndSet(!restore, restore);
        if (changed) {
            toolbar.setTitle(restore ? "" : toolbarTitle);
            animateToolbar();
            updateStatusBarTextColor();
        }
    }

    public void updateColors(AppearanceSettings.Colors colors) {
        this.appColors = colors;
        final Context context = toolbar.getContext();

        final boolean restore = headerExpanded.get();

        // Icons are white over the expanded header and take the foreground color once it is
        // collapsed.
        final int tintColor = restore ? Color.WHITE : colors.foreground();
        toolbar.setNavigationIcon(Utils.tintedDrawable(context, R.drawable.ic_arrow_back, tintColor));
        toolbar.setOverflowIcon(Utils.tintedDrawable(context, R.drawable.ic_app_menu, tintColor));

        toolbar.setTitleTextColor(colors.text());
        toolbarLayout.setContentScrimColor(colors.background());

        toolbar.setTitle(headerExpanded.get() ? "" : toolbarTitle);

        updateStatusBarTextColor();
    }

    // The status bar text color is left unchanged.
    private void updateStatusBarTextColor() {
    }

    public void updateTitle(String title) {
        this.toolbarTitle = title;
    }
}
