/*
 * Immutable holder of one required Place, with equals and hashCode based on that single field and
 * a toString of the form PlaceParams{place=...}.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Place;

public abstract class $AutoValue_PlaceParams extends PlaceParams {

  public final Place place;

  public $AutoValue_PlaceParams(
      Place place) {
    if (place == null) {
      throw new NullPointerException("Null place");
    }
    this.place = place;
  }

  @Override
  public Place place() {
    return place;
  }

  @Override
  public String toString() {
    return "PlaceParams{"
        + "place=" + place
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceParams) {
      PlaceParams that = (PlaceParams) o;
      return (this.place.equals(that.place()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With one field the result is 1000003 XOR place.hashCode(), so a Place hashing to 0 gives
    // 1000003.
    h *= 1000003;
    h ^= this.place.hashCode();
    return h;
  }

}
