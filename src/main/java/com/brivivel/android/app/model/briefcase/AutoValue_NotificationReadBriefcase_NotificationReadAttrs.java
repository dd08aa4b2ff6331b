/*
 * Wraps a single non-null version string as the attrs of a notification-read record; the
 * constructor rejects null, and equality, hashing and toString depend only on that string.
 */
package com.brivivel.android.app.model.briefcase;

public final class AutoValue_NotificationReadBriefcase_NotificationReadAttrs
    extends NotificationReadBriefcase.NotificationReadAttrs {

  public final String version;

  public AutoValue_NotificationReadBriefcase_NotificationReadAttrs(
      String version) {
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override public String version() {
    return version;
  }

  @Override public String toString() {
    return "NotificationReadAttrs{"
         + "version=" + version
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationReadBriefcase.NotificationReadAttrs) {
      NotificationReadBriefcase.NotificationReadAttrs that = (NotificationReadBriefcase.NotificationReadAttrs) o;
      return (this.version.equals(that.version()));
    }
    return false;
  }

  /**
   * Gives (1 * 1000003) ^ version.hashCode(), the same fold the record classes use.
   */
  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= version.hashCode();
    return h;
  }

}
