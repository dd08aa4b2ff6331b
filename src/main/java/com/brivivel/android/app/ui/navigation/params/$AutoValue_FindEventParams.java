/*
 * Holds an event id and an event, either of which may be null, with null-safe value equality and
 * hashing over both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

public abstract class $AutoValue_FindEventParams extends FindEventParams {

  public final String eventId;
  public final Event event;

  public $AutoValue_FindEventParams(
      String eventId,
      Event event) {
    // Neither value is checked, so either or both may be null.
    this.eventId = eventId;
    this.event = event;
  }

  @Override
  public String eventId() {
    return eventId;
  }

  @Override
  public Event event() {
    return event;
  }

  @Override
  public String toString() {
    return "FindEventParams{"
        + "eventId=" + eventId + ", "
        + "event=" + event
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FindEventParams) {
      FindEventParams that = (FindEventParams) o;
      // Two nulls count as equal, and a null never equals a present value.
      return ((this.eventId == null) ? (that.eventId() == null) : this.eventId.equals(that.eventId()))
           && ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field mixes in 0. With both fields null, the result is 1 times 1000003, XOR 0, then
    // times 1000003 again with int wraparound, XOR 0.
    h ^= (eventId == null) ? 0 : this.eventId.hashCode();
    h *= 1000003;
    h ^= (event == null) ? 0 : this.event.hashCode();
    return h;
  }

}
