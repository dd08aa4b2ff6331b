package com.brivivel.android.app.fragments.schedule;

/**
 * The choices of the dialog shown when a recommended session is discarded.
 */
public class RecommendedSessionDialogs {

    /** Why the user discards a recommended session; {@code key} is the value reported to the analytics. */
    public enum DiscardReason {
        /**
         * Each key is the value sent to the analytics, so renaming a constant does not change the
         * reports. For example, PREVIOUSLY_SEEN reports "alreadySeen".
         */
        TOPIC("topic"),
        SPEAKER("speaker"),
        TIME_SLOT("timeSlot"),
        PREVIOUSLY_SEEN("alreadySeen"),
        OTHER("other");

        public final String key;

        DiscardReason(String sourceValue) {
            this.key = sourceValue;
        }
    }
}
