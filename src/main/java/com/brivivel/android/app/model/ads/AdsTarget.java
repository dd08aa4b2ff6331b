/*
 * Common view of the objects an ad can point at. Jackson picks the implementation from the value
 * of the object's "type" property.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * An object an advertisement (sponsored post) can point at: a speaker, sponsor or exhibitor.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true)
@JsonSubTypes({
        // Sponsor and Speaker take their type names from their own declarations or Jackson's
        // default, while Exhibitor is matched on "exhibitor". EXISTING_PROPERTY with visible =
        // true leaves "type" in the data, so getType can return it.
        @JsonSubTypes.Type(Sponsor.class),
        @JsonSubTypes.Type(Speaker.class),
        @JsonSubTypes.Type(value = Exhibitor.class, name = "exhibitor")
})
public interface AdsTarget {
    String getType();

    String getTitle();

    String getSubtitle();

    String getSubsubtitle();

    String getIconUrl();
}
