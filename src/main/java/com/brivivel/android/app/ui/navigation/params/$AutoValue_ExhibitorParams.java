/*
 * Wraps one required exhibitor, compared and hashed by that exhibitor alone.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Exhibitor;

public abstract class $AutoValue_ExhibitorParams extends ExhibitorParams {

  public final Exhibitor exhibitor;

  public $AutoValue_ExhibitorParams(
      Exhibitor exhibitor) {
    // Rejecting null here lets equals and hashCode use the field without checks.
    if (exhibitor == null) {
      throw new NullPointerException("Null exhibitor");
    }
    this.exhibitor = exhibitor;
  }

  @Override
  public Exhibitor exhibitor() {
    return exhibitor;
  }

  @Override
  public String toString() {
    return "ExhibitorParams{"
        + "exhibitor=" + exhibitor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExhibitorParams) {
      ExhibitorParams that = (ExhibitorParams) o;
      // Any ExhibitorParams whose exhibitor accessor returns an equal Exhibitor matches.
      return (this.exhibitor.equals(that.exhibitor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is 1000003 XOR the exhibitor's hash.
    h ^= this.exhibitor.hashCode();
    return h;
  }

}
