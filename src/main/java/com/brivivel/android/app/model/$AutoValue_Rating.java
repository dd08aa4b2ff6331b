/*
 * Immutable value type for a rating: an id, an average, a count of rates and an isRated flag, each
 * under a JSON key of the same name.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Rating extends Rating {

  private final String id;
  private final float average;
  private final int ratesCount;
  private final boolean isRated;

  $AutoValue_Rating(
      String id,
      float average,
      int ratesCount,
      boolean isRated) {
    // id is the only required field; rejecting null here lets equals and hashCode call methods on
    // id without checks.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.average = average;
    this.ratesCount = ratesCount;
    this.isRated = isRated;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("average")
  @Override
  public float average() {
    return average;
  }

  @JsonProperty("ratesCount")
  @Override
  public int ratesCount() {
    return ratesCount;
  }

  @JsonProperty("isRated")
  @Override
  public boolean isRated() {
    return isRated;
  }

  @Override
  public String toString() {
    return "Rating{"
        + "id=" + id + ", "
        + "average=" + average + ", "
        + "ratesCount=" + ratesCount + ", "
        + "isRated=" + isRated
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rating) {
      Rating that = (Rating) o;
      return this.id.equals(that.id())
          && Float.floatToIntBits(this.average) == Float.floatToIntBits(that.average())
          && this.ratesCount == that.ratesCount()
          && this.isRated == that.isRated();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // Uses the same bits as equals, so equal values hash alike.
    h$ ^= Float.floatToIntBits(average);
    h$ *= 1000003;
    h$ ^= ratesCount;
    h$ *= 1000003;
    // 1231 and 1237 match Boolean.hashCode for true and false.
    h$ ^= isRated ? 1231 : 1237;
    return h$;
  }

}
