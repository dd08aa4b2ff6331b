/*
 * Immutable header appearance read from JSON. The constructor turns the "header" string into a
 * HeaderType, or null when it is missing or not an exact constant name, and stores the other eight
 * strings unchanged; any of them may be null. Equality, hashing and toString cover all nine
 * fields.
 */
package com.brivivel.android.app.model.config;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The look of the app's home header: the header style, its texts (headline, subtitle, dates, location),
 * its images (crop urls) and the custom background/foreground colors ("#rrggbb").
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Appearance {

    /**
     * How a header is drawn: a full-width banner image, or an icon with the headline, dates and location.
     */
    public enum HeaderType {
        /**
         * Lower-case constants because parse(...) matches the JSON string against name() exactly,
         * e.g. "banner" matches but "Banner" does not.
         */
        banner, icon;

        /**
         * The header type of the given name, null when absent or unknown.
         */
        @Nullable
        public static HeaderType parse(String name) {
            // Scanning values() instead of calling valueOf lets an unknown name yield null instead
            // of throwing IllegalArgumentException.
            if (name != null) {
                for (HeaderType type : values()) {
                    if (type.name().equals(name)) {
                        return type;
                    }
                }
            }
            // Reached for null and for any name that is not a constant, such as "" or "Icon".
            return null;
        }
    }

    /**
     * Null whenever parse(...) found no match, so a missing header and an unknown one look the
     * same to callers.
     */
    private final HeaderType header;
    private final String headline;
    private final String subtitle;
    private final String dates;
    private final String location;
    private final String iconCropUrl;
    private final String bannerCropUrl;
    /**
     * Color strings are stored as given; nothing here checks the "#rrggbb" form.
     */
    private final String customBG;
    private final String customFG;

    @JsonCreator
    public Appearance(@JsonProperty("header") String header,
                      @JsonProperty("headline") String headline,
                      @JsonProperty("subtitle") String subtitle,
                      @JsonProperty("dates") String dates,
                      @JsonProperty("location") String location,
                      @JsonProperty("iconCropUrl") String iconCropUrl,
                      @JsonProperty("bannerCropUrl") String bannerCropUrl,
                      @JsonProperty("customBG") String customBG,
                      @JsonProperty("customFG") String customFG) {
        // An unknown header value is dropped quietly instead of failing the whole appearance.
        this.header = HeaderType.parse(header);
        this.headline = headline;
        this.subtitle = subtitle;
        this.dates = dates;
        this.location = location;
        this.iconCropUrl = iconCropUrl;
        this.bannerCropUrl = bannerCropUrl;
        this.customBG = customBG;
        this.customFG = customFG;
    }

    /**
     * Returns the parsed enum under the "header" key, so writing it back gives the constant's
     * lower-case name.
     */
    @Nullable
    @JsonProperty("header")
    public HeaderType header() {
        return header;
    }

    @Nullable
    @JsonProperty("headline")
    public String headline() {
        return headline;
    }

    /**
     * The line under the headline of the container app's header (shown in place of the dates).
     */
    @Nullable
    @JsonProperty("subtitle")
    public String subtitle() {
        return subtitle;
    }

    @Nullable
    @JsonProperty("dates")
    public String dates() {
        return dates;
    }

    @Nullable
    @JsonProperty("location")
    public String location() {
        return location;
    }

    @Nullable
    @JsonProperty("iconCropUrl")
    public String iconCropUrl() {
        return iconCropUrl;
    }

    @Nullable
    @JsonProperty("bannerCropUrl")
    public String bannerCropUrl() {
        return bannerCropUrl;
    }

    @Nullable
    @JsonProperty("customBG")
    public String customBG() {
        return customBG;
    }

    @Nullable
    @JsonProperty("customFG")
    public String customFG() {
        return customFG;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Appearance)) {
            return false;
        }
        Appearance that = (Appearance) o;
        // Enum constants are singletons, so == is enough for header, and it also holds when both
        // are null.
        return header == that.header
                && equal(headline, that.headline)
                && equal(subtitle, that.subtitle)
                && equal(dates, that.dates)
                && equal(location, that.location)
                && equal(iconCropUrl, that.iconCropUrl)
                && equal(bannerCropUrl, that.bannerCropUrl)
                && equal(customBG, that.customBG)
                && equal(customFG, that.customFG);
    }

    private static boolean equal(Object a, Object b) {
        // Null equals only null; otherwise the first value's equals decides.
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode mixes the nine fields in declaration order and counts a null field as 0,
        // consistent with equals treating two nulls as equal.
        return java.util.Arrays.hashCode(new Object[]{
                header, headline, subtitle, dates, location, iconCropUrl, bannerCropUrl, customBG, customFG});
    }

    @Override
    public String toString() {
        return "Appearance{"
                + "header=" + header
                + ", headline=" + headline
                + ", subtitle=" + subtitle
                + ", dates=" + dates
                + ", location=" + location
                + ", iconCropUrl=" + iconCropUrl
                + ", bannerCropUrl=" + bannerCropUrl
                + ", customBG=" + customBG
                + ", customFG=" + customFG
                + "}";
    }
}
