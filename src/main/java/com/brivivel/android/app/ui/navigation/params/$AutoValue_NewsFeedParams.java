/*
 * Immutable holder of the two values a news feed screen is opened with, a feed id and an RSS
 * entry. The constructor rejects null for either one. toString, equals and hashCode then use both
 * fields. equals accepts any NewsFeedParams and reads the other side through its accessors.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.rss.RssFeed;

public abstract class $AutoValue_NewsFeedParams extends NewsFeedParams {

  public final String feedId;
  public final RssFeed.RssEntry entry;

  public $AutoValue_NewsFeedParams(
      String feedId,
      RssFeed.RssEntry entry) {
    // Both fields are checked here, so equals and hashCode can call methods on them without null
    // checks.
    if (feedId == null) {
      throw new NullPointerException("Null feedId");
    }
    this.feedId = feedId;
    if (entry == null) {
      throw new NullPointerException("Null entry");
    }
    this.entry = entry;
  }

  @Override
  public String feedId() {
    return feedId;
  }

  @Override
  public RssFeed.RssEntry entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "NewsFeedParams{"
        + "feedId=" + feedId + ", "
        + "entry=" + entry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NewsFeedParams) {
      NewsFeedParams that = (NewsFeedParams) o;
      return (this.feedId.equals(that.feedId()))
           && (this.entry.equals(that.entry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), first feedId and then
    // entry, so the order of the fields is part of the result.
    int h = 1;
    h *= 1000003;
    h ^= this.feedId.hashCode();
    h *= 1000003;
    h ^= this.entry.hashCode();
    return h;
  }

}
