/*
 * Describes a floor-plan feature that Jackson reads through the annotated constructor. The
 * constructor fills in a default type, passes name, icon, sorting and priority through
 * JsonDefaults, and hands them to AbstractFeature. The map list is exposed both as the maps
 * property and as the HasItems items.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;
import java.util.Map;

/**
 * A feature of exhibition floor plans, one page per map (shown by the pager with exhibit map pages).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExhibitMapFeature extends AbstractFeature implements HasItems<InteractiveMap> {
    public static final String TYPE = "feature-exhibit-map";

    public final List<InteractiveMap> maps;

    @JsonCreator
    public ExhibitMapFeature(@JsonProperty("id") String id,
                             @JsonProperty("type") String type,
                             @JsonProperty("name") String name,
                             @JsonProperty("icon") String icon,
                             @JsonProperty("sorting") String sorting,
                             @JsonProperty("priority") Map<String, Double> priority,
                             @JsonProperty("maps") List<InteractiveMap> maps) {
        // A JSON object without "type" gets TYPE, so "feature-exhibit-map" is assumed. id is the
        // only argument passed on without any default.
        super(id, type == null ? TYPE : type, JsonDefaults.string(name), JsonDefaults.string(icon),
                JsonDefaults.string(sorting), JsonDefaults.priority(priority));
        this.maps = JsonDefaults.list(maps);
    }

    @JsonProperty("maps")
    public List<InteractiveMap> maps() {
        return maps;
    }

    /**
     * Returns the same list object as maps(), so callers of either method see the same order and
     * contents.
     */
    @Override
    public List<InteractiveMap> getItems() {
        return maps;
    }
}
