/*
 * Immutable holder for a required about section and a flag, with value equality and hashing over
 * both. The fields section and expanded back the accessors aboutSection and openingAsFeature.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.AboutSection;

public abstract class $AutoValue_AboutSectionParams extends AboutSectionParams {

  public final AboutSection section;
  public final boolean expanded;

  public $AutoValue_AboutSectionParams(
      AboutSection section,
      boolean expanded) {
    // A null section fails here with a message naming the aboutSection accessor.
    if (section == null) {
      throw new NullPointerException("Null aboutSection");
    }
    this.section = section;
    this.expanded = expanded;
  }

  @Override
  public AboutSection aboutSection() {
    return section;
  }

  @Override
  public boolean openingAsFeature() {
    return expanded;
  }

  @Override
  public String toString() {
    return "AboutSectionParams{"
        + "aboutSection=" + section + ", "
        + "openingAsFeature=" + expanded
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AboutSectionParams can match; its values are read through its accessors.
    if (o instanceof AboutSectionParams) {
      AboutSectionParams that = (AboutSectionParams) o;
      return (this.section.equals(that.aboutSection()))
           && (this.expanded == that.openingAsFeature());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.section.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h ^= this.expanded ? 1231 : 1237;
    return h;
  }

}
