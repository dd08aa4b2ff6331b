/*
 * Holds a record whose attrs are kept as a plain Object, alongside the same id, rev, ownerId,
 * type, hidden and timestamp values as the other record classes. Unlike them it has a public
 * constructor, which checks each reference for null itself. Equality and hashing include attrs, so
 * they depend on that object's own equals and hashCode.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;

public final class AutoValue_UnknownBriefcase extends UnknownBriefcase {

  public final String id;

  public final String rev;

  public final String ownerId;

  public final String type;

  public final Hidden hidden;

  public final long timestamp;

  /**
   * Any object is accepted; equals and hashCode forward to its own methods.
   */
  public final Object attrs;

  /**
   * Fails fast on the first null, in parameter order; timestamp is primitive and accepted as
   * given.
   */
  public AutoValue_UnknownBriefcase(
      String id,
      String rev,
      String ownerId,
      String type,
      Hidden hidden,
      long timestamp,
      Object attrs) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (ownerId == null) {
      throw new NullPointerException("Null ownerId");
    }
    this.ownerId = ownerId;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (hidden == null) {
      throw new NullPointerException("Null hidden");
    }
    this.hidden = hidden;
    this.timestamp = timestamp;
    if (attrs == null) {
      throw new NullPointerException("Null attrs");
    }
    this.attrs = attrs;
  }

  @Override public String id() {
    return id;
  }

  @Override public String rev() {
    return rev;
  }

  @Override public String ownerId() {
    return ownerId;
  }

  @Override public String type() {
    return type;
  }

  @Override public Hidden hidden() {
    return hidden;
  }

  @Override public long timestamp() {
    return timestamp;
  }

  @Override public Object attrs() {
    return attrs;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UnknownBriefcase matches if all seven accessors agree; attrs compares by attrs.equals,
    // which may be identity for types that do not override it.
    if (o instanceof UnknownBriefcase) {
      UnknownBriefcase that = (UnknownBriefcase) o;
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && (this.ownerId.equals(that.ownerId()))
           && (this.type.equals(that.type()))
           && (this.hidden.equals(that.hidden()))
           && (this.timestamp == that.timestamp())
           && (this.attrs.equals(that.attrs()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= rev.hashCode();
    h *= 1000003;
    h ^= ownerId.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= hidden.hashCode();
    h *= 1000003;
    // Folds the 64-bit timestamp into the low 32 bits; 0x300000001 contributes 3 ^ 1 = 2.
    h ^= (timestamp >>> 32) ^ timestamp;
    h *= 1000003;
    h ^= attrs.hashCode();
    return h;
  }

}
