/*
 * Validator that accepts any attendee. It is reached only through INSTANCE because the constructor
 * is private, and validate returns true regardless of the attendee or the colour-selection flag.
 */
package app.fragments.chat.listeners;

import com.brivivel.android.app.fragments.chat.ParticipantSelectionHelper;
import com.brivivel.android.app.model.attendee.Attendee;

public final class PermissiveParticipantValidator implements ParticipantSelectionHelper.ParticipantValidator {

    public static final PermissiveParticipantValidator INSTANCE = new PermissiveParticipantValidator();

    private PermissiveParticipantValidator() {
        // do nothing
    }

    @Override
    public final boolean validate(Attendee attendee, boolean isSelectedPersoneToShowWithColor) {
        return true;
    }
}
