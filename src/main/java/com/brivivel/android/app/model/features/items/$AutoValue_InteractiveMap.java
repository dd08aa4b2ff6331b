/*
 * Holds an interactive map feature: type, id, title, an optional map Image, a list of Booth
 * entries and a priority map. equals, hashCode and toString are all based on those values. Every
 * reference argument except map must be non-null. map may be null, and equals, hashCode and
 * toString each handle that case explicitly. @Nullable on map() marks it as the one optional
 * property.
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;
import com.brivivel.android.app.model.image.Image;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_InteractiveMap extends InteractiveMap {

  private final String type;
  private final String id;
  private final String title;
  private final Image map;
  /**
   * The booth list is kept by reference. equals and hashCode go through List.equals and
   * List.hashCode, so the order of booths matters: the same booths in a different order make the
   * objects unequal.
   */
  private final List<Booth> booths;
  private final Map<String, Double> priority;

  $AutoValue_InteractiveMap(
      String type,
      String id,
      String title,
      Image map,
      List<Booth> booths,
      Map<String, Double> priority) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    // map is the only argument stored without a null check, so a null here is kept as is.
    this.map = map;
    if (booths == null) {
      throw new NullPointerException("Null booths");
    }
    this.booths = booths;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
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

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  /**
   * Callers must handle null here, because the constructor accepts a null map.
   */
  @Nullable
  @JsonProperty("map")
  @Override
  public Image map() {
    return map;
  }

  @JsonProperty("booths")
  @Override
  public List<Booth> booths() {
    return booths;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "InteractiveMap{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "map=" + map + ", "
        + "booths=" + booths + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InteractiveMap) {
      InteractiveMap that = (InteractiveMap) o;
      // A null map equals only another null map. Otherwise Image.equals decides, and the remaining
      // fields are compared directly because none of them can be null.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.title.equals(that.title())
          && (this.map == null ? that.map() == null : this.map.equals(that.map()))
          && this.booths.equals(that.booths())
          && this.priority.equals(that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    // A null map adds 0 to the hash. A null map and an Image whose hashCode is 0 therefore hash
    // alike, although equals still tells them apart.
    h$ ^= (map == null) ? 0 : map.hashCode();
    h$ *= 1000003;
    h$ ^= booths.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
