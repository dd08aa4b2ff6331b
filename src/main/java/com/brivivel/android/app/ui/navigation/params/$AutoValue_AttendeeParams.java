/*
 * Carries one required attendee id string, compared and hashed by that id.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_AttendeeParams extends AttendeeParams {

  public final String attendeeId;

  public $AutoValue_AttendeeParams(
      String attendeeId) {
    // A null id fails at once with a NullPointerException, so the later equals and hashCode never
    // dereference null.
    if (attendeeId == null) {
      throw new NullPointerException("Null attendeeId");
    }
    this.attendeeId = attendeeId;
  }

  @Override
  public String attendeeId() {
    return attendeeId;
  }

  @Override
  public String toString() {
    return "AttendeeParams{"
        + "attendeeId=" + attendeeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AttendeeParams) {
      AttendeeParams that = (AttendeeParams) o;
      return (this.attendeeId.equals(that.attendeeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // For an id of "a", whose hash is 97, this gives 1000003 XOR 97 = 999970.
    h ^= this.attendeeId.hashCode();
    return h;
  }

}
