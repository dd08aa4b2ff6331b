/*
 * Immutable value type with a required boolean status and two nullable strings, reason and by,
 * each under a JSON key of the same name.
 */
package com.brivivel.android.app.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Hidden extends Hidden {

  private final boolean status;
  private final String reason;
  private final String by;

  /**
   * No field is checked for null.
   */
  $AutoValue_Hidden(
      boolean status,
      String reason,
      String by) {
    this.status = status;
    this.reason = reason;
    this.by = by;
  }

  @JsonProperty("status")
  @Override
  public boolean status() {
    return status;
  }

  @Nullable
  @JsonProperty("reason")
  @Override
  public String reason() {
    return reason;
  }

  @Nullable
  @JsonProperty("by")
  @Override
  public String by() {
    return by;
  }

  @Override
  public String toString() {
    return "Hidden{"
        + "status=" + status + ", "
        + "reason=" + reason + ", "
        + "by=" + by
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Hidden) {
      Hidden that = (Hidden) o;
      // Compares against any Hidden through its accessors; the strings are compared null-safely.
      return this.status == that.status()
          && (this.reason == null ? that.reason() == null : this.reason.equals(that.reason()))
          && (this.by == null ? that.by() == null : this.by.equals(that.by()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme over status, reason and by, in that order.
    int h$ = 1;
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h$ ^= status ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (reason == null) ? 0 : reason.hashCode();
    h$ *= 1000003;
    h$ ^= (by == null) ? 0 : by.hashCode();
    return h$;
  }

}
