/*
 * Immutable value holder for a booth: string identity data, a colour int, a priority map, a
 * rectangle given as left, width, top and height floats, and a list of links. Reference properties
 * are rejected when null at construction, while the primitives take any value. Accessors expose
 * each property under its @JsonProperty key, and equals, hashCode and toString cover all twelve
 * properties.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Booth extends Booth {

  private final String type;
  private final String id;
  private final String name;
  private final String number;
  /**
   * Stored as a plain int with no range check, so any value, negative ones included, is kept as
   * given.
   */
  private final int color;
  private final Map<String, Double> priority;
  /**
   * The position and size floats are not range-checked, so negative or NaN values are stored
   * unchanged.
   */
  private final float left;
  private final float width;
  private final float top;
  private final float height;
  private final List<String> links;
  private final String featureId;

  $AutoValue_Booth(
      String type,
      String id,
      String name,
      String number,
      int color,
      Map<String, Double> priority,
      float left,
      float width,
      float top,
      float height,
      List<String> links,
      String featureId) {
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
    if (number == null) {
      throw new NullPointerException("Null number");
    }
    this.number = number;
    // Primitive properties cannot be null, so they skip the check the reference properties get and
    // are assigned directly.
    this.color = color;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    this.left = left;
    this.width = width;
    this.top = top;
    this.height = height;
    if (links == null) {
      throw new NullPointerException("Null links");
    }
    this.links = links;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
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

  @JsonProperty("number")
  @Override
  public String number() {
    return number;
  }

  @JsonProperty("color")
  @Override
  public int color() {
    return color;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @JsonProperty("left")
  @Override
  public float left() {
    return left;
  }

  @JsonProperty("width")
  @Override
  public float width() {
    return width;
  }

  @JsonProperty("top")
  @Override
  public float top() {
    return top;
  }

  @JsonProperty("height")
  @Override
  public float height() {
    return height;
  }

  @JsonProperty("links")
  @Override
  public List<String> links() {
    return links;
  }

  @JsonProperty("featureId")
  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String toString() {
    // Floats are rendered through string concatenation, so a width of 2 shows as 2.0 in the
    // output.
    return "Booth{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "number=" + number + ", "
        + "color=" + color + ", "
        + "priority=" + priority + ", "
        + "left=" + left + ", "
        + "width=" + width + ", "
        + "top=" + top + ", "
        + "height=" + height + ", "
        + "links=" + links + ", "
        + "featureId=" + featureId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Booth) {
      Booth that = (Booth) o;
      // Floats are compared by their bit patterns through Float.floatToIntBits rather than ==. NaN
      // therefore equals NaN and 0.0f differs from -0.0f, which keeps equals consistent with
      // hashCode.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.number.equals(that.number())
          && this.color == that.color()
          && this.priority.equals(that.priority())
          && Float.floatToIntBits(this.left) == Float.floatToIntBits(that.left())
          && Float.floatToIntBits(this.width) == Float.floatToIntBits(that.width())
          && Float.floatToIntBits(this.top) == Float.floatToIntBits(that.top())
          && Float.floatToIntBits(this.height) == Float.floatToIntBits(that.height())
          && this.links.equals(that.links())
          && this.featureId.equals(that.featureId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR chain as the other value types. Reordering the fields
    // changes every hash, so the chain has to stay aligned with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= number.hashCode();
    h$ *= 1000003;
    // The colour int is XORed in as its own hash. Each float below goes in as its floatToIntBits
    // value, matching how equals compares them.
    h$ ^= color;
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(left);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(width);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(top);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(height);
    h$ *= 1000003;
    h$ ^= links.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    return h$;
  }

}
