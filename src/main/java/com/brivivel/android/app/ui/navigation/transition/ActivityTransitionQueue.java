/*
 * Single shared holder (INSTANCE) for the pending window transitions that ScreenTransitionHelper
 * pushes when it starts an activity.
 */
package com.brivivel.android.app.ui.navigation.transition;

import java.util.LinkedList;

public class ActivityTransitionQueue {

    public static final ActivityTransitionQueue INSTANCE = new ActivityTransitionQueue();

    public final LinkedList<PendingWindowTransition> queue = new LinkedList<>();

    public static ActivityTransitionQueue getInstance() {
        return INSTANCE;
    }

    public void pushWindowTransition(PendingWindowTransition displayTransition) {
        // push and poll both work at the list head, so the newest entry comes out first.
        queue.push(displayTransition);
    }

    public PendingWindowTransition poll() {
        return queue.poll();
    }
}
