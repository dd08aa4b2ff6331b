/*
 * Countdown that sets the given view to GONE once the full time has run out; ticks do nothing, and
 * the controller argument is not kept.
 */
package app.client.ui.common.listeners.schedule;

import android.os.CountDownTimer;
import android.view.View;

import com.brivivel.android.app.fragments.schedule.NowButtonViewController;

public class HideViewCountDownTimer extends CountDownTimer {
    public final View v;

    public HideViewCountDownTimer(NowButtonViewController controller,
                                  long millisInFuture, long countDownInterval, View v) {
        super(millisInFuture, countDownInterval);
        this.v = v;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // do nothing
    }

    @Override
    public void onFinish() {
        // GONE also removes the view from layout, not just from sight.
        v.setVisibility(View.GONE);
    }
}
