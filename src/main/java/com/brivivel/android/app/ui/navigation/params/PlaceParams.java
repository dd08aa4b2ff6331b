/*
 * Navigation params for the screen of one place. They carry only the place, passed in through
 * create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class PlaceParams implements ContentParams {
    public abstract Place place();

    public static PlaceParams create(Place place) {
        return new AutoValue_PlaceParams(place);
    }
}
