/*
 * Immutable AutoValue parameters for a participant-picker screen: a title, whether more than one
 * participant may be chosen, and a cap on how many. The single and multiple factories fix the mode
 * and limit, and all of them go through create, which builds the generated
 * AutoValue_SelectParticipantsParams.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SelectParticipantsParams implements ContentParams {

    public static final int DEFAULT_PARTICIPANTS_LIMIT = 100;

    public abstract String title();

    public abstract boolean multiSelection();

    public abstract int participantsLimit();

    /**
     * Single mode pairs multiSelection false with a limit of 1.
     */
    public static SelectParticipantsParams single(String title) {
        return create(title, false, 1);
    }

    public static SelectParticipantsParams multiple(String title) {
        return create(title, true, DEFAULT_PARTICIPANTS_LIMIT);
    }

    public static SelectParticipantsParams multiple(String title, int participantsLimit) {
        return create(title, true, participantsLimit);
    }

    public static SelectParticipantsParams create(String title, boolean multiSelection, int participantsLimit) {
        return new AutoValue_SelectParticipantsParams(title, multiSelection, participantsLimit);
    }
}
