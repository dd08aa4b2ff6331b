/*
 * Holds a list of photo id strings and an index, openPosition, as an immutable value. Only the
 * list is checked for null, and openPosition is not range-checked against the list size.
 */
package com.brivivel.android.app.ui.navigation.params;

import java.util.ArrayList;

public abstract class $AutoValue_TimelinePostPhotosParams extends TimelinePostPhotosParams {

  public final int openPosition;
  public final ArrayList<String> photoIds;

  public $AutoValue_TimelinePostPhotosParams(
      int openPosition,
      ArrayList<String> photoIds) {
    this.openPosition = openPosition;
    if (photoIds == null) {
      throw new NullPointerException("Null photoIds");
    }
    // The caller's list is kept as the same reference and returned by photoIds(). Changing that
    // list afterwards therefore changes the toString, equals and hashCode results.
    this.photoIds = photoIds;
  }

  @Override
  public int openPosition() {
    return openPosition;
  }

  @Override
  public ArrayList<String> photoIds() {
    return photoIds;
  }

  @Override
  public String toString() {
    return "TimelinePostPhotosParams{"
        + "openPosition=" + openPosition + ", "
        + "photoIds=" + photoIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimelinePostPhotosParams) {
      TimelinePostPhotosParams that = (TimelinePostPhotosParams) o;
      // Under the List contract, the lists are equal only with the same elements in the same
      // order.
      return (this.openPosition == that.openPosition())
           && (this.photoIds.equals(that.photoIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.openPosition;
    h *= 1000003;
    h ^= this.photoIds.hashCode();
    return h;
  }

}
