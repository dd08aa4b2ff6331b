/*
 * Holds a feed entry with five required properties: title, url, type, id and a priority map from
 * string keys to doubles. It gives the entry value-based equals, hashCode and toString. The
 * constructor rejects every null argument, so the accessors, equals and hashCode can dereference
 * the fields without checks. The @JsonProperty annotations on the accessors give Jackson the JSON
 * property names.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

abstract class $AutoValue_Feed extends Feed {

  private final String title;
  private final String url;
  private final String type;
  private final String id;
  /**
   * The map reference is stored exactly as passed. equals and hashCode read its contents at call
   * time, so changing the map after construction changes this object's equality and hash.
   */
  private final Map<String, Double> priority;

  $AutoValue_Feed(
      String title,
      String url,
      String type,
      String id,
      Map<String, Double> priority) {
    // Each check runs just before its assignment, so the first null argument in parameter order
    // names the exception. For example, with both url and id null the message is "Null url".
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Feed{"
        + "title=" + title + ", "
        + "url=" + url + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Feed, not only this class, by reading the other side through its accessors. Two
    // different Feed implementations with equal properties therefore compare equal.
    if (o instanceof Feed) {
      Feed that = (Feed) o;
      return this.title.equals(that.title())
          && this.url.equals(that.url())
          && this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.priority.equals(that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash, so
    // field order affects the result. Int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
