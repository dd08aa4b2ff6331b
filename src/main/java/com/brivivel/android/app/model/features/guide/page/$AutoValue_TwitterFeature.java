/*
 * Holds one immutable Twitter-search feature. The constructor checks seven values for null and
 * stores each once, and the accessors read them back under the @JsonProperty names that Jackson
 * uses for serialization. equals, hashCode and toString all read the same seven fields, so two
 * instances built from equal values can stand in for each other as map keys or set members.
 */
package com.brivivel.android.app.model.features.guide.page;

import com.brivivel.android.app.model.features.items.Query;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_TwitterFeature extends TwitterFeature {

  private final String type;
  private final String id;
  private final String name;
  private final String icon;
  private final String sorting;
  private final Map<String, Double> priority;
  private final List<Query> queries;

  /**
   * Every argument is required, and the first null found in declaration order aborts construction
   * with a NullPointerException that names that field. The map and list are stored as the
   * references given, so later changes to them show through the accessors.
   */
  $AutoValue_TwitterFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Query> queries) {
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
    if (queries == null) {
      throw new NullPointerException("Null queries");
    }
    this.queries = queries;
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

  @JsonProperty("queries")
  @Override
  public List<Query> queries() {
    return queries;
  }

  @Override
  public String toString() {
    return "TwitterFeature{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "sorting=" + sorting + ", "
        + "priority=" + priority + ", "
        + "queries=" + queries
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TwitterFeature and reads the other side through its accessors. Fields are
    // compared in the same order that hashCode mixes them.
    if (o instanceof TwitterFeature) {
      TwitterFeature that = (TwitterFeature) o;
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.name.equals(that.name())
          && this.icon.equals(that.icon())
          && this.sorting.equals(that.sorting())
          && this.priority.equals(that.priority())
          && this.queries.equals(that.queries());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XOR-ing in its hash, and int overflow
    // simply wraps. For example, the first step turns 1 into 1000003 before type is XOR-ed in.
    // Because queries contributes its current contents, sorting that list in place changes the
    // result.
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
    h$ ^= queries.hashCode();
    return h$;
  }

}
