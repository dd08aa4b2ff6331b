/*
 * Lists the reasons for switching recommendations off, each paired with a fixed string key.
 */
package com.brivivel.android.app.fragments.settings;

public class RecommendationsSettingsDialogs {

    public enum SwitchOffReason {
        NOT_HELPFUL("notHelpful"),
        DISTRACTING("distracting"),
        OTHER("other");

        public final String key;

        SwitchOffReason(String key) {
            this.key = key;
        }
    }
}
