/*
 * Holds the serializable form of the events list: the events, the featured ordering as strings,
 * and a flag for hidden events. Jackson reads the values through the annotated accessors. The
 * constructor requires both lists to be non-null, and the flag is a primitive that defaults to
 * nothing.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class AutoValue_BuilderEvents_Cache extends BuilderEvents.Cache {

  public final List<Event> events;
  public final List<String> featuredOrder;
  public final boolean hasHidden;

  public AutoValue_BuilderEvents_Cache(
      List<Event> events,
      List<String> featuredOrder,
      boolean hasHidden) {
    // Both lists are rejected when null, so equals and hashCode can call them directly. An empty
    // list is allowed.
    if (events == null) {
      throw new NullPointerException("Null events");
    }
    this.events = events;
    if (featuredOrder == null) {
      throw new NullPointerException("Null featuredOrder");
    }
    this.featuredOrder = featuredOrder;
    this.hasHidden = hasHidden;
  }

  @JsonProperty("events")
  @Override
  public List<Event> events() {
    return events;
  }

  @JsonProperty("featuredOrder")
  @Override
  public List<String> featuredOrder() {
    return featuredOrder;
  }

  @JsonProperty("hasHidden")
  @Override
  public boolean hasHidden() {
    return hasHidden;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "events=" + events + ", "
        + "featuredOrder=" + featuredOrder + ", "
        + "hasHidden=" + hasHidden
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BuilderEvents.Cache) {
      BuilderEvents.Cache that = (BuilderEvents.Cache) o;
      return (this.events.equals(that.events()))
           && (this.featuredOrder.equals(that.featuredOrder()))
           && (this.hasHidden == that.hasHidden());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= events.hashCode();
    h *= 1000003;
    h ^= featuredOrder.hashCode();
    h *= 1000003;
    // Adds 1231 for true and 1237 for false, the same values as Boolean.hashCode.
    h ^= hasHidden ? 1231 : 1237;
    return h;
  }

}
