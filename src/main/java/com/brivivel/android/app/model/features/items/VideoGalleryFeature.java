/*
 * Models a feature that lists videos. Jackson fills the videos list, empty when absent, together
 * with the common feature fields, and the builder offers the same data for instances built in
 * code. getItems and getPriority expose the list and the priority map through the shared
 * interfaces. postParseValidate orders the videos by sorting().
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
public abstract class VideoGalleryFeature implements Feature, Parcelable, HasItems<Video> {
    public static final String TYPE = "feature-video-gallery";

    public static VideoGalleryFeature.Builder builder() {
        return new $$AutoValue_VideoGalleryFeature.Builder();
    }

    public static Module jacksonModule() {
        return new $AutoValue_VideoGalleryFeature.JacksonModule()
            .setDefaultVideos(Collections.<Video>emptyList())
            ;
    }

    @JsonProperty("videos")
    public abstract List<Video> videos();

    @Override
    public List<Video> getItems() {
        return videos();
    }

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    @Override
    public void postParseValidate() {
        // Sorts the list returned by videos() in place, using a comparator built from sorting().
        // It must run before the items are displayed for that order to show.
        Collections.sort(videos(), new DataUtils.PriorityComparator(sorting()));
    }

    @AutoValue.Builder
    public static abstract class Builder extends Feature.Builder<Builder> {
        public abstract Builder videos(List<Video> videos);

        /**
         * Starts a builder whose video list is already set to empty, so callers need not set
         * videos before build().
         */
        public static Builder create() {
            return VideoGalleryFeature.builder()
                .videos(Collections.<Video>emptyList());
        }

        public abstract VideoGalleryFeature build();
    }
}
