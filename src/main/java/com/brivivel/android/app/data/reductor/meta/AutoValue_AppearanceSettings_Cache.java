/*
 * Immutable AppearanceSettings.Cache pairing required Colors with an optional Appearance. Jackson
 * writes it through the colors and appearance accessors. It is the value that cacheAppearance
 * saves and rehydrate loads.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class AutoValue_AppearanceSettings_Cache extends AppearanceSettings.Cache {

  public final AppearanceSettings.Colors colors;
  public final Appearance appearance;

  public AutoValue_AppearanceSettings_Cache(
      AppearanceSettings.Colors colors,
      Appearance appearance) {
    // Failing on null colors means any Cache that exists carries colors for rehydrate to apply;
    // appearance may still be null.
    if (colors == null) {
      throw new NullPointerException("Null colors");
    }
    this.colors = colors;
    this.appearance = appearance;
  }

  @JsonProperty("colors")
  @Override
  public AppearanceSettings.Colors colors() {
    return colors;
  }

  @JsonProperty("appearance")
  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public String toString() {
    return "Cache{"
        + "colors=" + colors + ", "
        + "appearance=" + appearance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppearanceSettings.Cache) {
      AppearanceSettings.Cache that = (AppearanceSettings.Cache) o;
      // Colors equality covers all four ints, including the text and subtitle that Colors.create
      // derives.
      return (this.colors.equals(that.colors()))
           && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.colors.hashCode();
    h *= 1000003;
    // A null appearance hashes as 0, consistent with equals treating two null appearances as
    // equal.
    h ^= (appearance == null) ? 0 : this.appearance.hashCode();
    return h;
  }

}
