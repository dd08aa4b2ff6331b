/*
 * Immutable value holder for a day, pairing an id and a LocalDate with the list of sessions on
 * that day. All three are required non-null at construction. Accessors expose them under their
 * JSON keys, and equals, hashCode and toString cover the same three values.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import java.util.List;
import org.threeten.bp.LocalDate;

abstract class $AutoValue_Day extends Day {

  private final String id;
  private final LocalDate date;
  private final List<Session> sessions;

  $AutoValue_Day(
      String id,
      LocalDate date,
      List<Session> sessions) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    if (sessions == null) {
      throw new NullPointerException("Null sessions");
    }
    this.sessions = sessions;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * ToStringSerializer writes the date as its toString() text, the ISO year-month-day form,
   * instead of as an object structure.
   */
  @JsonProperty("date")
  @JsonSerialize(using = ToStringSerializer.class)
  @Override
  public LocalDate date() {
    return date;
  }

  @JsonProperty("sessions")
  @Override
  public List<Session> sessions() {
    return sessions;
  }

  @Override
  public String toString() {
    return "Day{"
        + "id=" + id + ", "
        + "date=" + date + ", "
        + "sessions=" + sessions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Day) {
      Day that = (Day) o;
      // Sessions are compared as lists, so the same sessions in a different order make two days
      // unequal.
      return this.id.equals(that.id())
          && this.date.equals(that.date())
          && this.sessions.equals(that.sessions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= sessions.hashCode();
    return h$;
  }

}
