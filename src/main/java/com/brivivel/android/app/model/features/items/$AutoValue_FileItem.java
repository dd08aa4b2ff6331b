/*
 * Holds a file entry's name, url, priority map, size and id, with value-based equals, hashCode and
 * toString. The four reference arguments must be non-null or the constructor throws a
 * NullPointerException naming the field. The long size is taken as given.
 */
package com.brivivel.android.app.model.features.items;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Map;

abstract class $AutoValue_FileItem extends FileItem {

  private final String name;
  private final String url;
  private final Map<String, Double> priority;
  private final long size;
  private final String id;

  $AutoValue_FileItem(
      String name,
      String url,
      Map<String, Double> priority,
      long size,
      String id) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    // size is a primitive long, so it needs no null check. Any value is stored, including zero or
    // a negative number.
    this.size = size;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("url")
  @Override
  public String url() {
    return url;
  }

  @JsonProperty("priority")
  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @JsonProperty("size")
  @Override
  public long size() {
    return size;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "FileItem{"
        + "name=" + name + ", "
        + "url=" + url + ", "
        + "priority=" + priority + ", "
        + "size=" + size + ", "
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FileItem) {
      FileItem that = (FileItem) o;
      // size is compared with == because it is a primitive. Every other field goes through equals,
      // which is safe because the constructor has ruled out nulls.
      return this.name.equals(that.name())
          && this.url.equals(that.url())
          && this.priority.equals(that.priority())
          && this.size == that.size()
          && this.id.equals(that.id());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit size into 32 bits by XORing its high and low halves, which gives the same
    // result as Long.hashCode. For example, size 4294967296 gives 1 ^ 4294967296 = 4294967297, and
    // the int cast of that is 1.
    h$ ^= (int) ((size >>> 32) ^ size);
    h$ *= 1000003;
    h$ ^= id.hashCode();
    return h$;
  }

}
