package com.brivivel.android.app.fragments.schedule;

public enum RecommendedSessionDialogs$DiscardReason {
    TOPIC("topic"),
    SPEAKER("speaker"),
    TIME_SLOT("timeSlot"),
    PREVIOUSLY_SEEN("alreadySeen"),
    OTHER("other");

    RecommendedSessionDialogs$DiscardReason(String sourceValue) {
        this.key = sourceValue;
    }

    public final String key;
}
