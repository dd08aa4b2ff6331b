/*
 * Holds an immutable session record: start and end LocalDateTime values, lists of track and
 * speaker strings, a list of FileItem entries, several strings, a priority map and an optional
 * Settings. The constructor rejects null for every field but settings, which lets equals, hashCode
 * and toString use the others freely. Jackson sees each field except settings under its own
 * property name, and both times are written as their toString text. settings stays out of JSON but
 * counts in equals and hashCode, so two sessions with identical JSON can still be unequal objects.
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import java.util.List;
import java.util.Map;
import org.threeten.bp.LocalDateTime;

abstract class $AutoValue_Session extends Session {

  private final LocalDateTime startTime;
  private final LocalDateTime endTime;
  private final List<String> track;
  private final List<String> speakers;
  /**
   * FileItem entries are compared with FileItem's own equals, so equality of the files list
   * depends on that type.
   */
  private final List<FileItem> files;
  private final String location;
  private final String title;
  private final String type;
  private final String id;
  private final String description;
  private final Map<String, Double> priority;
  /**
   * Nullable, unlike every other field, and not null-checked in the constructor.
   */
  private final Settings settings;

  $AutoValue_Session(
      LocalDateTime startTime,
      LocalDateTime endTime,
      List<String> track,
      List<String> speakers,
      List<FileItem> files,
      String location,
      String title,
      String type,
      String id,
      String description,
      Map<String, Double> priority,
      Settings settings) {
    // The checks run in parameter order, so when both times are null only "Null startTime" is
    // reported.
    if (startTime == null) {
      throw new NullPointerException("Null startTime");
    }
    this.startTime = startTime;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
    if (track == null) {
      throw new NullPointerException("Null track");
    }
    this.track = track;
    if (speakers == null) {
      throw new NullPointerException("Null speakers");
    }
    this.speakers = speakers;
    if (files == null) {
      throw new NullPointerException("Null files");
    }
    this.files = files;
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    // settings may be null and is stored without a check.
    this.settings = settings;
  }

  @JsonProperty("startTime")
  @JsonSerialize(using = ToStringSerializer.class)
  @Override
  public LocalDateTime startTime() {
    return startTime;
  }

  @JsonProperty("endTime")
  @JsonSerialize(using = ToStringSerializer.class)
  @Override
  public LocalDateTime endTime() {
    return endTime;
  }

  @JsonProperty("track")
  @Override
  public List<String> track() {
    return track;
  }

  @JsonProperty("speakers")
  @Override
  public List<String> speakers() {
    return speakers;
  }

  @JsonProperty("files")
  @Override
  public List<FileItem> files() {
    return files;
  }

  @JsonProperty("location")
  @Override
  public String location() {
    return location;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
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

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Nullable
  @JsonIgnore
  @Override
  public Settings settings() {
    return settings;
  }

  @Override
  public String toString() {
    return "Session{"
        + "startTime=" + startTime + ", "
        + "endTime=" + endTime + ", "
        + "track=" + track + ", "
        + "speakers=" + speakers + ", "
        + "files=" + files + ", "
        + "location=" + location + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "description=" + description + ", "
        + "priority=" + priority + ", "
        + "settings=" + settings
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Session and reads it through its accessors; the two LocalDateTime values must
    // match in every field down to the nanosecond.
    if (o instanceof Session) {
      Session that = (Session) o;
      return this.startTime.equals(that.startTime())
          && this.endTime.equals(that.endTime())
          && this.track.equals(that.track())
          && this.speakers.equals(that.speakers())
          && this.files.equals(that.files())
          && this.location.equals(that.location())
          && this.title.equals(that.title())
          && this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.description.equals(that.description())
          && this.priority.equals(that.priority())
          && (this.settings == null ? that.settings() == null : this.settings.equals(that.settings()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the twelve fields in declaration order by multiplying by 1000003 and then XORing.
    // These are the same values that equals checks, so equal sessions hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= startTime.hashCode();
    h$ *= 1000003;
    h$ ^= endTime.hashCode();
    h$ *= 1000003;
    h$ ^= track.hashCode();
    h$ *= 1000003;
    h$ ^= speakers.hashCode();
    h$ *= 1000003;
    h$ ^= files.hashCode();
    h$ *= 1000003;
    h$ ^= location.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    // A null settings adds 0, which matches the null-aware test in equals.
    h$ ^= (settings == null) ? 0 : settings.hashCode();
    return h$;
  }

}
