/*
 * Navigation params for showing one RSS entry of a news feed. They pair the entry with the id of
 * the feed it belongs to.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.rss.RssFeed;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NewsFeedParams implements ContentParams {
    public abstract String feedId();

    public abstract RssFeed.RssEntry entry();

    public static NewsFeedParams create(String feedId, RssFeed.RssEntry entry) {
        return new AutoValue_NewsFeedParams(feedId, entry);
    }
}
