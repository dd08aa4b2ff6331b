/*
 * Navigation params for the screen of one exhibitor. They are built through create, which wraps
 * the given exhibitor.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ExhibitorParams implements ContentParams {
    public abstract Exhibitor exhibitor();

    public static ExhibitorParams create(Exhibitor exhibitor) {
        return new AutoValue_ExhibitorParams(exhibitor);
    }
}
