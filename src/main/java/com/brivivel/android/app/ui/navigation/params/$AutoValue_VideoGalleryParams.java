/*
 * Immutable holder for one required VideoGalleryFeature. The constructor rejects null, and equals
 * accepts any VideoGalleryParams and compares features with equals. hashCode is 1000003 XOR the
 * feature's hash, so equal instances hash equally.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.VideoGalleryFeature;

public abstract class $AutoValue_VideoGalleryParams extends VideoGalleryParams {

  public final VideoGalleryFeature videoGalleryFeature;

  public $AutoValue_VideoGalleryParams(
      VideoGalleryFeature videoGalleryFeature) {
    if (videoGalleryFeature == null) {
      throw new NullPointerException("Null videoGalleryFeature");
    }
    this.videoGalleryFeature = videoGalleryFeature;
  }

  @Override
  public String toString() {
    return "VideoGalleryParams{"
        + "videoGalleryFeature=" + videoGalleryFeature
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoGalleryParams) {
      VideoGalleryParams that = (VideoGalleryParams) o;
      return (this.videoGalleryFeature.equals(that.videoGalleryFeature()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.videoGalleryFeature.hashCode();
    return h;
  }

  /**
   * Returns the stored feature. equals reads the other instance's feature through this accessor
   * rather than through its field.
   */
  @Override
  public VideoGalleryFeature videoGalleryFeature() {
    return videoGalleryFeature;
  }

}
