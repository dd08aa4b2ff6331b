/*
 * Holds the three values of an EventJoinResponse in final fields and rejects nulls at
 * construction. Equality and hashing cover id, rev and suggestedFields, and toString lists all
 * three; Jackson reads each property through its annotated accessor.
 */
package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_EventJoinResponse extends EventJoinResponse {

  private final String id;
  private final String rev;
  private final java.util.Map<String, String> suggestedFields;

  $AutoValue_EventJoinResponse(
      String id,
      String rev,
      java.util.Map<String, String> suggestedFields) {
    // Each argument is checked before it is stored, so a null throws NullPointerException naming
    // that field; create already swaps a null map for an empty one.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (suggestedFields == null) {
      throw new NullPointerException("Null suggestedFields");
    }
    this.suggestedFields = suggestedFields;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("rev")
  @Override
  public String rev() {
    return rev;
  }

  @JsonProperty("suggestedFields")
  @Override
  public java.util.Map<String, String> suggestedFields() {
    return suggestedFields;
  }

  @Override
  public String toString() {
    return "EventJoinResponse{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "suggestedFields=" + suggestedFields
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventJoinResponse) {
      EventJoinResponse that = (EventJoinResponse) o;
      // Reads the other side through its accessors, so any EventJoinResponse with equal id, rev
      // and map counts as equal.
      return this.id.equals(that.id())
          && this.rev.equals(that.rev())
          && this.suggestedFields.equals(that.suggestedFields());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and XORs in the next field's hash, so the same strings in
    // swapped fields give different hashes.
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= rev.hashCode();
    h$ *= 1000003;
    h$ ^= suggestedFields.hashCode();
    return h$;
  }

}
