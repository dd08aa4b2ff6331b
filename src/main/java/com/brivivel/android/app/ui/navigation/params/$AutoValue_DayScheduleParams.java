/*
 * Holds two required strings, a feature id and a day id, with value equality and hashing over both
 * in that order.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_DayScheduleParams extends DayScheduleParams {

  /**
   * startDate holds the featureId value and endDate holds the dayId value; the accessors below
   * return them under those names.
   */
  public final String startDate;
  public final String endDate;

  public $AutoValue_DayScheduleParams(
      String startDate,
      String endDate) {
    if (startDate == null) {
      // The messages name the accessors, so a null first argument reports featureId.
      throw new NullPointerException("Null featureId");
    }
    this.startDate = startDate;
    if (endDate == null) {
      throw new NullPointerException("Null dayId");
    }
    this.endDate = endDate;
  }

  @Override
  public String featureId() {
    return startDate;
  }

  @Override
  public String dayId() {
    return endDate;
  }

  @Override
  public String toString() {
    return "DayScheduleParams{"
        + "featureId=" + startDate + ", "
        + "dayId=" + endDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DayScheduleParams) {
      DayScheduleParams that = (DayScheduleParams) o;
      return (this.startDate.equals(that.featureId()))
           && (this.endDate.equals(that.dayId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.startDate.hashCode();
    h *= 1000003;
    // Swapping the two ids changes the hash, because the first one is multiplied by 1000003 one
    // more time.
    h ^= this.endDate.hashCode();
    return h;
  }

}
