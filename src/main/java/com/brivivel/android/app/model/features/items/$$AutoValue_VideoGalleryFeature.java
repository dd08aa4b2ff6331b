/*
 * Holds a video gallery feature: seven required values, one of which is an ordered list of Video
 * items. The constructor rejects a null for any of the seven, and each accessor returns its stored
 * reference under a @JsonProperty key of the same name. The nested Builder collects values through
 * chained setters and checks at build() that all seven are set before it creates the concrete
 * subclass. equals and hashCode cover the same fields in the same order, so equal galleries hash
 * alike.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

abstract class $$AutoValue_VideoGalleryFeature extends VideoGalleryFeature {

  private final String type;
  private final String id;
  private final String name;
  private final String icon;
  private final String sorting;
  private final Map<String, Double> priority;
  private final List<Video> videos;

  /**
   * Assigns fields in parameter order after a null check on each; the videos list and priority map
   * are stored by reference, not copied.
   */
  $$AutoValue_VideoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Video> videos) {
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
    if (videos == null) {
      throw new NullPointerException("Null videos");
    }
    this.videos = videos;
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

  @JsonProperty("videos")
  @Override
  public List<Video> videos() {
    return videos;
  }

  @Override
  public String toString() {
    return "VideoGalleryFeature{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "sorting=" + sorting + ", "
        + "priority=" + priority + ", "
        + "videos=" + videos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any VideoGalleryFeature can match, since the other side is read through accessors. videos
    // compare element by element in order, each Video through its own equals.
    if (o instanceof VideoGalleryFeature) {
      VideoGalleryFeature that = (VideoGalleryFeature) o;
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.icon.equals(that.icon())
          && this.sorting.equals(that.sorting())
          && this.priority.equals(that.priority())
          && this.videos.equals(that.videos());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn, with int overflow wrapping. For
    // example, from 1 the first step gives 1000003, and a type hash of 5 makes it 1000006.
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
    h$ ^= videos.hashCode();
    return h$;
  }

  /**
   * Builder fields start null, and each setter rejects null at once and returns this for chaining.
   * build() then checks which values were never set.
   */
  static final class Builder extends VideoGalleryFeature.Builder {
    private String type;
    private String id;
    private String name;
    private String icon;
    private String sorting;
    private Map<String, Double> priority;
    private List<Video> videos;

    Builder() {
    }

    @Override
    public VideoGalleryFeature.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public VideoGalleryFeature.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public VideoGalleryFeature.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    @Override
    public VideoGalleryFeature.Builder icon(String icon) {
      if (icon == null) {
        throw new NullPointerException("Null icon");
      }
      this.icon = icon;
      return this;
    }

    @Override
    public VideoGalleryFeature.Builder sorting(String sorting) {
      if (sorting == null) {
        throw new NullPointerException("Null sorting");
      }
      this.sorting = sorting;
      return this;
    }

    @Override
    public VideoGalleryFeature.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }

    /**
     * Stores the caller's list itself. Videos added to that list after this call but before
     * build() end up in the built gallery.
     */
    @Override
    public VideoGalleryFeature.Builder videos(List<Video> videos) {
      if (videos == null) {
        throw new NullPointerException("Null videos");
      }
      this.videos = videos;
      return this;
    }

    @Override
    public VideoGalleryFeature build() {
      // Appends a space and the name of each unset value, so the exception reports all of them at
      // once. For example, setting only type and id fails with " name icon sorting priority
      // videos".
      String missing = "";
      if (this.type == null) {
        missing += " type";
      }
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.icon == null) {
        missing += " icon";
      }
      if (this.sorting == null) {
        missing += " sorting";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (this.videos == null) {
        missing += " videos";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All seven values are non-null at this point, so the constructor's own null checks pass.
      return new AutoValue_VideoGalleryFeature(
          this.type,
          this.id,
          this.name,
          this.icon,
          this.sorting,
          this.priority,
          this.videos);
    }
  }
}
