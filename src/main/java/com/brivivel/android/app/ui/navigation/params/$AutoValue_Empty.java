/*
 * Carries no values: every Empty equals every other, and all of them share hash code 1.
 */
package com.brivivel.android.app.ui.navigation.params;

public abstract class $AutoValue_Empty extends Empty {

  @Override
  public String toString() {
    return "Empty{"
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The type alone decides equality, since there are no fields to compare.
    if (o instanceof Empty) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    return h;
  }

}
