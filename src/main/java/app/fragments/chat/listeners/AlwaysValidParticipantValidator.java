/*
 * Participant validator that accepts every attendee. It is shared through the single INSTANCE,
 * since the private constructor blocks other instances, and validate returns true whatever
 * attendee or selection flag it gets.
 */
package app.fragments.chat.listeners;

import com.brivivel.android.app.fragments.chat.ParticipantSelectionHelper;
import com.brivivel.android.app.model.attendee.Attendee;

public final class AlwaysValidParticipantValidator implements ParticipantSelectionHelper.ParticipantValidator {

    public static final AlwaysValidParticipantValidator INSTANCE = new AlwaysValidParticipantValidator();

    private AlwaysValidParticipantValidator() {
    }

    @Override
    public final boolean validate(Attendee attendee, boolean isSelectedItem) {
        return true;
    }
}
