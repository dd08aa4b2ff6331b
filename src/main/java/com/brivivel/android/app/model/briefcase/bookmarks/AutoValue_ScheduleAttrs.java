/*
 * Immutable schedule attributes: required event and session strings plus an int reminder, with
 * equality, hashing and a readable toString all based on those three values.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

public final class AutoValue_ScheduleAttrs extends ScheduleAttrs {
  public final String event;
  public final String session;
  public final int reminder;

  public AutoValue_ScheduleAttrs(
      String event,
      String session,
      int reminder) {
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (session == null) {
      throw new NullPointerException("Null session");
    }
    this.session = session;
    // reminder is a primitive, so it gets no null check and any int, including 0 or a negative
    // value, is kept as given.
    this.reminder = reminder;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String session() {
    return session;
  }

  @Override
  public int reminder() {
    return reminder;
  }

  @Override
  public String toString() {
    return "ScheduleAttrs{"
         + "event=" + event + ", "
         + "session=" + session + ", "
         + "reminder=" + reminder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleAttrs) {
      ScheduleAttrs that = (ScheduleAttrs) o;
      return (this.event.equals(that.event()))
           && (this.session.equals(that.session()))
           && (this.reminder == that.reminder());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= event.hashCode();
    h *= 1000003;
    h ^= session.hashCode();
    h *= 1000003;
    // The int is XOR-ed in directly; with reminder 0 the last step leaves h at the value from the
    // preceding multiplication.
    h ^= reminder;
    return h;
  }

}
