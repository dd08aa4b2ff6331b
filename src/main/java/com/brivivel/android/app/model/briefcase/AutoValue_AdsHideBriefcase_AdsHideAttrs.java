/*
 * Immutable pair holding a targetId string and a Hidden value, used as the attrs payload of
 * AdsHideBriefcase. The public constructor rejects null for either field, so equals and hashCode
 * use both without guards.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;

public final class AutoValue_AdsHideBriefcase_AdsHideAttrs extends AdsHideBriefcase.AdsHideAttrs {

  public final String targetId;
  public final Hidden hidden;

  public AutoValue_AdsHideBriefcase_AdsHideAttrs(
      String targetId,
      Hidden hidden) {
    if (targetId == null) {
      throw new NullPointerException("Null targetId");
    }
    this.targetId = targetId;
    if (hidden == null) {
      throw new NullPointerException("Null hidden");
    }
    this.hidden = hidden;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AdsHideBriefcase.AdsHideAttrs with the same targetId and hidden values, read
    // through the other object's accessors.
    if (o instanceof AdsHideBriefcase.AdsHideAttrs) {
      AdsHideBriefcase.AdsHideAttrs that = (AdsHideBriefcase.AdsHideAttrs) o;
      return (this.targetId.equals(that.targetId()))
           && (this.hidden.equals(that.hidden()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiplying by 1000003 and XORing in a field hash, targetId first and hidden
    // second, in the same order that equals checks them.
    int h = 1;
    h *= 1000003;
    h ^= targetId.hashCode();
    h *= 1000003;
    h ^= hidden.hashCode();
    return h;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public String targetId() {
    return targetId;
  }

  @Override
  public String toString() {
    return "AdsHideAttrs{"
        + "targetId=" + targetId + ", "
        + "hidden=" + hidden
        + "}";
  }

}
