/*
 * Detects the soft keyboard by comparing the height of the window's visible display frame across
 * successive global layouts of the decor view and reporting large changes to a listener.
 * startWatching must come first, since it sets the root view that onGlobalLayout reads without a
 * null check. stopWatching unregisters, drops the listener and resets the stored height, so the
 * next session again skips its first layout.
 */
package com.brivivel.android.app.widget.search;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatchdog implements ViewTreeObserver.OnGlobalLayoutListener {
    /** Minimum difference between activity's root view and visible window,
     * indicating that keyboard is probably shown. */
    public static final int MIN_KEYBOARD_HEIGHT = 250;

    public final Rect windowVisibleFrame = new Rect();

    public View activityRootView;
    public int activityRootViewHeight;

    public SoftKeyboardListener keyboardListener;

    public boolean isKeyboardVisible() {
        if (activityRootView == null) return false;

        activityRootView.getWindowVisibleDisplayFrame(windowVisibleFrame);
        // Compares the decor view's full height with the visible frame, unlike onGlobalLayout,
        // which compares successive frames. Example: a 1920-pixel root with a 1100-pixel visible
        // frame gives 1920 > 1350, so the keyboard counts as visible.
        return activityRootView.getHeight() > windowVisibleFrame.height() + MIN_KEYBOARD_HEIGHT;
    }

    @Override public void onGlobalLayout() {
        activityRootView.getWindowVisibleDisplayFrame(windowVisibleFrame);

        final int rootViewHeight = windowVisibleFrame.height();

        // skipped on the first global layout
        if (activityRootViewHeight != 0) {
            if (keyboardListener != null) {
                // Changes of 250 pixels or less report nothing. Example: a drop from 1800 to 1000
                // exceeds the threshold and fires onKeyboardShown; going from 1000 back to 1800
                // fires onKeyboardHidden.
                if (activityRootViewHeight > rootViewHeight + MIN_KEYBOARD_HEIGHT) {
                    keyboardListener.onKeyboardShown();
                } else if (activityRootViewHeight + MIN_KEYBOARD_HEIGHT < rootViewHeight) {
                    keyboardListener.onKeyboardHidden();
                }
            }
        }

        // Stored even when no listener is set, so the baseline stays current.
        activityRootViewHeight = rootViewHeight;
    }

    public void startWatching(Activity activity,
                              SoftKeyboardListener listener) {
        activityRootView = activity.getWindow().getDecorView();
        keyboardListener = listener;

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void stopWatching() {
        keyboardListener = null;

        if (activityRootView != null) {
            activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

        activityRootViewHeight = 0;
    }

    public interface SoftKeyboardListener {
        public void onKeyboardShown();
        public void onKeyboardHidden();
    }
}
