/*
 * Immutable value type for the device's OS version: an SDK level that is always present and three
 * nullable strings, with field-by-field equality and hashing.
 */
package com.brivivel.android.app.model;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.Version;

/**
 * Written as DeviceInfo.Version because the simple name Version in this file refers to the
 * imported Jackson class.
 */
abstract class $AutoValue_DeviceInfo_Version extends DeviceInfo.Version {

  private final int sdk;
  private final String baseOS;
  private final String codeName;
  private final String release;

  $AutoValue_DeviceInfo_Version(
      int sdk,
      String baseOS,
      String codeName,
      String release) {
    this.sdk = sdk;
    this.baseOS = baseOS;
    this.codeName = codeName;
    this.release = release;
  }

  /**
   * Serialized as sdk_int, and baseOS as base_os; the other two keep their accessor names.
   */
  @JsonProperty("sdk_int")
  @Override
  public int sdk() {
    return sdk;
  }

  @Nullable
  @JsonProperty("base_os")
  @Override
  public String baseOS() {
    return baseOS;
  }

  @Nullable
  @JsonProperty("codeName")
  @Override
  public String codeName() {
    return codeName;
  }

  @Nullable
  @JsonProperty("release")
  @Override
  public String release() {
    return release;
  }

  @Override
  public String toString() {
    return "Version{"
        + "sdk=" + sdk + ", "
        + "baseOS=" + baseOS + ", "
        + "codeName=" + codeName + ", "
        + "release=" + release
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo.Version) {
      DeviceInfo.Version that = (DeviceInfo.Version) o;
      // sdk is a primitive and is compared with ==; the strings compare null-safely.
      return this.sdk == that.sdk()
          && (this.baseOS == null ? that.baseOS() == null : this.baseOS.equals(that.baseOS()))
          && (this.codeName == null ? that.codeName() == null : this.codeName.equals(that.codeName()))
          && (this.release == null ? that.release() == null : this.release.equals(that.release()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The int is XORed in as it is, so an sdk of 0 leaves the running value unchanged at this
    // step.
    h$ ^= sdk;
    h$ *= 1000003;
    h$ ^= (baseOS == null) ? 0 : baseOS.hashCode();
    h$ *= 1000003;
    h$ ^= (codeName == null) ? 0 : codeName.hashCode();
    h$ *= 1000003;
    h$ ^= (release == null) ? 0 : release.hashCode();
    return h$;
  }

}
