/*
 * Drives the toolbar's Now action and a one-time tooltip that points at it. Call bind first so
 * vToolbar is filled, then applyColors, which looks up and caches nowMenuItem; updateVisibility,
 * refreshIcon and showTooltip all read that cached item and fail if it is still null. Tapping the
 * action ends any running tooltip countdown and asks the presenter to scroll to now.
 * scheduleTooltip only raises a flag, and the next showTooltip positions and shows the tooltip
 * view, starts its countdown and reports the display to the presenter.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ui.drawables.IconicsDrawableWrapper;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.schedule.SchedulePresenter;
import com.brivivel.android.app.utils.Utils;

import app.client.ui.common.listeners.schedule.HideViewCountDownTimer;

/**
 * Should contain logic related to Now button on screen
 * <p>
 * presenter must implement {@link SchedulePresenter#scrollToNow()}
 */

public class NowButtonViewController {

    public final Context context;
    public final SchedulePresenter presenter;

    /**
     * Raised by scheduleTooltip and lowered once showTooltip has shown the tooltip, so each
     * scheduling leads to at most one display.
     */
    public boolean tooltipPending = false;
    public View rootView;

    /**
     * Countdown started with the tooltip; null while none runs. Both click handlers call onFinish
     * before cancel so its finish step runs at once, then drop the reference so later taps skip
     * it.
     */
    public CountDownTimer tooltipTimer;

    public Toolbar vToolbar;

    public int foregroundColor;
    public MenuItem nowMenuItem;

    public NowButtonViewController(Context context, SchedulePresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void applyColors(AppearanceSettings.Colors colorsState) {
        this.foregroundColor = colorsState.foreground();
        this.nowMenuItem = vToolbar.getMenu().findItem(R.id.menu_scroll_now);

        Drawable menuIcon = IconicsDrawableWrapper.createTinted(context, foregroundColor);
        ((ImageView) nowMenuItem.getActionView()).setImageDrawable(menuIcon);
        nowMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Short haptic tick first, then any tooltip countdown is finished early before the
                // presenter scrolls.
                vibrate2(25);
                if (tooltipTimer != null) {
                    tooltipTimer.onFinish();
                    tooltipTimer.cancel();
                    tooltipTimer = null;
                }
                presenter.scrollToNow();
            }
        });

    }

    /**
     * Vibrates for the given number of milliseconds through the system vibrator service.
     */
    public final void vibrate2(long millis) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(millis);
    }

    public void bind(View rootView) {
        this.rootView = rootView;
        ButterKnife.bind(this, rootView);
    }

    /**
     * Shows the Now action only while the presenter reports the event is today; needs applyColors
     * to have set nowMenuItem.
     */
    public void updateVisibility() {
        nowMenuItem.setVisible(presenter.eventIsToday());
    }

    public void refreshIcon() {
        Drawable menuIcon = IconicsDrawableWrapper.createTinted(context, foregroundColor);
        ((ImageView) nowMenuItem.getActionView()).setImageDrawable(menuIcon);
    }

    /**
     * Marks the tooltip next to Now icon to be shown on the next {@link #showTooltip()} call,
     * unless the presenter reports it was shown already
     */
    public void scheduleTooltip() {
        if (!presenter.wasTooltipShown()) {
            tooltipPending = true;
        }
    }

    /**
     * Does nothing unless a tooltip is pending, so calling it repeatedly is harmless.
     */
    public void showTooltip() {
        if (tooltipPending) {
            String message = context.getString(R.string.go_to_current_date_and_time);
            View tooltip = rootView.findViewById(R.id.tooltip);

            ((TextView) tooltip.findViewById(R.id.text)).setText(message);

            int[] screenPos = new int[2];
            nowMenuItem.getActionView().getLocationInWindow(screenPos);

            RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) tooltip.getLayoutParams());

            // Puts the tooltip's end edge relative to the horizontal centre of the action view,
            // less 26 dp. Example: display 1080 px wide, action at x 900 and 112 px wide, 26 dp =
            // 78 px at density 3, so marginEnd = 1080 - 900 - 56 - 78 = 46.
            int margin = Utils.dipToPixels(context, 26);
            layoutParams.setMarginEnd(Utils.getDisplaySize(context).x
                    - screenPos[0]
                    - (int) (nowMenuItem.getActionView().getWidth() * 0.5)
                    - margin);
            tooltip.setLayoutParams(layoutParams);

            tooltip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tooltipTimer != null) {
                        tooltipTimer.onFinish();
                        tooltipTimer.cancel();
                        tooltipTimer = null;
                    }
                }
            });

            tooltip.setVisibility(View.VISIBLE);
            vibrate2(15);
            // Countdown of 10000 ms with 5000 ms ticks, given this controller and the tooltip
            // view.
            tooltipTimer = new HideViewCountDownTimer(this, 10000, 5000, tooltip);
            tooltipTimer.start();
            presenter.onTooltipShown();
            // Lowering the flag makes later showTooltip calls no-ops until scheduleTooltip raises
            // it again.
            tooltipPending = false;
        }
    }

}
