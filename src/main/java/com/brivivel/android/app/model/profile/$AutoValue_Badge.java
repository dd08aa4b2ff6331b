/*
 * Holds a badge's id and attributes as an immutable value whose equality depends on those two
 * fields.
 */
package com.brivivel.android.app.model.profile;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Badge extends Badge {

  private final String id;
  private final BadgeAttributes attrs;

  $AutoValue_Badge(
      String id,
      BadgeAttributes attrs) {
    // Both fields are required, and a null id throws before attrs is checked.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (attrs == null) {
      throw new NullPointerException("Null attrs");
    }
    this.attrs = attrs;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("attrs")
  @Override
  public BadgeAttributes attrs() {
    return attrs;
  }

  @Override
  public String toString() {
    return "Badge{"
        + "id=" + id + ", "
        + "attrs=" + attrs
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Badge) {
      Badge that = (Badge) o;
      return (this.id.equals(that.id()))
           && (this.attrs.equals(that.attrs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash; both fields are non-null, so no null
    // branch is needed.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= attrs.hashCode();
    return h$;
  }

}
