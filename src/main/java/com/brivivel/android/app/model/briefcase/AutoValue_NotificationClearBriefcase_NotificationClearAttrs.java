/*
 * Immutable pair of non-null version and event strings, used as the attrs payload of
 * NotificationClearBriefcase. The public constructor rejects null for either one, and equals,
 * hashCode and toString all use version first and event second.
 */
package com.brivivel.android.app.model.briefcase;

public final class AutoValue_NotificationClearBriefcase_NotificationClearAttrs extends NotificationClearBriefcase.NotificationClearAttrs {

  public final String version;
  public final String event;

  public AutoValue_NotificationClearBriefcase_NotificationClearAttrs(
      String version,
      String event) {
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any NotificationClearBriefcase.NotificationClearAttrs whose version and event
    // accessors return equal strings.
    if (o instanceof NotificationClearBriefcase.NotificationClearAttrs) {
      NotificationClearBriefcase.NotificationClearAttrs that = (NotificationClearBriefcase.NotificationClearAttrs) o;
      return (this.version.equals(that.version()))
           && (this.event.equals(that.event()));
    }
    return false;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public int hashCode() {
    // The result is ((1 * 1000003) ^ hash(version)) * 1000003 ^ hash(event), so swapping the two
    // strings normally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= version.hashCode();
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "NotificationClearAttrs{"
        + "version=" + version + ", "
        + "event=" + event
        + "}";
  }

  @Override
  public String version() {
    return version;
  }

}
