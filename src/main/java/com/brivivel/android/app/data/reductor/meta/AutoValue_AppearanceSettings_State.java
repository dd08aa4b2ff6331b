/*
 * An immutable value type for AppearanceSettings.State, holding a hasData flag, a required colors
 * value and an optional appearance. Its constructor rejects a null colors. Equality and hashing
 * cover all three fields and work with any State implementation through its accessors. Changes go
 * through toBuilder, which seeds a Builder with the current values; build then checks the required
 * fields and returns a new instance, leaving the original unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;

public final class AutoValue_AppearanceSettings_State extends AppearanceSettings.State {

  public final boolean hasData;
  public final AppearanceSettings.Colors colors;
  public final Appearance appearance;

  public AutoValue_AppearanceSettings_State(
      boolean hasData,
      AppearanceSettings.Colors colors,
      Appearance appearance) {
    this.hasData = hasData;
    // colors is required and checked here; appearance gets no check, so it may be null.
    if (colors == null) {
      throw new NullPointerException("Null colors");
    }
    this.colors = colors;
    this.appearance = appearance;
  }

  @Override
  public boolean hasData() {
    return hasData;
  }

  @Override
  public AppearanceSettings.Colors colors() {
    return colors;
  }

  @Override
  public Appearance appearance() {
    return appearance;
  }

  @Override
  public String toString() {
    return "State{"
        + "hasData=" + hasData + ", "
        + "colors=" + colors + ", "
        + "appearance=" + appearance
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any State implementation can be equal to this one, because the other side is read only
    // through its accessors.
    if (o instanceof AppearanceSettings.State) {
      AppearanceSettings.State that = (AppearanceSettings.State) o;
      return (this.hasData == that.hasData())
           && (this.colors.equals(that.colors()))
           && ((this.appearance == null) ? (that.appearance() == null) : this.appearance.equals(that.appearance()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in the field's hash; a
    // boolean adds 1231 for true and 1237 for false. For hasData true, h = 1000003 ^ 1231 =
    // 1001100, and the next multiply wraps around in int.
    int h = 1;
    h *= 1000003;
    h ^= this.hasData ? 1231 : 1237;
    h *= 1000003;
    h ^= this.colors.hashCode();
    h *= 1000003;
    // A null appearance adds 0, which matches the null handling in equals.
    h ^= (this.appearance == null) ? 0 : this.appearance.hashCode();
    return h;
  }

  @Override
  public AppearanceSettings.State.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends AppearanceSettings.State.Builder {
    /**
     * hasData is a boxed Boolean so that null can mean "never set", which build checks.
     */
    public Boolean hasData;
    public AppearanceSettings.Colors colors;
    public Appearance appearance;
    public Builder() {
    }
    /**
     * Seeds a builder with every property of an existing State, so a caller can change one field
     * and keep the rest.
     */
    private Builder(AppearanceSettings.State source) {
      this.hasData = source.hasData();
      this.colors = source.colors();
      this.appearance = source.appearance();
    }
    @Override
    public AppearanceSettings.State.Builder hasData(boolean hasData) {
      this.hasData = hasData;
      return this;
    }
    @Override
    public AppearanceSettings.State.Builder colors(AppearanceSettings.Colors colors) {
      this.colors = colors;
      return this;
    }
    @Override
    public AppearanceSettings.State.Builder appearance(Appearance appearance) {
      this.appearance = appearance;
      return this;
    }
    @Override
    public AppearanceSettings.State build() {
      // Collects every missing name before throwing. For example, a fresh Builder with neither
      // hasData nor colors set fails with "Missing required properties: hasData colors".
      // appearance is not checked.
      String missing = "";
      if (this.hasData == null) {
        missing += " hasData";
      }
      if (this.colors == null) {
        missing += " colors";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AppearanceSettings_State(
          this.hasData,
          this.colors,
          this.appearance);
    }
  }

}
