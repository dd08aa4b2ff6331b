/*
 * Stores an image's Origin and id and gives Image value semantics. Two images are equal when both
 * fields are equal or both are null, and the hash mixes the same two fields.
 */
package com.brivivel.android.app.model.image;

public abstract class $$AutoValue_Image extends Image {

  public final Origin origin;
  public final String id;

  public $$AutoValue_Image(Origin origin, String id) {
    this.origin = origin;
    this.id = id;
  }

  @Override
  public Origin origin() {
    return origin;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "Image{"
        + "origin=" + origin
        + ", id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through that's accessors, so any Image with an equal origin and id matches. Origin
    // equality is itself by value.
    if (o instanceof Image) {
      Image that = (Image) o;
      return ((this.origin == null) ? (that.origin() == null) : this.origin.equals(that.origin()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, multiplies by 1000003 before each field and XORs in the field's hash, with null
    // as 0. Equal images therefore always hash alike.
    int h = 1;
    h *= 1000003;
    h ^= (origin == null) ? 0 : this.origin.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    return h;
  }

}
