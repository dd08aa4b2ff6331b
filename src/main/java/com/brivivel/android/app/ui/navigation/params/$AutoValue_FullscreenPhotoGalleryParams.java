/*
 * Holds a gallery position and a required photo gallery feature, with equality and hashing over
 * both.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.PhotoGalleryFeature;

public abstract class $AutoValue_FullscreenPhotoGalleryParams extends FullscreenPhotoGalleryParams {

  /**
   * position is a plain int with no range check, so negative or out-of-range values pass through.
   */
  public final int position;
  public final PhotoGalleryFeature feature;

  public $AutoValue_FullscreenPhotoGalleryParams(
      int position,
      PhotoGalleryFeature feature) {
    this.position = position;
    // Only the feature is null-checked, since the primitive position cannot be null.
    if (feature == null) {
      throw new NullPointerException("Null feature");
    }
    this.feature = feature;
  }

  @Override
  public int position() {
    return position;
  }

  @Override
  public PhotoGalleryFeature feature() {
    return feature;
  }

  @Override
  public String toString() {
    return "FullscreenPhotoGalleryParams{"
        + "position=" + position + ", "
        + "feature=" + feature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FullscreenPhotoGalleryParams) {
      FullscreenPhotoGalleryParams that = (FullscreenPhotoGalleryParams) o;
      // The int position compares with ==, and the feature compares with equals.
      return (this.position == that.position())
           && (this.feature.equals(that.feature()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int is XORed in directly, so position 3 turns 1000003 into 1000000 before the feature's
    // hash is mixed in.
    h ^= this.position;
    h *= 1000003;
    h ^= this.feature.hashCode();
    return h;
  }

}
