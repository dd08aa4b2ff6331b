/*
 * Feeds touches on the participant chips view into the given GestureDetector through
 * ParticipantChipsHelper.forwardTouchEvent.
 */
package app.fragments.chat.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.brivivel.android.app.fragments.chat.ParticipantChipsHelper;

public final class ChipsTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public ChipsTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false afterwards lets the view still run its own touch handling, so gestures
        // are detected alongside normal view behaviour.
        ParticipantChipsHelper.forwardTouchEvent(gestureDetector, v, event);
        // The event is passed on but never consumed here.
        return false;
    }
}
