/*
 * Immutable holder for an advertisement's attributes, in which caption is the only required field.
 * The constructor stores each argument and rejects only a null caption. equals, hashCode and
 * toString all read the same eight fields, and sessionId is written to JSON under the key
 * "session".
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Each field is public and final, and each accessor returns its field as stored, so the images
 * list is the same list the caller passed in.
 */
public final class AutoValue_Advertisement_AdAttrs extends Advertisement.AdAttrs {

  public final String url;

  public final String fileurl;

  public final String caption;

  public final String button;

  public final Image image;

  public final List<Image> images;

  public final String googlePlay;

  public final String sessionId;

  public AutoValue_Advertisement_AdAttrs(
      String url,
      String fileurl,
      String caption,
      String button,
      Image image,
      List<Image> images,
      String googlePlay,
      String sessionId) {
    this.url = url;
    this.fileurl = fileurl;
    // caption is required: a null caption throws here, which lets equals and hashCode use caption
    // without a null check.
    if (caption == null) {
      throw new NullPointerException("Null caption");
    }
    this.caption = caption;
    this.button = button;
    this.image = image;
    this.images = images;
    this.googlePlay = googlePlay;
    this.sessionId = sessionId;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String fileurl() {
    return fileurl;
  }

  @Override
  public String caption() {
    return caption;
  }

  @Override
  public String button() {
    return button;
  }

  @Override
  public Image image() {
    return image;
  }

  @Override
  public List<Image> images() {
    return images;
  }

  @Override
  public String googlePlay() {
    return googlePlay;
  }

  /**
   * The JsonProperty annotation names this property "session" in JSON instead of "sessionId".
   */
  @JsonProperty("session") @Override public String sessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "AdAttrs{"
        + "url=" + url
        + ", fileurl=" + fileurl
        + ", caption=" + caption
        + ", button=" + button
        + ", image=" + image
        + ", images=" + images
        + ", googlePlay=" + googlePlay
        + ", sessionId=" + sessionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AdAttrs implementation can be equal to this one, because the other side is read through
    // its accessors rather than its fields.
    if (o instanceof Advertisement.AdAttrs) {
      Advertisement.AdAttrs that = (Advertisement.AdAttrs) o;
      // Each nullable field counts as equal when both sides are null or when equals holds; caption
      // is compared directly because it is never null here.
      return ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.fileurl == null) ? (that.fileurl() == null) : this.fileurl.equals(that.fileurl()))
           && (this.caption.equals(that.caption()))
           && ((this.button == null) ? (that.button() == null) : this.button.equals(that.button()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.images == null) ? (that.images() == null) : this.images.equals(that.images()))
           && ((this.googlePlay == null) ? (that.googlePlay() == null) : this.googlePlay.equals(that.googlePlay()))
           && ((this.sessionId == null) ? (that.sessionId() == null) : this.sessionId.equals(that.sessionId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with 0
    // for null; a null url leaves h at 1000003 after the first step. The field set matches equals,
    // so equal values hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    h *= 1000003;
    h ^= (fileurl == null) ? 0 : this.fileurl.hashCode();
    h *= 1000003;
    h ^= this.caption.hashCode();
    h *= 1000003;
    h ^= (button == null) ? 0 : this.button.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (images == null) ? 0 : this.images.hashCode();
    h *= 1000003;
    h ^= (googlePlay == null) ? 0 : this.googlePlay.hashCode();
    h *= 1000003;
    h ^= (sessionId == null) ? 0 : this.sessionId.hashCode();
    return h;
  }

}
