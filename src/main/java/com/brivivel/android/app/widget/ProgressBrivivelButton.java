/*
 * Button variant whose layout, supplied through getLayoutResource, includes a progress wheel. Each
 * constructor looks up the wheel after the parent constructor returns, and showLoader switches
 * between the content and the wheel.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class ProgressBrivivelButton extends BrivivelButton {
    public MaterialProgressView vProgress;

    public ProgressBrivivelButton(Context context) {
        super(context);
        init();
    }

    public ProgressBrivivelButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressBrivivelButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Runs only after the parent constructor, so the lookup searches the children present by
        // then.
        this.vProgress = (MaterialProgressView) findViewById(R.id.progress_wheel);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.widget_progress_brivivel_button;
    }

    /**
     * While the loader is shown, the button content is hidden and the button is not clickable.
     */
    public void showLoader(boolean isShow) {
        if (isShow) {
            // INVISIBLE rather than GONE keeps the content's space, so the button does not change
            // size while the wheel shows.
            contentView.setVisibility(INVISIBLE);
            vProgress.show();
            setClickable(false);
        } else {
            contentView.setVisibility(VISIBLE);
            vProgress.hide();
            setClickable(true);
        }
    }

}
