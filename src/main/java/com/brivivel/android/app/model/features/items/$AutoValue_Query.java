/*
 * Holds an immutable query record made of three required strings and a priority map, and rejects
 * null for any of them when it is built. The accessors expose the fields under Jackson property
 * names. equals and hashCode use all four fields, so queries with equal values behave as the same
 * key in hashed collections.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

abstract class $AutoValue_Query extends Query {

  private final String query;
  private final String type;
  private final String id;
  private final Map<String, Double> priority;

  $AutoValue_Query(
      String query,
      String type,
      String id,
      Map<String, Double> priority) {
    // A null argument throws before the instance exists; a null id, for example, gives "Null id".
    // When several are null, only the first in parameter order is reported.
    if (query == null) {
      throw new NullPointerException("Null query");
    }
    this.query = query;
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
  }

  @JsonProperty("query")
  @Override
  public String query() {
    return query;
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

  @Override
  public String toString() {
    return "Query{"
        + "query=" + query + ", "
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Query matches, and is read through its accessors; the priority maps compare by their
    // entries, not by insertion order.
    if (o instanceof Query) {
      Query that = (Query) o;
      return this.query.equals(that.query())
          && this.type.equals(that.type())
          && this.id.equals(that.id())
          && this.priority.equals(that.priority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // With h starting at 1, the first step gives 1000003 ^ query.hashCode(). Each later field
    // multiplies the running value by 1000003 before its XOR, so swapping two fields' values
    // changes the hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= query.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

}
