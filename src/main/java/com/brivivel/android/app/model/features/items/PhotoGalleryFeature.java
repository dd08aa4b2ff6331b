/*
 * Models a feature that lists photos. Jackson fills the photos list, empty when the key is absent,
 * together with the common feature fields. getItems and getPriority expose the list and the
 * priority map through the shared interfaces. postParseValidate must run after parsing to put the
 * photos in order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.utils.DataUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class PhotoGalleryFeature implements HasItems<Photo>, Feature, Parcelable {
    public static final String TYPE = "feature-photo-gallery";

    public static PhotoGalleryFeature create(
        final String type,
        final String id,
        final String name,
        final String icon,
        final String sorting,
        final Map<String, Double> priority,
        final List<Photo> photos) {
        // The first six values back accessors inherited through Feature, such as sorting() and
        // priority() used below.
        return new AutoValue_PhotoGalleryFeature(type, id, name, icon, sorting, priority, photos);
    }

    public static Module jacksonModule() {
        return new $AutoValue_PhotoGalleryFeature.JacksonModule()
            .setDefaultPhotos(Collections.<Photo>emptyList())
            ;
    }

    @JsonProperty("photos")
    public abstract List<Photo> photos();

    @Override
    public List<Photo> getItems() {
        return photos();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public void postParseValidate() {
        // Sorts the list returned by photos() in place, using a comparator built from sorting().
        // Later getItems calls then see the sorted order.
        Collections.sort(photos(), new DataUtils.PriorityComparator(sorting()));
    }

}
