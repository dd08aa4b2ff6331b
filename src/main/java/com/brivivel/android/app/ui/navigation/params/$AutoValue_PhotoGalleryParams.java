/*
 * Holds one required PhotoGalleryFeature as an immutable value under PhotoGalleryParams. It
 * provides a null-rejecting constructor, an accessor, and value-based toString, equals and
 * hashCode. equals accepts any PhotoGalleryParams and compares features through the other side's
 * accessor. hashCode mixes in only that feature's hash, so equal instances always hash alike.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

public abstract class $AutoValue_PhotoGalleryParams extends PhotoGalleryParams {

  public final PhotoGalleryFeature photoGalleryFeature;

  public $AutoValue_PhotoGalleryParams(
      PhotoGalleryFeature photoGalleryFeature) {
    // Rejecting null here means equals and hashCode can call methods on the field without null
    // checks.
    if (photoGalleryFeature == null) {
      throw new NullPointerException("Null photoGalleryFeature");
    }
    this.photoGalleryFeature = photoGalleryFeature;
  }

  @Override
  public PhotoGalleryFeature photoGalleryFeature() {
    return photoGalleryFeature;
  }

  @Override
  public String toString() {
    return "PhotoGalleryParams{"
        + "photoGalleryFeature=" + photoGalleryFeature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhotoGalleryParams) {
      PhotoGalleryParams that = (PhotoGalleryParams) o;
      return (this.photoGalleryFeature.equals(that.photoGalleryFeature()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.photoGalleryFeature.hashCode();
    return h;
  }

}
