/*
 * Holds a required interactive map, an optional title and an optional extra of a Parcelable type
 * T, with null-safe value equality and hashing over all three.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.InteractiveMap;

public abstract class $AutoValue_InteractiveMapParams<T extends Parcelable> extends InteractiveMapParams<T> {

  public final InteractiveMap map;
  public final String title;
  /**
   * T must be Parcelable, but equals and hashCode rely only on the extra's own equals and
   * hashCode.
   */
  public final T extra;

  public $AutoValue_InteractiveMapParams(
      InteractiveMap map,
      String title,
      T extra) {
    // Only the map is required; the title and the extra may be null.
    if (map == null) {
      throw new NullPointerException("Null map");
    }
    this.map = map;
    this.title = title;
    this.extra = extra;
  }

  @Override
  public InteractiveMap map() {
    return map;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public T extra() {
    return extra;
  }

  @Override
  public String toString() {
    return "InteractiveMapParams{"
        + "map=" + map + ", "
        + "title=" + title + ", "
        + "extra=" + extra
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InteractiveMapParams) {
      // The cast is to a wildcard, so holders with different T can still be compared; they match
      // only if the extras themselves are equal.
      InteractiveMapParams<?> that = (InteractiveMapParams<?>) o;
      return (this.map.equals(that.map()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.extra == null) ? (that.extra() == null) : this.extra.equals(that.extra()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.map.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    // A null title or extra adds 0 after its multiply step.
    h ^= (extra == null) ? 0 : this.extra.hashCode();
    return h;
  }

}
