/*
 * Holds the attendees slice: an immutable dexx list of attendees, the sorting, an optional paging
 * cursor, the available filters and a view state, with equality, hashing and a builder. Reducers
 * use toBuilder to change some fields and build a new State. Only cursor may be null; the builder
 * enforces presence for the other four.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.github.andrewoma.dexx.collection.List;

public final class AutoValue_Attendees_State extends Attendees.State {

  /**
   * This is the dexx List, not java.util.List as in Attendees.Cache. Moving data between the two
   * types needs an explicit conversion.
   */
  public final List<Attendee> attendees;
  public final AttendeesConfig.Sorting sorting;
  public final String cursor;
  public final AttendeeAvailableFilters attendeeAvailableFilters;
  public final Attendees.ViewState viewState;

  public AutoValue_Attendees_State(
      List<Attendee> attendees,
      AttendeesConfig.Sorting sorting,
      String cursor,
      AttendeeAvailableFilters attendeeAvailableFilters,
      Attendees.ViewState viewState) {
    this.attendees = attendees;
    this.sorting = sorting;
    this.cursor = cursor;
    this.attendeeAvailableFilters = attendeeAvailableFilters;
    this.viewState = viewState;
  }

  @Override
  public List<Attendee> attendees() {
    return attendees;
  }

  @Override
  public AttendeesConfig.Sorting sorting() {
    return sorting;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public AttendeeAvailableFilters attendeeAvailableFilters() {
    return attendeeAvailableFilters;
  }

  @Override
  public Attendees.ViewState viewState() {
    return viewState;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendees=" + attendees + ", "
        + "sorting=" + sorting + ", "
        + "cursor=" + cursor + ", "
        + "attendeeAvailableFilters=" + attendeeAvailableFilters + ", "
        + "viewState=" + viewState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendees.State) {
      Attendees.State that = (Attendees.State) o;
      return (this.attendees.equals(that.attendees()))
           && (this.sorting.equals(that.sorting()))
           && ((this.cursor == null) ? (that.cursor() == null) : this.cursor.equals(that.cursor()))
           && (this.attendeeAvailableFilters.equals(that.attendeeAvailableFilters()))
           && (this.viewState.equals(that.viewState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= attendees.hashCode();
    h *= 1000003;
    h ^= sorting.hashCode();
    h *= 1000003;
    // A null cursor adds 0 to the hash, matching the null-safe comparison in equals.
    h ^= (cursor == null) ? 0 : cursor.hashCode();
    h *= 1000003;
    h ^= attendeeAvailableFilters.hashCode();
    h *= 1000003;
    h ^= viewState.hashCode();
    return h;
  }

  @Override
  public Attendees.State.Builder toBuilder() {
    return new AutoValue_Attendees_State.Builder(this);
  }

  static final class Builder extends Attendees.State.Builder {
    public List<Attendee> attendees;
    public AttendeesConfig.Sorting sorting;
    public String cursor;
    public AttendeeAvailableFilters attendeeAvailableFilters;
    public Attendees.ViewState viewState;
    public Builder() {
    }
    /**
     * Copies all five values, including a null cursor, so a builder from toBuilder passes build's
     * checks unless a caller changes something.
     */
    private Builder(Attendees.State source) {
      this.attendees = source.attendees();
      this.sorting = source.sorting();
      this.cursor = source.cursor();
      this.attendeeAvailableFilters = source.attendeeAvailableFilters();
      this.viewState = source.viewState();
    }
    @Override
    public Attendees.State.Builder attendees(List<Attendee> attendees) {
      if (attendees == null) {
        throw new NullPointerException("Null attendees");
      }
      this.attendees = attendees;
      return this;
    }
    @Override
    public Attendees.State.Builder sorting(AttendeesConfig.Sorting sorting) {
      if (sorting == null) {
        throw new NullPointerException("Null sorting");
      }
      this.sorting = sorting;
      return this;
    }
    /**
     * Unlike the other setters, accepts null, which lets a reducer clear the cursor.
     */
    @Override
    public Attendees.State.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }
    @Override
    public Attendees.State.Builder attendeeAvailableFilters(AttendeeAvailableFilters attendeeAvailableFilters) {
      if (attendeeAvailableFilters == null) {
        throw new NullPointerException("Null attendeeAvailableFilters");
      }
      this.attendeeAvailableFilters = attendeeAvailableFilters;
      return this;
    }
    @Override
    public Attendees.State.Builder viewState(Attendees.ViewState viewState) {
      if (viewState == null) {
        throw new NullPointerException("Null viewState");
      }
      this.viewState = viewState;
      return this;
    }
    @Override
    public Attendees.State build() {
      // Lists each unset required field in order. For example, a Builder with only attendees and
      // sorting set fails with "Missing required properties: attendeeAvailableFilters viewState".
      String missing = "";
      if (this.attendees == null) {
        missing += " attendees";
      }
      if (this.sorting == null) {
        missing += " sorting";
      }
      if (this.attendeeAvailableFilters == null) {
        missing += " attendeeAvailableFilters";
      }
      if (this.viewState == null) {
        missing += " viewState";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Attendees_State(
          this.attendees,
          this.sorting,
          this.cursor,
          this.attendeeAvailableFilters,
          this.viewState);
    }
  }

}
