package com.brivivel.android.app.fragments.settings;

public enum RecommendationsSettingsDialogs$SwitchOffReason {
    NOT_HELPFUL("notHelpful"),
    DISTRACTING("distracting"),
    OTHER("other");

    public final String key;

    RecommendationsSettingsDialogs$SwitchOffReason(String key) {
        this.key = key;
    }
}
