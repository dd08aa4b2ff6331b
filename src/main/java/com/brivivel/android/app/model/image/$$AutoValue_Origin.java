/*
 * Holds where an image came from and how it is cropped: the source file name, id and URL, a crop
 * position, an integer zoom, a crop URL and a nested CropResizeUrls. The eight values sit in final
 * fields and are returned by the accessors. toString, equals and hashCode cover all eight, so
 * origins compare by value, and Image relies on this when it compares its origin.
 */
package com.brivivel.android.app.model.image;

public abstract class $$AutoValue_Origin extends Origin {

  public final String originFileName;
  public final String originId;
  public final String originUrl;
  public final double cropPosX;
  public final double cropPosY;
  public final int cropZoom;
  public final String cropUrl;
  public final CropResizeUrls cropResizeUrls;

  public $$AutoValue_Origin(
      String originFileName,
      String originId,
      String originUrl,
      double cropPosX,
      double cropPosY,
      int cropZoom,
      String cropUrl,
      CropResizeUrls cropResizeUrls) {
    this.originFileName = originFileName;
    this.originId = originId;
    this.originUrl = originUrl;
    this.cropPosX = cropPosX;
    this.cropPosY = cropPosY;
    this.cropZoom = cropZoom;
    this.cropUrl = cropUrl;
    this.cropResizeUrls = cropResizeUrls;
  }

  @Override
  public String originFileName() {
    return originFileName;
  }

  @Override
  public String originId() {
    return originId;
  }

  @Override
  public String originUrl() {
    return originUrl;
  }

  @Override
  public double cropPosX() {
    return cropPosX;
  }

  @Override
  public double cropPosY() {
    return cropPosY;
  }

  @Override
  public int cropZoom() {
    return cropZoom;
  }

  @Override
  public String cropUrl() {
    return cropUrl;
  }

  @Override
  public CropResizeUrls cropResizeUrls() {
    return cropResizeUrls;
  }

  @Override
  public String toString() {
    return "Origin{"
        + "originFileName=" + originFileName
        + ", originId=" + originId
        + ", originUrl=" + originUrl
        + ", cropPosX=" + cropPosX
        + ", cropPosY=" + cropPosY
        + ", cropZoom=" + cropZoom
        + ", cropUrl=" + cropUrl
        + ", cropResizeUrls=" + cropResizeUrls
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Origin) {
      Origin that = (Origin) o;
      // Doubles are compared by their bit patterns, not with ==, so NaN equals NaN while 0.0 and
      // -0.0 differ. This keeps equals consistent with hashCode, which hashes the same bits.
      return ((this.originFileName == null) ? (that.originFileName() == null) : this.originFileName.equals(that.originFileName()))
           && ((this.originId == null) ? (that.originId() == null) : this.originId.equals(that.originId()))
           && ((this.originUrl == null) ? (that.originUrl() == null) : this.originUrl.equals(that.originUrl()))
           && (Double.doubleToLongBits(this.cropPosX) == Double.doubleToLongBits(that.cropPosX()))
           && (Double.doubleToLongBits(this.cropPosY) == Double.doubleToLongBits(that.cropPosY()))
           && (this.cropZoom == that.cropZoom())
           && ((this.cropUrl == null) ? (that.cropUrl() == null) : this.cropUrl.equals(that.cropUrl()))
           && ((this.cropResizeUrls == null) ? (that.cropResizeUrls() == null) : this.cropResizeUrls.equals(that.cropResizeUrls()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (originFileName == null) ? 0 : this.originFileName.hashCode();
    h *= 1000003;
    h ^= (originId == null) ? 0 : this.originId.hashCode();
    h *= 1000003;
    h ^= (originUrl == null) ? 0 : this.originUrl.hashCode();
    h *= 1000003;
    // A double is hashed like Double.hashCode: the upper half of the 64-bit pattern is XOR-ed onto
    // its lower half and cast to int. For 1.0 the bits are 0x3FF0000000000000, which gives
    // 0x3FF00000.
    h ^= (int) ((Double.doubleToLongBits(this.cropPosX) >>> 32) ^ Double.doubleToLongBits(this.cropPosX));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.cropPosY) >>> 32) ^ Double.doubleToLongBits(this.cropPosY));
    h *= 1000003;
    // The int zoom is XOR-ed in directly, so a zoom of 0 leaves h unchanged at this step.
    h ^= this.cropZoom;
    h *= 1000003;
    h ^= (cropUrl == null) ? 0 : this.cropUrl.hashCode();
    h *= 1000003;
    // A null cropResizeUrls adds 0, matching equals, where two nulls count as equal.
    h ^= (cropResizeUrls == null) ? 0 : this.cropResizeUrls.hashCode();
    return h;
  }

}
