/*
 * Navigation params for the screen of one speaker. They carry only the speaker, passed in through
 * create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SpeakerParams implements ContentParams {
    public abstract Speaker speaker();

    public static SpeakerParams create(Speaker speaker) {
        return new AutoValue_SpeakerParams(speaker);
    }
}
