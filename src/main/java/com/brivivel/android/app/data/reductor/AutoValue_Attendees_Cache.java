/*
 * Holds the serializable form of the attendee list: the attendees, a paging cursor, the sorting
 * and the available filters, all required. Jackson reads the values through the annotated
 * accessors. Unlike Attendees.State, it uses java.util.List and requires a non-null cursor.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class AutoValue_Attendees_Cache extends Attendees.Cache {

  public final List<Attendee> attendees;
  public final String cursor;
  public final AttendeesConfig.Sorting sorting;
  public final AttendeeAvailableFilters filters;

  public AutoValue_Attendees_Cache(
      List<Attendee> attendees,
      String cursor,
      AttendeesConfig.Sorting sorting,
      AttendeeAvailableFilters filters) {
    // Every field is rejected when null, so a cache can never hold a missing cursor. A state whose
    // cursor is null must supply a value before it can be turned into a Cache.
    if (attendees == null) {
      throw new NullPointerException("Null attendees");
    }
    this.attendees = attendees;
    if (cursor == null) {
      throw new NullPointerException("Null cursor");
    }
    this.cursor = cursor;
    if (sorting == null) {
      throw new NullPointerException("Null sorting");
    }
    this.sorting = sorting;
    if (filters == null) {
      throw new NullPointerException("Null filters");
    }
    this.filters = filters;
  }

  @JsonProperty("attendees")
  @Override
  public List<Attendee> attendees() {
    return attendees;
  }

  @JsonProperty("cursor")
  @Override
  public String cursor() {
    return cursor;
  }

  @JsonProperty("sorting")
  @Override
  public AttendeesConfig.Sorting sorting() {
    return sorting;
  }

  @JsonProperty("filters")
  @Override
  public AttendeeAvailableFilters filters() {
    return filters;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "attendees=" + attendees + ", "
        + "cursor=" + cursor + ", "
        + "sorting=" + sorting + ", "
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.Cache) {
      Attendees.Cache that = (Attendees.Cache) o;
      // Compared without null checks because the constructor guarantees all four values are
      // present.
      return (this.attendees.equals(that.attendees()))
           && (this.cursor.equals(that.cursor()))
           && (this.sorting.equals(that.sorting()))
           && (this.filters.equals(that.filters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    h ^= cursor.hashCode();
    h *= 1000003;
    h ^= sorting.hashCode();
    h *= 1000003;
    h ^= filters.hashCode();
    return h;
  }

}
