/*
 * Carries the page address of a web view feature and whether it opens outside the app, both read
 * from JSON through the creator.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * The page of a web view feature and whether it opens in the external browser.
 */
@AutoValue
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class WebViewItem implements Parcelable {

    @JsonCreator
    public static WebViewItem create(@JsonProperty("url") String url,
                                     @JsonProperty("openExternal") boolean openExternal) {
        return new AutoValue_WebViewItem(url, openExternal);
    }

    @JsonProperty("url")
    public abstract String url();

    @JsonProperty("openExternal")
    public abstract boolean openExternal();
}
