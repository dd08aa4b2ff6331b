/*
 * Holds a group's name, id, type, priority map and an int iconId, with value-based equals,
 * hashCode and toString. The four reference fields must be non-null. iconId is hidden from Jackson
 * by @JsonIgnore, but it still counts in equals, hashCode and toString.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

abstract class $AutoValue_Group extends Group {

  private final String name;
  private final String id;
  private final String type;
  private final Map<String, Double> priority;
  private final int iconId;

  $AutoValue_Group(
      String name,
      String id,
      String type,
      Map<String, Double> priority,
      int iconId) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    // iconId is a primitive int and is stored unchecked, including zero or a negative value.
    this.iconId = iconId;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @JsonIgnore
  @Override
  public int iconId() {
    return iconId;
  }

  @Override
  public String toString() {
    return "Group{"
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "priority=" + priority + ", "
        + "iconId=" + iconId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Group) {
      Group that = (Group) o;
      // Matches any Group through its accessors. iconId is compared with == because it is a
      // primitive.
      return this.name.equals(that.name())
          && this.id.equals(that.id())
          && this.type.equals(that.type())
          && this.priority.equals(that.priority())
          && this.iconId == that.iconId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    // The int is XORed in directly as its own hash. For example, iconId 0 leaves the running value
    // as it was after the multiply.
    h$ ^= iconId;
    return h$;
  }

}
