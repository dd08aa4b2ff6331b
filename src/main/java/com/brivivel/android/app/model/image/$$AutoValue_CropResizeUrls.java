/*
 * Holds two URL strings, read from the JSON keys for_android and for_ios into android and ios.
 * Equality and hashing cover both fields.
 */
package com.brivivel.android.app.model.image;

import com.fasterxml.jackson.annotation.JsonProperty;

public abstract class $$AutoValue_CropResizeUrls extends CropResizeUrls {

  public final String android;
  public final String ios;

  public $$AutoValue_CropResizeUrls(String android, String ios) {
    this.android = android;
    this.ios = ios;
  }

  @JsonProperty("for_android")
  @Override
  public String android() {
    return android;
  }

  @JsonProperty("for_ios")
  @Override
  public String ios() {
    return ios;
  }

  @Override
  public String toString() {
    return "CropResizeUrls{"
        + "android=" + android
        + ", ios=" + ios
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any CropResizeUrls through its accessors, so another implementation with
    // equal values counts as equal. A null field matches only null.
    if (o instanceof CropResizeUrls) {
      CropResizeUrls that = (CropResizeUrls) o;
      return ((this.android == null) ? (that.android() == null) : this.android.equals(that.android()))
           && ((this.ios == null) ? (that.ios() == null) : this.ios.equals(that.ios()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XOR-ing its hash, with null counting
    // as 0. The order of fields matters, so swapping the android and ios values generally changes
    // the hash.
    int h = 1;
    h *= 1000003;
    h ^= (android == null) ? 0 : this.android.hashCode();
    h *= 1000003;
    h ^= (ios == null) ? 0 : this.ios.hashCode();
    return h;
  }

}
