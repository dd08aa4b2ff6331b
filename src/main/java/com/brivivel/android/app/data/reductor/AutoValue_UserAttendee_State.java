/*
 * Immutable state for the user's attendee record plus a reloading flag, with value equality,
 * hashing and a builder. The attendee may be null throughout: its setter has no null check and
 * build requires only reloading. Equals and hashCode treat two null attendees as equal and hash a
 * null one as 0.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;

public final class AutoValue_UserAttendee_State extends UserAttendee.State {
  public final Attendee attendee;
  public final boolean reloading;

  public AutoValue_UserAttendee_State(Attendee attendee, boolean reloading) {
    this.attendee = attendee;
    this.reloading = reloading;
  }

  @Override
  public Attendee attendee() {
    return attendee;
  }

  @Override
  public boolean reloading() {
    return reloading;
  }

  @Override
  public String toString() {
    return "State{"
        + "attendee=" + attendee
        + ", reloading=" + reloading
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserAttendee.State) {
      UserAttendee.State that = (UserAttendee.State) o;
      return ((this.attendee == null) ? (that.attendee() == null) : this.attendee.equals(that.attendee()))
           && (this.reloading == that.reloading());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (this.attendee == null) ? 0 : this.attendee.hashCode();
    h *= 1000003;
    h ^= this.reloading ? 1231 : 1237;
    return h;
  }

  @Override
  public UserAttendee.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends UserAttendee.State.Builder {
    public Attendee attendee;
    /**
     * Boxed so that build can tell an unset flag (null) from false; the copy constructor used by
     * toBuilder always sets it.
     */
    public Boolean reloading;
    public Builder() {
    }
    private Builder(UserAttendee.State source) {
      this.attendee = source.attendee();
      this.reloading = source.reloading();
    }
    @Override
    public UserAttendee.State.Builder attendee(Attendee attendee) {
      this.attendee = attendee;
      return this;
    }
    @Override
    public UserAttendee.State.Builder reloading(boolean reloading) {
      this.reloading = reloading;
      return this;
    }
    @Override
    public UserAttendee.State build() {
      // reloading is the only required property. new Builder().build() fails with "Missing
      // required properties: reloading", while new Builder().reloading(false).build() yields a
      // state with a null attendee.
      String missing = "";
      if (this.reloading == null) {
        missing += " reloading";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UserAttendee_State(
          this.attendee,
          this.reloading);
    }
  }

}
