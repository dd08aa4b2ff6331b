/*
 * Parsed web page feature. create fills defaults for the common feature fields and keeps the
 * webview item as given. postParseValidate leaves the object unchanged.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.base.JsonDefaults;
import com.brivivel.android.app.model.features.items.WebViewItem;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Map;

/**
 * A feature that shows a web page (in the app or in the browser).
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class WebViewFeature implements Feature, Parcelable {
    /**
     * Type string used when the JSON carries no type.
     */
    public static final String TYPE = "feature-webview";

    @JsonCreator
    public static WebViewFeature create(@JsonProperty("type") String type,
                                        @JsonProperty("id") String id,
                                        @JsonProperty("name") String name,
                                        @JsonProperty("icon") String icon,
                                        @JsonProperty("sorting") String sorting,
                                        @JsonProperty("priority") Map<String, Double> priority,
                                        @JsonProperty("webview") WebViewItem webview) {
        // Only a null type is replaced, by TYPE. The id and webview pass through unchanged, while
        // name, icon, sorting and the priority map go through JsonDefaults.
        return new AutoValue_WebViewFeature(type == null ? TYPE : type, id, JsonDefaults.string(name),
                JsonDefaults.string(icon), JsonDefaults.string(sorting), JsonDefaults.priority(priority),
                webview);
    }

    @JsonProperty("webview")
    public abstract WebViewItem webview();

    @Override
    public Map<String, Double> getPriority() {
        return priority();
    }

    /**
     * Nothing to finish after parsing; there are no items here to sort or settings to hand down.
     */
    @Override
    public void postParseValidate() {
    }
}
