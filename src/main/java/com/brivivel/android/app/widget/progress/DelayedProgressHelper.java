/*
 * Delays showing a progress view and keeps it visible for a minimum time once shown, by posting
 * show and hide Runnables on the view's message queue. show posts a task that makes the view
 * visible after minDelay unless hide is called meanwhile. hide cancels a pending show and hides
 * the view either now or after the rest of minShowTime. The posted flags stop duplicate posts, and
 * removeCallbacks clears both tasks.
 */
package com.brivivel.android.app.widget.progress;

import android.view.View;

/**
 * Helper for show/hide progress
 */
public class DelayedProgressHelper {

    public final int minDelay;
    public final int minShowTime;
    /**
     * -1 means not shown; otherwise it holds the time the delayed show made the view visible.
     */
    public long mStartTime = -1L;
    public boolean mPostedHide = false;
    public boolean mPostedShow = false;
    /**
     * Set by hide and checked by the show task, which then leaves the view hidden.
     */
    public boolean mDismissed = false;
    public Runnable mDelayedHide;
    public Runnable mDelayedShow;

    public DelayedProgressHelper() {
        this(500, 500);
    }

    public DelayedProgressHelper(int minDelay, int minShowTime) {
        this.minDelay = minDelay;
        this.minShowTime = minShowTime;
    }

    private Runnable createHideTask(final MaterialProgressView progressView) {
        return () -> {
            mPostedHide = false;
            mStartTime = -1L;
            progressView.setVisibility(View.GONE);

        };
    }

    private Runnable createShowTask(final MaterialProgressView progressView) {
        return () -> {
            mPostedShow = false;
            if (!mDismissed) {
                mStartTime = System.currentTimeMillis();
                progressView.setVisibility(View.VISIBLE);
            }
        };
    }

    private void removeHideCallback(final MaterialProgressView progressView) {
        progressView.removeCallbacks(mDelayedHide);
        mPostedHide = false;
        mDelayedHide = null;
    }

    private void removeShowCallback(final MaterialProgressView progressView) {
        progressView.removeCallbacks(mDelayedShow);
        mPostedShow = false;
        mDelayedShow = null;
    }

    public final void hide(MaterialProgressView progressView) {
        mDismissed = true;
        long diff = System.currentTimeMillis() - mStartTime;
        removeShowCallback(progressView);
        // Hides at once if the view was never shown or has been up for minShowTime; otherwise the
        // hide is deferred for the remainder. For example, with a 500 ms minimum and 200 ms
        // elapsed, the hide runs 300 ms later.
        if (diff >= minShowTime || mStartTime == -1L) {
            progressView.setVisibility(View.GONE);
        } else {
            if (!mPostedHide) {
                mDelayedHide = () -> {
                    mPostedHide = false;
                    mStartTime = -1L;
                    progressView.setVisibility(View.GONE);
                };
                progressView.postDelayed(mDelayedHide, minShowTime - diff);
                mPostedHide = true;
            }
        }
    }

    public void removeCallbacks(MaterialProgressView progressView) {
        removeHideCallback(progressView);
        removeShowCallback(progressView);
    }

    public final void show(MaterialProgressView progressView) {
        mStartTime = -1L;
        mDismissed = false;
        removeHideCallback(progressView);
        // A show already pending is not re-posted, so the delay counts from the first call.
        if (!mPostedShow) {
            mDelayedShow = () -> {
                mPostedShow = false;
                if (!mDismissed) {
                    mStartTime = System.currentTimeMillis();
                    progressView.setVisibility(View.VISIBLE);
                }
            };
            progressView.postDelayed(mDelayedShow, minDelay);
            mPostedShow = true;
        }
    }
}
