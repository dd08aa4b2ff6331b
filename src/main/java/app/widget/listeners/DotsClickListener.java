/*
 * Jumps the indicator's pager to this dot's position with animation, but only when dots are
 * clickable and a pager is attached.
 */
package app.widget.listeners;

import android.view.View;

import com.brivivel.android.app.widget.DotsIndicator;

public class DotsClickListener implements View.OnClickListener {

    public final DotsIndicator indicator;
    public final int position;

    public DotsClickListener(DotsIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (indicator.dotsClickable && indicator.isPagerAttached()) {
            // A position at or past the count is ignored; for example, position 5 with
            // getItemCount() of 5 does nothing.
            if (position < indicator.getItemCount()) {
                indicator.setCurrentItem(position, true);
            }
        }
    }
}
