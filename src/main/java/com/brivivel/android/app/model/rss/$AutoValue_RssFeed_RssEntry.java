/*
 * Stores one feed entry's values and implements RssFeed.RssEntry's accessors, text form, equality
 * and hashing. title, link, content and contentSnippet must be non-null or the constructor throws.
 * author, publishedDate and imageURL may be null, and the accessors, equals and hashCode all allow
 * for that. equals and hashCode read the same seven values and must be changed together.
 */
package com.brivivel.android.app.model.rss;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;

abstract class $AutoValue_RssFeed_RssEntry extends RssFeed.RssEntry {

  private final String title;
  private final String link;
  private final String author;
  private final Date publishedDate;
  private final String content;
  private final String contentSnippet;
  private final String imageURL;

  /**
   * Checks run in the order title, link, content, contentSnippet. The three optional values are
   * stored without checks, so null passes through.
   */
  $AutoValue_RssFeed_RssEntry(
      String title,
      String link,
      String author,
      Date publishedDate,
      String content,
      String contentSnippet,
      String imageURL) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    this.author = author;
    this.publishedDate = publishedDate;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (contentSnippet == null) {
      throw new NullPointerException("Null contentSnippet");
    }
    this.contentSnippet = contentSnippet;
    this.imageURL = imageURL;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("link")
  @Override
  public String link() {
    return link;
  }

  @Nullable
  @JsonProperty("author")
  @Override
  public String author() {
    return author;
  }

  @Nullable
  @JsonProperty("publishedDate")
  @Override
  public Date publishedDate() {
    return publishedDate;
  }

  @JsonProperty("content")
  @Override
  public String content() {
    return content;
  }

  @JsonProperty("contentSnippet")
  @Override
  public String contentSnippet() {
    return contentSnippet;
  }

  @Nullable
  @JsonProperty("imageURL")
  @Override
  public String imageURL() {
    return imageURL;
  }

  /**
   * Includes the full content string, so the output can be long.
   */
  @Override
  public String toString() {
    return "RssEntry{"
        + "title=" + title + ", "
        + "link=" + link + ", "
        + "author=" + author + ", "
        + "publishedDate=" + publishedDate + ", "
        + "content=" + content + ", "
        + "contentSnippet=" + contentSnippet + ", "
        + "imageURL=" + imageURL
        + "}";
  }

  /**
   * Works against any RssFeed.RssEntry through its accessors. Optional fields match when both are
   * null or both are equal, so an entry with a null author never equals one that has an author.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RssFeed.RssEntry) {
      RssFeed.RssEntry that = (RssFeed.RssEntry) o;
      return this.title.equals(that.title())
          && this.link.equals(that.link())
          && (this.author == null ? that.author() == null : this.author.equals(that.author()))
          && (this.publishedDate == null ? that.publishedDate() == null : this.publishedDate.equals(that.publishedDate()))
          && this.content.equals(that.content())
          && this.contentSnippet.equals(that.contentSnippet())
          && (this.imageURL == null ? that.imageURL() == null : this.imageURL.equals(that.imageURL()));
    }
    return false;
  }

  /**
   * Optional fields contribute 0 when null. Example: a title whose hash is 97 leaves 1000003 ^ 97
   * = 999970 after the first step, and each later field is mixed in the same way.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= link.hashCode();
    h$ *= 1000003;
    h$ ^= (author == null) ? 0 : author.hashCode();
    h$ *= 1000003;
    h$ ^= (publishedDate == null) ? 0 : publishedDate.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= contentSnippet.hashCode();
    h$ *= 1000003;
    h$ ^= (imageURL == null) ? 0 : imageURL.hashCode();
    return h$;
  }

}
