/*
 * Stores an organizer's id and name as non-null final fields and defines equality, hashing and
 * toString over both. Two organizers with the same id and name therefore behave as one key in sets
 * and maps.
 */
package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_EventOrganizer extends EventOrganizer {

  private final String id;
  private final String name;

  $AutoValue_EventOrganizer(
      String id,
      String name) {
    // EventOrganizer.create passes the id through unchanged, so an organizer whose JSON lacks an
    // id fails here.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @Override
  public String toString() {
    return "EventOrganizer{"
        + "id=" + id + ", "
        + "name=" + name
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventOrganizer) {
      EventOrganizer that = (EventOrganizer) o;
      return this.id.equals(that.id())
          && this.name.equals(that.name());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    return h$;
  }

}
