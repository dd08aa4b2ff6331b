/*
 * Immutable wrapper around a single non-null contentId string, used as the attrs payload of
 * ContentHideBriefcase; equals and hashCode depend only on that string.
 */
package com.brivivel.android.app.model.briefcase;

public final class AutoValue_ContentHideBriefcase_ContentHideAttrs extends ContentHideBriefcase.ContentHideAttrs {

  public final String contentId;

  public AutoValue_ContentHideBriefcase_ContentHideAttrs(
      String contentId) {
    if (contentId == null) {
      throw new NullPointerException("Null contentId");
    }
    this.contentId = contentId;
  }

  @Override
  public String contentId() {
    return contentId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentHideBriefcase.ContentHideAttrs) {
      ContentHideBriefcase.ContentHideAttrs that = (ContentHideBriefcase.ContentHideAttrs) o;
      return this.contentId.equals(that.contentId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Single round of the hash: for a contentId of "a", whose hash is 97, the result is 1000003 ^
    // 97 = 999970.
    h ^= contentId.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ContentHideAttrs{"
        + "contentId=" + contentId
        + "}";
  }

}
