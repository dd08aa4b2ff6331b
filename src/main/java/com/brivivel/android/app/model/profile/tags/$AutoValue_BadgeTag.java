/*
 * Holds the four values of a BadgeTag and implements its accessors, text form, equality and
 * hashing. Every value is required: the constructor throws NullPointerException for a null id,
 * rev, name or addedAt.
 */
package com.brivivel.android.app.model.profile.tags;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;

abstract class $AutoValue_BadgeTag extends BadgeTag {

  private final String id;
  private final String rev;
  private final String name;
  private final Date addedAt;

  /**
   * Checks run in the order id, rev, name, addedAt, and the first null one is named in the
   * exception message.
   */
  $AutoValue_BadgeTag(
      String id,
      String rev,
      String name,
      Date addedAt) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (addedAt == null) {
      throw new NullPointerException("Null addedAt");
    }
    this.addedAt = addedAt;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("rev")
  @Override
  public String rev() {
    return rev;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("addedAt")
  @Override
  public Date addedAt() {
    return addedAt;
  }

  @Override
  public String toString() {
    return "BadgeTag{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "name=" + name + ", "
        + "addedAt=" + addedAt
        + "}";
  }

  /**
   * Compares all four fields directly, with no null handling, since none can be null. Any BadgeTag
   * implementation can compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BadgeTag) {
      BadgeTag that = (BadgeTag) o;
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && (this.name.equals(that.name()))
           && (this.addedAt.equals(that.addedAt()));
    }
    return false;
  }

  /**
   * Mixes id, rev, name and addedAt with the 1000003 multiply-and-XOR steps, so two tags that are
   * equal under equals get the same hash.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= rev.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= addedAt.hashCode();
    return h$;
  }

}
