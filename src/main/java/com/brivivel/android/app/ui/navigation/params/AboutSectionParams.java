package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.AboutSection;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AboutSectionParams implements ContentParams {
    public abstract AboutSection aboutSection();

    /** true when the section is opened as a feature of its own (the only section of an about feature) */
    public abstract boolean openingAsFeature();

    /**
     * AutoValue rejects a null aboutSection with NullPointerException. Equality compares both the
     * section and the flag.
     */
    public static AboutSectionParams create(AboutSection aboutSection, boolean openingAsFeature) {
        return new AutoValue_AboutSectionParams(aboutSection, openingAsFeature);
    }
}
