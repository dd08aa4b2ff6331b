/*
 * Immutable wrapper around one RSS feed that rejects a null feed. Equality, hashing and the string
 * form all depend on that feed alone.
 */
package com.brivivel.android.app.model.rss;

public final class AutoValue_RssFeedResponse extends RssFeedResponse {

  public final RssFeed feed;

  public AutoValue_RssFeedResponse(
      RssFeed feed) {
    if (feed == null) {
      throw new NullPointerException("Null feed");
    }
    this.feed = feed;
  }

  @Override
  public RssFeed feed() {
    return feed;
  }

  @Override
  public String toString() {
    return "RssFeedResponse{"
         + "feed=" + feed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RssFeedResponse) {
      RssFeedResponse that = (RssFeedResponse) o;
      return (this.feed.equals(that.feed()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The hash is 1000003 XORed with the feed's hash, so two responses with equal feeds hash
    // alike.
    h ^= this.feed.hashCode();
    return h;
  }

}
