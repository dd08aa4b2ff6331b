/*
 * Holds the values of a ScheduleFeature, including its tracks, days and settings, as final fields
 * with null checks. It gives value-based toString, equals and hashCode across all nine properties.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.Day;
import com.brivivel.android.app.model.features.items.Track;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_ScheduleFeature extends ScheduleFeature {

  private final String type;
  private final String id;
  private final String name;
  private final String icon;
  private final String sorting;
  private final Map<String, Double> priority;
  /**
   * Kept as the list references that were given, with no copy made here. Any in-place change to
   * tracks or days shows through the accessors and changes hashCode.
   */
  private final List<Track> tracks;
  private final List<Day> days;
  private final ScheduleFeature.Settings settings;

  /**
   * Checks each argument for null in declaration order and throws a NullPointerException naming
   * the first missing one. A schedule therefore cannot be built without a Settings object, so a
   * caller must supply one even when the JSON has none.
   */
  $AutoValue_ScheduleFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Track> tracks,
      List<Day> days,
      ScheduleFeature.Settings settings) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    if (sorting == null) {
      throw new NullPointerException("Null sorting");
    }
    this.sorting = sorting;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (tracks == null) {
      throw new NullPointerException("Null tracks");
    }
    this.tracks = tracks;
    if (days == null) {
      throw new NullPointerException("Null days");
    }
    this.days = days;
    if (settings == null) {
      throw new NullPointerException("Null settings");
    }
    this.settings = settings;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("sorting")
  @Override
  public String sorting() {
    return sorting;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @JsonProperty("tracks")
  @Override
  public List<Track> tracks() {
    return tracks;
  }

  @JsonProperty("days")
  @Override
  public List<Day> days() {
    return days;
  }

  @JsonProperty("settings")
  @Override
  public ScheduleFeature.Settings settings() {
    return settings;
  }

  @Override
  public String toString() {
    // Nests the text from the settings' own toString inside the result.
    return "ScheduleFeature{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "sorting=" + sorting + ", "
        + "priority=" + priority + ", "
        + "tracks=" + tracks + ", "
        + "days=" + days + ", "
        + "settings=" + settings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleFeature) {
      ScheduleFeature that = (ScheduleFeature) o;
      // Compares with any ScheduleFeature through its accessors. Settings are compared with
      // Settings.equals, so two schedules that differ only in time zone or in one flag are
      // unequal.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.icon.equals(that.icon())
          && this.sorting.equals(that.sorting())
          && this.priority.equals(that.priority())
          && this.tracks.equals(that.tracks())
          && this.days.equals(that.days())
          && this.settings.equals(that.settings());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the nine field hashes in the same order as equals, multiplying by 1000003 and then
    // XORing each one. Objects that are equal by equals always hash alike, and overflow wraps
    // silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= icon.hashCode();
    h$ *= 1000003;
    h$ ^= sorting.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= tracks.hashCode();
    h$ *= 1000003;
    h$ ^= days.hashCode();
    h$ *= 1000003;
    h$ ^= settings.hashCode();
    return h$;
  }

}
