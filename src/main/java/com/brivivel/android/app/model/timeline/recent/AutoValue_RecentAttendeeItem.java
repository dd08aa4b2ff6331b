/*
 * Immutable value holding two attendee lists, a top group and an other group, with value-based
 * equality, hashing and a string form. Instances come from the nested Builder, which requires both
 * lists to be set before build() succeeds.
 */
package com.brivivel.android.app.model.timeline.recent;

import com.brivivel.android.app.model.attendee.AttendeeStripped;

import java.util.List;

public final class AutoValue_RecentAttendeeItem extends RecentAttendeeItem {

  public final List<AttendeeStripped> topRecents;
  public final List<AttendeeStripped> otherRecents;

  public AutoValue_RecentAttendeeItem(
      List<AttendeeStripped> topRecents,
      List<AttendeeStripped> otherRecents) {
    this.topRecents = topRecents;
    this.otherRecents = otherRecents;
  }

  @Override
  public List<AttendeeStripped> topRecents() {
    return topRecents;
  }

  @Override
  public List<AttendeeStripped> otherRecents() {
    return otherRecents;
  }

  @Override
  public String toString() {
    return "RecentAttendeeItem{"
        + "topRecents=" + topRecents + ", "
        + "otherRecents=" + otherRecents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any RecentAttendeeItem through its accessors, so two implementations
    // holding equal lists are equal.
    if (o instanceof RecentAttendeeItem) {
      RecentAttendeeItem that = (RecentAttendeeItem) o;
      return (this.topRecents.equals(that.topRecents()))
           && (this.otherRecents.equals(that.otherRecents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies then XORs each list's hash in field order, so swapping the two lists generally
    // gives a different hash; equal items always hash alike because equality uses the same two
    // lists.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= topRecents.hashCode();
    h$ *= 1000003;
    h$ ^= otherRecents.hashCode();
    return h$;
  }

  public static final class Builder extends RecentAttendeeItem.Builder {
    public List<AttendeeStripped> topRecents;
    public List<AttendeeStripped> otherRecents;
    @Override
    public RecentAttendeeItem.Builder topRecents(List<AttendeeStripped> topRecents) {
      // Setters reject null at once, so a null list fails here rather than at build().
      if (topRecents == null) {
        throw new NullPointerException("Null topRecents");
      }
      this.topRecents = topRecents;
      return this;
    }
    @Override
    public RecentAttendeeItem.Builder otherRecents(List<AttendeeStripped> otherRecents) {
      if (otherRecents == null) {
        throw new NullPointerException("Null otherRecents");
      }
      this.otherRecents = otherRecents;
      return this;
    }
    @Override
    public RecentAttendeeItem build() {
      // Names of unset lists accumulate here. With neither setter called, build() throws "Missing
      // required properties: topRecents otherRecents".
      String missing = "";
      if (this.topRecents == null) {
        missing += " topRecents";
      }
      if (this.otherRecents == null) {
        missing += " otherRecents";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RecentAttendeeItem(
          this.topRecents,
          this.otherRecents);
    }
  }

}
