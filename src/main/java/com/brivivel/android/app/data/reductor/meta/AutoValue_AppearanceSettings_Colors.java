/*
 * Immutable AppearanceSettings.Colors with four packed color ints. Jackson reads and writes only
 * background and foreground; text and subtitle are ignored by JSON and filled in by Colors.create.
 * equals and hashCode use all four ints, so a change in any one makes two Colors unequal.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

public final class AutoValue_AppearanceSettings_Colors extends AppearanceSettings.Colors {

  public final int background;
  public final int foreground;
  public final int text;
  public final int subtitle;

  /**
   * Stores text and subtitle exactly as passed; deriving them from foreground happens in
   * Colors.create, not here.
   */
  public AutoValue_AppearanceSettings_Colors(
      int background,
      int foreground,
      int text,
      int subtitle) {
    this.background = background;
    this.foreground = foreground;
    this.text = text;
    this.subtitle = subtitle;
  }

  @JsonProperty("background")
  @Override
  public int background() {
    return background;
  }

  @JsonProperty("foreground")
  @Override
  public int foreground() {
    return foreground;
  }

  @JsonIgnore
  @Override
  public int text() {
    return text;
  }

  @JsonIgnore
  @Override
  public int subtitle() {
    return subtitle;
  }

  @Override
  public String toString() {
    return "Colors{"
        + "background=" + background + ", "
        + "foreground=" + foreground + ", "
        + "text=" + text + ", "
        + "subtitle=" + subtitle
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppearanceSettings.Colors) {
      AppearanceSettings.Colors that = (AppearanceSettings.Colors) o;
      // Reads the other object through its accessors, so equality holds across any Colors
      // implementation with the same four ints.
      return (this.background == that.background())
           && (this.foreground == that.foreground())
           && (this.text == that.text())
           && (this.subtitle == that.subtitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = (h * 1000003) ^ field, with int overflow wrapping. For
    // example, with background 0 the first step gives 1 * 1000003 ^ 0 = 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.background;
    h *= 1000003;
    h ^= this.foreground;
    h *= 1000003;
    h ^= this.text;
    h *= 1000003;
    h ^= this.subtitle;
    return h;
  }

}
