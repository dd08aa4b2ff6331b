/*
 * Immutable value holder for an about section. The constructor rejects a null for any of its seven
 * properties, and each accessor exposes one property under the JSON key named in its @JsonProperty
 * annotation. equals, hashCode and toString are all built from the same seven values in the same
 * order. Every field is checked non-null at construction, so the later methods call equals and
 * hashCode on fields without null guards.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

/**
 * Abstract and package-private, so only a subclass inside this package can create an instance, and
 * it has to go through the constructor below.
 */
abstract class $AutoValue_AboutSection extends AboutSection {

  private final String id;
  private final String title;
  private final String content;
  private final String type;
  private final Map<String, Double> priority;
  private final String featureId;
  private final String featureName;

  $AutoValue_AboutSection(
      String id,
      String title,
      String content,
      String type,
      Map<String, Double> priority,
      String featureId,
      String featureName) {
    // The null checks run in parameter order before each assignment, so the first null argument
    // decides the message: a null title together with a null type reports "Null title".
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    if (featureId == null) {
      throw new NullPointerException("Null featureId");
    }
    this.featureId = featureId;
    if (featureName == null) {
      throw new NullPointerException("Null featureName");
    }
    this.featureName = featureName;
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

  @JsonProperty("content")
  @Override
  public String content() {
    return content;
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

  @JsonProperty("featureId")
  @Override
  public String featureId() {
    return featureId;
  }

  @JsonProperty("featureName")
  @Override
  public String featureName() {
    return featureName;
  }

  @Override
  public String toString() {
    return "AboutSection{"
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "type=" + type + ", "
        + "priority=" + priority + ", "
        + "featureId=" + featureId + ", "
        + "featureName=" + featureName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches against the abstract AboutSection type and reads the other side through its
    // accessors, so instances of different concrete subclasses compare equal when all seven values
    // match.
    if (o instanceof AboutSection) {
      AboutSection that = (AboutSection) o;
      return this.id.equals(that.id())
          && this.title.equals(that.title())
          && this.content.equals(that.content())
          && this.type.equals(that.type())
          && this.priority.equals(that.priority())
          && this.featureId.equals(that.featureId())
          && this.featureName.equals(that.featureName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
    // letting int overflow wrap. For an id hashing to 97 the first step gives 1000003 ^ 97 =
    // 999970. Field order changes the result, so it has to follow the same fields as equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= featureId.hashCode();
    h$ *= 1000003;
    h$ ^= featureName.hashCode();
    return h$;
  }

}
