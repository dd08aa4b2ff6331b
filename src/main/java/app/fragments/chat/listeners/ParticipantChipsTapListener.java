/*
 * Gesture listener for the participant chips area.
 */
package app.fragments.chat.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.brivivel.android.app.fragments.chat.ParticipantChipsHelper;
import com.brivivel.android.app.utils.Utils;

public class ParticipantChipsTapListener extends GestureDetector.SimpleOnGestureListener {

    public final ParticipantChipsHelper chipsHelper;

    public ParticipantChipsTapListener(ParticipantChipsHelper chipsHelper) {
        this.chipsHelper = chipsHelper;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {

        if (chipsHelper.participantChips.getChildCount() == 0) {
            Utils.requestFocusAndKeyboard(chipsHelper.searchEditText, true);
        }

        return super.onSingleTapConfirmed(e);
    }
}
