/*
 * Holds immutable per-session settings: a ZoneId, a feature id and a feature name, a list of Track
 * entries and two flags. The constructor rejects null for each reference field, and the two
 * boolean flags, being primitives, always hold a value. Unlike the other records in this package,
 * its accessors carry no Jackson annotations. equals and hashCode cover all six values.
 */
package com.brivivel.android.app.model.features.items;

import java.util.List;
import org.threeten.bp.ZoneId;

/**
 * Extends the nested Session.Settings type, which a Session holds as its optional settings.
 */
abstract class $AutoValue_Session_Settings extends Session.Settings {

  private final ZoneId zoneId;
  private final String featureId;
  private final String featureName;
  private final List<Track> trackList;
  private final boolean multiTracks;
  private final boolean personalized;

  $AutoValue_Session_Settings(
      ZoneId zoneId,
      String featureId,
      String featureName,
      List<Track> trackList,
      boolean multiTracks,
      boolean personalized) {
    if (zoneId == null) {
      throw new NullPointerException("Null zoneId");
    }
    this.zoneId = zoneId;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (featureName == null) {
      throw new NullPointerException("Null featureName");
    }
    this.featureName = featureName;
    if (trackList == null) {
      throw new NullPointerException("Null trackList");
    }
    this.trackList = trackList;
    // The booleans need no null check and are stored as passed.
    this.multiTracks = multiTracks;
    this.personalized = personalized;
  }

  @Override
  public ZoneId zoneId() {
    return zoneId;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String featureName() {
    return featureName;
  }

  @Override
  public List<Track> trackList() {
    return trackList;
  }

  @Override
  public boolean multiTracks() {
    return multiTracks;
  }

  @Override
  public boolean personalized() {
    return personalized;
  }

  @Override
  public String toString() {
    return "Settings{"
        + "zoneId=" + zoneId + ", "
        + "featureId=" + featureId + ", "
        + "featureName=" + featureName + ", "
        + "trackList=" + trackList + ", "
        + "multiTracks=" + multiTracks + ", "
        + "personalized=" + personalized
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The flags compare with ==. trackList uses List.equals, which depends on order, so the same
    // tracks in a different order make the settings unequal.
    if (o instanceof Session.Settings) {
      Session.Settings that = (Session.Settings) o;
      return this.zoneId.equals(that.zoneId())
          && this.featureId.equals(that.featureId())
          && this.featureName.equals(that.featureName())
          && this.trackList.equals(that.trackList())
          && this.multiTracks == that.multiTracks()
          && this.personalized == that.personalized();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= zoneId.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= featureName.hashCode();
    h$ *= 1000003;
    h$ ^= trackList.hashCode();
    h$ *= 1000003;
    // A flag hashes to 1231 for true and 1237 for false, the values Boolean.hashCode uses, so
    // flipping either flag changes the hash.
    h$ ^= multiTracks ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= personalized ? 1231 : 1237;
    return h$;
  }

}
