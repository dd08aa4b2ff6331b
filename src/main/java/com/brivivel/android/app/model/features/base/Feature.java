/*
 * Declares the common shape of every feature read from the hub snapshot and lets Jackson choose
 * the concrete class from the JSON "type" property. The property already exists in the JSON and is
 * kept visible, so its value both selects the subtype and still reaches the chosen class as its
 * type(). A missing or unlisted name falls back to UnknownFeature. Every feature also exposes id,
 * name, icon, sorting and a priority map, and must have postParseValidate called after parsing.
 * The nested Builder holds the setters that all feature builders share.
 */
package com.brivivel.android.app.model.features.base;

import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.CompaniesFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.PartnersFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.guide.list.StaffFeature;
import com.brivivel.android.app.model.features.guide.list.TeamFeature;
import com.brivivel.android.app.model.features.guide.page.ExhibitMapFeature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;
import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;
import com.brivivel.android.app.model.features.items.VideoGalleryFeature;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Map;

/**
 * A feature of the hub snapshot (agenda, speakers, sponsors, map, ...) or a client-side navigation entry.
 * The JSON "type" property selects the kind; unknown kinds are read as {@link UnknownFeature}.
 */
@JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.EXISTING_PROPERTY,
        property = "type",
        visible = true,
        defaultImpl = UnknownFeature.class)
@JsonSubTypes({
        // Each entry maps a TYPE name to the class Jackson builds. Speakers and sponsors resolve
        // to their nested Simple* classes. A new kind needs both its own class and a line here, or
        // its JSON is read as UnknownFeature.
        @JsonSubTypes.Type(value = AboutFeature.class, name = AboutFeature.TYPE),
        @JsonSubTypes.Type(value = ScheduleFeature.class, name = ScheduleFeature.TYPE),
        @JsonSubTypes.Type(value = SpeakersFeature.SimpleSpeakersFeature.class, name = SpeakersFeature.TYPE),
        @JsonSubTypes.Type(value = StaffFeature.class, name = StaffFeature.TYPE),
        @JsonSubTypes.Type(value = TeamFeature.class, name = TeamFeature.TYPE),
        @JsonSubTypes.Type(value = SponsorsFeature.SimpleSponsorsFeature.class, name = SponsorsFeature.TYPE),
        @JsonSubTypes.Type(value = PartnersFeature.class, name = PartnersFeature.TYPE),
        @JsonSubTypes.Type(value = CompaniesFeature.class, name = CompaniesFeature.TYPE),
        @JsonSubTypes.Type(value = ExhibitorsFeature.class, name = ExhibitorsFeature.TYPE),
        @JsonSubTypes.Type(value = MapFeature.class, name = MapFeature.TYPE),
        @JsonSubTypes.Type(value = InteractiveMapFeature.class, name = InteractiveMapFeature.TYPE),
        @JsonSubTypes.Type(value = ExhibitMapFeature.class, name = ExhibitMapFeature.TYPE),
        @JsonSubTypes.Type(value = NewsFeature.class, name = NewsFeature.TYPE),
        @JsonSubTypes.Type(value = TwitterFeature.class, name = TwitterFeature.TYPE),
        @JsonSubTypes.Type(value = WebViewFeature.class, name = WebViewFeature.TYPE),
        @JsonSubTypes.Type(value = PhotoGalleryFeature.class, name = PhotoGalleryFeature.TYPE),
        @JsonSubTypes.Type(value = VideoGalleryFeature.class, name = VideoGalleryFeature.TYPE)
})
public interface Feature extends HasPriority {

    // After parsing, this equals the JSON name that chose the class, because the type property
    // stays visible to the created object.
    @JsonProperty("type")
    String type();

    @JsonProperty("id")
    String id();

    @JsonProperty("name")
    String name();

    @JsonProperty("icon")
    String icon();

    @JsonProperty("sorting")
    String sorting();

    // Numeric weights keyed by string, reached through HasPriority. MapFeature.create substitutes
    // an empty map when the JSON leaves this out.
    @JsonProperty("priority")
    Map<String, Double> priority();

    /**
     * Called once the feature is parsed: sorts the items and hands them the feature's id/name.
     */
    void postParseValidate();

    /**
     * The common setters of the feature builders.
     */
    abstract class Builder<B extends Builder<B>> {
        /**
         * Each setter returns B, the concrete builder type, so chained calls keep access to the
         * subclass's own setters.
         */
        public abstract B type(String type);

        public abstract B id(String id);

        public abstract B name(String name);

        public abstract B icon(String icon);

        public abstract B sorting(String sorting);

        public abstract B priority(Map<String, Double> priority);
    }
}
