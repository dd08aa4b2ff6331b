package com.brivivel.android.app.model.ads;

/**
 * An object an advertisement (sponsored post) can point at: a speaker, sponsor or exhibitor.
 */
public interface AdsTarget {
    String getType();

    String getTitle();

    String getSubtitle();

    String getSubsubtitle();

    String getIconUrl();
}
