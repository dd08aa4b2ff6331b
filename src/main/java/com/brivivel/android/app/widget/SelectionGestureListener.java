package com.brivivel.android.app.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Switches the message container to text selection mode on a long press.
 */
public class SelectionGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final InteractiveMessageContainer container;

    public SelectionGestureListener(InteractiveMessageContainer container) {
        this.container = container;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Only switches selection mode on; this listener never switches it off.
        InteractiveMessageContainer.setTextSelectionMode(container, true);
    }
}
