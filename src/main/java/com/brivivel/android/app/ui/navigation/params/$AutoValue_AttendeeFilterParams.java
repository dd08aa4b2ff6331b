/*
 * Holds an attendee filter and the available filters, either of which may be null, with value
 * equality and hashing over both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeeFilter;

public abstract class $AutoValue_AttendeeFilterParams extends AttendeeFilterParams {

  public final AttendeeFilter filter;
  public final AttendeeAvailableFilters filters;

  public $AutoValue_AttendeeFilterParams(
      AttendeeFilter filter,
      AttendeeAvailableFilters filters) {
    this.filter = filter;
    this.filters = filters;
  }

  @Override
  public AttendeeFilter filter() {
    return filter;
  }

  @Override
  public AttendeeAvailableFilters filters() {
    return filters;
  }

  @Override
  public String toString() {
    return "AttendeeFilterParams{"
        + "filter=" + filter + ", "
        + "filters=" + filters
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeFilterParams) {
      AttendeeFilterParams that = (AttendeeFilterParams) o;
      // Each field compares null-safely: two nulls match, and a null never equals a non-null
      // value.
      return ((this.filter == null) ? (that.filter() == null) : this.filter.equals(that.filter()))
           && ((this.filters == null) ? (that.filters() == null) : this.filters.equals(that.filters()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplying by 1000003 before each XOR makes the result depend on the order of the fields.
    int h = 1;
    h *= 1000003;
    // A null field adds 0. With both fields null, h is 1 times 1000003, XOR 0, then times 1000003
    // again with int wraparound, XOR 0.
    h ^= (filter == null) ? 0 : this.filter.hashCode();
    h *= 1000003;
    h ^= (filters == null) ? 0 : this.filters.hashCode();
    return h;
  }

}
