package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/** The schedule feature and the day (Day.id()) a schedule page shows. */
@AutoValue
public abstract class DayScheduleParams implements ContentParams {
    public abstract String featureId();

    public abstract String dayId();

    /**
     * Neither id may be null, or AutoValue's constructor throws NullPointerException.
     */
    public static DayScheduleParams create(String featureId, String dayId) {
        return new AutoValue_DayScheduleParams(featureId, dayId);
    }
}
