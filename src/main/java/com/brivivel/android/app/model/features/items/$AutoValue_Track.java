/*
 * Holds the five values of a track (color, title, type, id and a priority map), none of which may
 * be null, and exposes them through accessors that carry Jackson property names. Equality is by
 * value: equals compares against any Track through its accessors, and hashCode mixes the same five
 * fields in the same order, so equal objects hash alike.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

abstract class $AutoValue_Track extends Track {

  private final String color;
  private final String title;
  private final String type;
  private final String id;
  private final Map<String, Double> priority;

  /**
   * Each argument is checked in declaration order, so when several are null the exception names
   * the first one, such as "Null color". Because nulls are rejected here, toString, equals and
   * hashCode can dereference every field without checks.
   */
  $AutoValue_Track(
      String color,
      String title,
      String type,
      String id,
      Map<String, Double> priority) {
    if (color == null) {
      throw new NullPointerException("Null color");
    }
    this.color = color;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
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

  @JsonProperty("color")
  @Override
  public String color() {
    return color;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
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
    return "Track{"
        + "color=" + color + ", "
        + "title=" + title + ", "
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
    // The match is against any Track, not only this class, and it goes through the other object's
    // accessors, so a different Track subclass holding equal values compares equal.
    if (o instanceof Track) {
      Track that = (Track) o;
      return this.color.equals(that.color())
          && this.title.equals(that.title())
          && this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.priority.equals(that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next field's hash, so
    // field order affects the result; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= color.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
