/*
 * Wraps one required Sponsor as an immutable value, with equals, hashCode and toString all based
 * on that single field.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Sponsor;

public abstract class $AutoValue_SponsorParams extends SponsorParams {

  public final Sponsor sponsor;

  public $AutoValue_SponsorParams(
      Sponsor sponsor) {
    // Rejecting null keeps sponsor always set, which equals and hashCode rely on when they call
    // methods on it.
    if (sponsor == null) {
      throw new NullPointerException("Null sponsor");
    }
    this.sponsor = sponsor;
  }

  @Override
  public Sponsor sponsor() {
    return sponsor;
  }

  @Override
  public String toString() {
    return "SponsorParams{"
        + "sponsor=" + sponsor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SponsorParams) {
      SponsorParams that = (SponsorParams) o;
      return (this.sponsor.equals(that.sponsor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.sponsor.hashCode();
    return h;
  }

}
