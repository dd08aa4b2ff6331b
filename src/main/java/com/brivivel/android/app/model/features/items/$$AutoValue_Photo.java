/*
 * Holds an immutable photo entry of five required values: id, image file, caption text, type and
 * priority. Each is checked for null and stored once, and equals, hashCode and toString are built
 * from all five. The nested Builder collects the values through setters that reject null, and its
 * build() reports every unset field at once before creating an AutoValue_Photo.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

abstract class $$AutoValue_Photo extends Photo {

  private final String id;
  private final com.brivivel.android.app.model.image.Image file;
  private final String description;
  private final String type;
  private final Map<String, Double> priority;

  /**
   * All five arguments are required. The first null in parameter order stops construction with a
   * NullPointerException naming it.
   */
  $$AutoValue_Photo(
      String id,
      com.brivivel.android.app.model.image.Image file,
      String description,
      String type,
      Map<String, Double> priority) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (file == null) {
      throw new NullPointerException("Null file");
    }
    this.file = file;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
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

  @JsonProperty("file")
  @Override
  public com.brivivel.android.app.model.image.Image file() {
    return file;
  }

  /**
   * The Java accessor description() is written to JSON as "caption".
   */
  @JsonProperty("caption")
  @Override
  public String description() {
    return description;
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
    return "Photo{"
        + "id=" + id + ", "
        + "file=" + file + ", "
        + "description=" + description + ", "
        + "type=" + type + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Photo and compares its five accessor values. None of this object's fields can be
    // null, so each equals call is made directly without a null test.
    if (o instanceof Photo) {
      Photo that = (Photo) o;
      return this.id.equals(that.id())
          && this.file.equals(that.file())
          && this.description.equals(that.description())
          && this.type.equals(that.type())
          && this.priority.equals(that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mixing, in the same field order as equals. On int
    // overflow the value wraps rather than failing.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= file.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

  /**
   * Created only through the empty constructor, so each Builder starts with all five fields null,
   * and every one must be set before build().
   */
  static final class Builder extends Photo.Builder {
    private String id;
    private com.brivivel.android.app.model.image.Image file;
    private String description;
    private String type;
    private Map<String, Double> priority;

    Builder() {
    }

    @Override
    public Photo.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    /**
     * Rejects a null image at once, consistent with file being required in the built photo.
     */
    @Override
    public Photo.Builder file(com.brivivel.android.app.model.image.Image file) {
      if (file == null) {
        throw new NullPointerException("Null file");
      }
      this.file = file;
      return this;
    }

    @Override
    public Photo.Builder description(String description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }

    @Override
    public Photo.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

    @Override
    public Photo.Builder priority(Map<String, Double> priority) {
      if (priority == null) {
        throw new NullPointerException("Null priority");
      }
      this.priority = priority;
      return this;
    }

    @Override
    public Photo build() {
      // Gathers the names of all unset fields before throwing. For example, a Builder given only
      // id and file fails with "Missing required properties: description type priority".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.file == null) {
        missing += " file";
      }
      if (this.description == null) {
        missing += " description";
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
      // Reached only when all five fields are set, so the constructor's null checks pass.
      return new AutoValue_Photo(
          this.id,
          this.file,
          this.description,
          this.type,
          this.priority);
    }
  }
}
