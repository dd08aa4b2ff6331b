/*
 * Holds a schedule's time zone id and its multi-track and personalized flags, with value-based
 * equals and hashCode.
 */
package com.brivivel.android.app.model.features.guide;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ScheduleFeature_Settings extends ScheduleFeature.Settings {

  private final String timeZone;
  private final boolean multiTrack;
  private final boolean isPersonalized;

  /**
   * Only timeZone is checked for null. The two booleans are primitives and accept either value.
   */
  $AutoValue_ScheduleFeature_Settings(
      String timeZone,
      boolean multiTrack,
      boolean isPersonalized) {
    if (timeZone == null) {
      throw new NullPointerException("Null timeZone");
    }
    this.timeZone = timeZone;
    this.multiTrack = multiTrack;
    this.isPersonalized = isPersonalized;
  }

  @JsonProperty("timeZone")
  @Override
  public String timeZone() {
    return timeZone;
  }

  @JsonProperty("multiTrack")
  @Override
  public boolean multiTrack() {
    return multiTrack;
  }

  @JsonProperty("isPersonalized")
  @Override
  public boolean isPersonalized() {
    return isPersonalized;
  }

  @Override
  public String toString() {
    return "Settings{"
        + "timeZone=" + timeZone + ", "
        + "multiTrack=" + multiTrack + ", "
        + "isPersonalized=" + isPersonalized
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleFeature.Settings) {
      ScheduleFeature.Settings that = (ScheduleFeature.Settings) o;
      // timeZone is compared as text, so two ids spelled differently are unequal even if they name
      // the same zone.
      return this.timeZone.equals(that.timeZone())
          && this.multiTrack == that.multiTrack()
          && this.isPersonalized == that.isPersonalized();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= timeZone.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so each flag changes
    // the hash.
    h$ ^= multiTrack ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isPersonalized ? 1231 : 1237;
    return h$;
  }

}
