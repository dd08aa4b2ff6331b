/*
 * Holds an immutable place record: a latitude and longitude pair, several strings, a priority map,
 * a list of group names and an optional Group. The constructor rejects null for every reference
 * field except placeGroup, so the accessors, toString, equals and hashCode can use those fields
 * without their own null checks. Each accessor except placeGroup carries a Jackson property name.
 * placeGroup is left out of JSON but still counts in toString, equals and hashCode. equals and
 * hashCode read the same twelve values, so two equal places always get the same hash.
 */
package com.brivivel.android.app.model.features.items;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

/**
 * Being abstract, it is only ever built through a subclass; every state field is final and is set
 * once, in the constructor.
 */
abstract class $AutoValue_Place extends Place {

  /**
   * The coordinates are primitive doubles, so they can never be null and skip the checks below;
   * any double, NaN included, is accepted.
   */
  private final double lat;
  private final double lng;
  private final String address;
  private final String description;
  private final String name;
  private final String type;
  private final String id;
  /**
   * Compared with Map.equals, so two places with the same entries in a different insertion order
   * are still equal.
   */
  private final Map<String, Double> priority;
  private final String featureId;
  private final String placeholderIcon;
  private final List<String> group;
  /**
   * The one reference field that may be null; it is stored without a check.
   */
  private final Group placeGroup;

  $AutoValue_Place(
      double lat,
      double lng,
      String address,
      String description,
      String name,
      String type,
      String id,
      Map<String, Double> priority,
      String featureId,
      String placeholderIcon,
      List<String> group,
      Group placeGroup) {
    // Each null check runs before its assignment, so a null argument throws NullPointerException
    // naming that field and no instance is made; a null name, for example, gives the message "Null
    // name".
    this.lat = lat;
    this.lng = lng;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (placeholderIcon == null) {
      throw new NullPointerException("Null placeholderIcon");
    }
    this.placeholderIcon = placeholderIcon;
    if (group == null) {
      throw new NullPointerException("Null group");
    }
    this.group = group;
    // Stored as given, null included; callers of placeGroup() must handle null, as its @Nullable
    // marks.
    this.placeGroup = placeGroup;
  }

  @JsonProperty("lat")
  @Override
  public double lat() {
    return lat;
  }

  @JsonProperty("lng")
  @Override
  public double lng() {
    return lng;
  }

  @JsonProperty("address")
  @Override
  public String address() {
    return address;
  }

  @JsonProperty("description")
  @Override
  public String description() {
    return description;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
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

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @JsonProperty("featureId")
  @Override
  public String featureId() {
    return featureId;
  }

  @JsonProperty("placeholderIcon")
  @Override
  public String placeholderIcon() {
    return placeholderIcon;
  }

  @JsonProperty("group")
  @Override
  public List<String> group() {
    return group;
  }

  @Nullable
  @JsonIgnore
  @Override
  public Group placeGroup() {
    return placeGroup;
  }

  @Override
  public String toString() {
    // Prints placeGroup even though JSON omits it; a null placeGroup prints as "null".
    return "Place{"
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "address=" + address + ", "
        + "description=" + description + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "priority=" + priority + ", "
        + "featureId=" + featureId + ", "
        + "placeholderIcon=" + placeholderIcon + ", "
        + "group=" + group + ", "
        + "placeGroup=" + placeGroup
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Place, not just this class, and reads the other object through its accessors
    // rather than its fields.
    if (o instanceof Place) {
      Place that = (Place) o;
      // Doubles are compared by bit pattern, as Double.equals does: NaN equals NaN, but 0.0 and
      // -0.0 are unequal.
      return Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat())
          && Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng())
          && this.address.equals(that.address())
          && this.description.equals(that.description())
          && this.name.equals(that.name())
          && this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.priority.equals(that.priority())
          && this.featureId.equals(that.featureId())
          && this.placeholderIcon.equals(that.placeholderIcon())
          && this.group.equals(that.group())
          && (this.placeGroup == null ? that.placeGroup() == null : this.placeGroup.equals(that.placeGroup()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1. For each field in declaration order it multiplies by 1000003 and then XORs in
    // that field's hash, and int overflow just wraps. Every value that equals compares is mixed
    // in, so equal places hash alike.
    int h$ = 1;
    h$ *= 1000003;
    // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, the same value
    // Double.hashCode gives. For example, 0.0 folds to 0 while -0.0 folds to 0x80000000, which
    // agrees with equals treating them as different.
    h$ ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
    h$ *= 1000003;
    h$ ^= (int) ((Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng));
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= placeholderIcon.hashCode();
    h$ *= 1000003;
    h$ ^= group.hashCode();
    h$ *= 1000003;
    // A null placeGroup adds 0, which mirrors the null-aware comparison in equals.
    h$ ^= (placeGroup == null) ? 0 : placeGroup.hashCode();
    return h$;
  }

}
