/*
 * Immutable holder for a required map of suggested profile values keyed by string. equals follows
 * the Map contract, so two instances match when their maps hold the same entries, whatever the map
 * type or iteration order.
 */
package com.brivivel.android.app.ui.navigation.params;

import java.util.Map;

public abstract class $AutoValue_UpdateProfileParams extends UpdateProfileParams {

  public final Map<String, String> suggestedFields;

  public $AutoValue_UpdateProfileParams(
      Map<String, String> suggestedFields) {
    if (suggestedFields == null) {
      throw new NullPointerException("Null suggestedFields");
    }
    // The map is stored as passed, not copied, so later edits by the caller show through
    // suggestedFields().
    this.suggestedFields = suggestedFields;
  }

  @Override
  public Map<String, String> suggestedFields() {
    return suggestedFields;
  }

  @Override
  public String toString() {
    return "UpdateProfileParams{"
        + "suggestedFields=" + suggestedFields
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UpdateProfileParams) {
      UpdateProfileParams that = (UpdateProfileParams) o;
      return (this.suggestedFields.equals(that.suggestedFields()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.suggestedFields.hashCode();
    return h;
  }

}
