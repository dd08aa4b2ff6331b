/*
 * Wraps one required attendee filter, with equality and hashing by that filter alone.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeFilter;

public abstract class $AutoValue_AttendeeFilteredListParams extends AttendeeFilteredListParams {

  public final AttendeeFilter attendeeFilter;

  public $AutoValue_AttendeeFilteredListParams(
      AttendeeFilter attendeeFilter) {
    // Null is refused at construction, which lets equals and hashCode call the field without
    // checks.
    if (attendeeFilter == null) {
      throw new NullPointerException("Null attendeeFilter");
    }
    this.attendeeFilter = attendeeFilter;
  }

  @Override
  public AttendeeFilter attendeeFilter() {
    return attendeeFilter;
  }

  @Override
  public String toString() {
    return "AttendeeFilteredListParams{"
        + "attendeeFilter=" + attendeeFilter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeFilteredListParams) {
      AttendeeFilteredListParams that = (AttendeeFilteredListParams) o;
      // Equality defers to AttendeeFilter.equals against the other object's accessor, so any
      // AttendeeFilteredListParams subclass can match.
      return (this.attendeeFilter.equals(that.attendeeFilter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a single field, the result is 1000003 XOR the filter's hash.
    h ^= this.attendeeFilter.hashCode();
    return h;
  }

}
