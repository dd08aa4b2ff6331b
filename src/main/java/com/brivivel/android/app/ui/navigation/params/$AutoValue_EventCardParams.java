/*
 * Holds a required event id and event plus an optional provided event code, with value equality
 * and hashing over all three.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.Event;

public abstract class $AutoValue_EventCardParams extends EventCardParams {

  public final String eventId;
  public final Event event;
  public final String providedEventCode;

  public $AutoValue_EventCardParams(
      String eventId,
      Event event,
      String providedEventCode) {
    // The id and the event are checked in declaration order, so when both are null the error names
    // eventId.
    if (eventId == null) {
      throw new NullPointerException("Null eventId");
    }
    this.eventId = eventId;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    // providedEventCode may be null; equals and hashCode below handle it null-safely.
    this.providedEventCode = providedEventCode;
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
  public String providedEventCode() {
    return providedEventCode;
  }

  @Override
  public String toString() {
    return "EventCardParams{"
        + "eventId=" + eventId + ", "
        + "event=" + event + ", "
        + "providedEventCode=" + providedEventCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventCardParams) {
      EventCardParams that = (EventCardParams) o;
      // The required fields compare directly, and the code matches when both are null or when the
      // strings are equal.
      return (this.eventId.equals(that.eventId()))
           && (this.event.equals(that.event()))
           && ((this.providedEventCode == null) ? (that.providedEventCode() == null) : this.providedEventCode.equals(that.providedEventCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.eventId.hashCode();
    h *= 1000003;
    h ^= this.event.hashCode();
    h *= 1000003;
    // A null code adds 0 after the last multiply, so a code whose hash is 0 gives the same hash as
    // null, although equals still tells them apart.
    h ^= (providedEventCode == null) ? 0 : this.providedEventCode.hashCode();
    return h;
  }

}
