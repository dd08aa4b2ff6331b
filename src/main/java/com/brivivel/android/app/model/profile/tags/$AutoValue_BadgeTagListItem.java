/*
 * Holds the five values of a BadgeTagListItem and implements its accessors, text form, equality
 * and hashing over them. Only name carries JSON annotations here. It is read from the "attrs" key
 * through BadgeTagListItem.NameDeserializer, which turns that value into the name string. Every
 * constructor argument is checked, so an item lacking any of them cannot be built.
 */
package com.brivivel.android.app.model.profile.tags;

import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import java.util.Date;

abstract class $AutoValue_BadgeTagListItem extends BadgeTagListItem {

  private final String id;
  private final String rev;
  private final Date createdAt;
  private final Hidden hidden;
  private final String name;

  /**
   * All five values are required. The checks run in parameter order, and the first null one is
   * named in the exception.
   */
  $AutoValue_BadgeTagListItem(
      String id,
      String rev,
      Date createdAt,
      Hidden hidden,
      String name) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (hidden == null) {
      throw new NullPointerException("Null hidden");
    }
    this.hidden = hidden;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String rev() {
    return rev;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @JsonProperty("attrs")
  @JsonDeserialize(using = BadgeTagListItem.NameDeserializer.class)
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "BadgeTagListItem{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "createdAt=" + createdAt + ", "
        + "hidden=" + hidden + ", "
        + "name=" + name
        + "}";
  }

  /**
   * Accepts any BadgeTagListItem and compares all five fields without null handling, since the
   * constructor forbids nulls.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BadgeTagListItem) {
      BadgeTagListItem that = (BadgeTagListItem) o;
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.hidden.equals(that.hidden()))
           && (this.name.equals(that.name()));
    }
    return false;
  }

  /**
   * Follows equals field by field so that equal items hash alike. hidden contributes through its
   * own hashCode.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= rev.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= hidden.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

}
