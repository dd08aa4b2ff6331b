/*
 * Describes one video through eight values. previewUrlHighRes may be null and duration is a
 * primitive long; every other value must be non-null. Several accessors are mapped to JSON keys
 * that differ from their Java names, so renaming an accessor does not change the key Jackson uses.
 * The nested Builder gathers the values, checks at build() that every required one is set, and
 * then constructs the concrete subclass.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

abstract class $$AutoValue_Video extends Video {

  private final String id;
  private final String url;
  private final String previewUrl;
  private final String previewUrlHighRes;
  private final String description;
  private final long duration;
  private final String type;
  private final Map<String, Double> priority;

  /**
   * Checks non-null arguments in parameter order and stores the map by reference.
   * previewUrlHighRes and duration pass through without checks, so any long, including a negative
   * one, is accepted as a duration.
   */
  $$AutoValue_Video(
      String id,
      String url,
      String previewUrl,
      String previewUrlHighRes,
      String description,
      long duration,
      String type,
      Map<String, Double> priority) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (previewUrl == null) {
      throw new NullPointerException("Null previewUrl");
    }
    this.previewUrl = previewUrl;
    this.previewUrlHighRes = previewUrlHighRes;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    this.duration = duration;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  /**
   * The JSON key is "thumbnail", not the accessor name; the next two accessors are likewise mapped
   * to "thumbnailHiRes" and "caption".
   */
  @JsonProperty("thumbnail")
  @Override
  public String previewUrl() {
    return previewUrl;
  }

  @JsonProperty("thumbnailHiRes")
  @Override
  public String previewUrlHighRes() {
    return previewUrlHighRes;
  }

  @JsonProperty("caption")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("duration")
  @Override
  public long duration() {
    return duration;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "Video{"
        + "id=" + id + ", "
        + "url=" + url + ", "
        + "previewUrl=" + previewUrl + ", "
        + "previewUrlHighRes=" + previewUrlHighRes + ", "
        + "description=" + description + ", "
        + "duration=" + duration + ", "
        + "type=" + type + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Video) {
      Video that = (Video) o;
      // Reads the other Video through its accessors. previewUrlHighRes uses a null-aware
      // comparison, and duration uses == because it is a primitive long.
      return this.id.equals(that.id())
          && this.url.equals(that.url())
          && this.previewUrl.equals(that.previewUrl())
          && (this.previewUrlHighRes == null ? that.previewUrlHighRes() == null : this.previewUrlHighRes.equals(that.previewUrlHighRes()))
          && this.description.equals(that.description())
          && this.duration == that.duration()
          && this.type.equals(that.type())
          && this.priority.equals(that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= previewUrl.hashCode();
    h$ *= 1000003;
    // A null high-resolution preview contributes 0, which stays consistent with equals treating
    // two nulls as equal.
    h$ ^= (previewUrlHighRes == null) ? 0 : previewUrlHighRes.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit duration into 32 bits by XOR-ing its high half into its low half before the
    // cast. For example, a duration of 90 has a high half of 0, so it contributes 90.
    h$ ^= (int) ((duration >>> 32) ^ duration);
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

  static final class Builder extends Video.Builder {
    private String id;
    private String url;
    private String previewUrl;
    private String previewUrlHighRes;
    private String description;
    /**
     * Boxed Long rather than long, so that null can mean "never set". A duration set to 0
     * therefore still counts as present at build().
     */
    private Long duration;
    private String type;
    private Map<String, Double> priority;

    Builder() {
    }

    @Override
    public Video.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public Video.Builder url(String url) {
      if (url == null) {
        throw new NullPointerException("Null url");
      }
      this.url = url;
      return this;
    }

    @Override
    public Video.Builder previewUrl(String previewUrl) {
      if (previewUrl == null) {
        throw new NullPointerException("Null previewUrl");
      }
      this.previewUrl = previewUrl;
      return this;
    }

    @Override
    public Video.Builder previewUrlHighRes(String previewUrlHighRes) {
      this.previewUrlHighRes = previewUrlHighRes;
      return this;
    }

    @Override
    public Video.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }

    /**
     * The long argument is boxed on assignment; there is nothing to check for null here.
     */
    @Override
    public Video.Builder duration(long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Video.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public Video.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }

    /**
     * Lists every missing required name in a single IllegalStateException. previewUrlHighRes is
     * left out of the check because it is optional. For example, a builder with only url set fails
     * with " id previewUrl description duration type priority".
     */
    @Override
    public Video build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.url == null) {
        missing += " url";
      }
      if (this.previewUrl == null) {
        missing += " previewUrl";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.duration == null) {
        missing += " duration";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.priority == null) {
        missing += " priority";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.duration is non-null once the check above passes, so unboxing it for the long
      // parameter cannot throw.
      return new AutoValue_Video(
          this.id,
          this.url,
          this.previewUrl,
          this.previewUrlHighRes,
          this.description,
          this.duration,
          this.type,
          this.priority);
    }
  }
}
