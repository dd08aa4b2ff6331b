/*
 * Immutable briefcase record with id, rev, ownerId, type, hidden, timestamp and a ContentHideAttrs
 * payload, whose only way in is the nested Builder because the constructor is private. Each
 * Builder setter throws NullPointerException on null, and build() refuses to construct until all
 * seven properties are present. toBuilder loads a Builder from an existing value, so a modified
 * copy can be made without listing every field again.
 */
package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;

public final class AutoValue_ContentHideBriefcase extends ContentHideBriefcase {

  public final String id;
  public final String rev;
  public final String ownerId;
  public final String type;
  public final Hidden hidden;
  /**
   * The primitive long here pairs with a boxed Long in the Builder, where null means the timestamp
   * was never supplied.
   */
  public final long timestamp;
  public final ContentHideBriefcase.ContentHideAttrs attrs;

  /**
   * This constructor trusts its arguments; every caller goes through Builder.build, which has
   * already ruled out nulls.
   */
  private AutoValue_ContentHideBriefcase(
      String id,
      String rev,
      String ownerId,
      String type,
      Hidden hidden,
      long timestamp,
      ContentHideBriefcase.ContentHideAttrs attrs) {
    this.id = id;
    this.rev = rev;
    this.ownerId = ownerId;
    this.type = type;
    this.hidden = hidden;
    this.timestamp = timestamp;
    this.attrs = attrs;
  }

  @Override
  public ContentHideBriefcase.ContentHideAttrs attrs() {
    return attrs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ContentHideBriefcase with the same seven values counts as equal, even a different
    // implementation, since only accessors are read from the other side.
    if (o instanceof ContentHideBriefcase) {
      ContentHideBriefcase that = (ContentHideBriefcase) o;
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

  @Override
  public int hashCode() {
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
    // The long is folded into 32 bits before it is mixed in, matching Long.hashCode; for a
    // timestamp of 0x2_00000005 the steps give 2, then 0x2_00000007, and the int XOR keeps 7.
    h ^= (timestamp >>> 32) ^ timestamp;
    h *= 1000003;
    h ^= attrs.hashCode();
    return h;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String ownerId() {
    return ownerId;
  }

  @Override
  public String rev() {
    return rev;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public ContentHideBriefcase.Builder toBuilder() {
    // The copy is passed to the private Builder constructor, so the result is already complete and
    // can be built as-is.
    return new AutoValue_ContentHideBriefcase.Builder(this);
  }

  /**
   * Fields are public and null until set, so partly filled state can exist here but never reaches
   * a ContentHideBriefcase.
   */
  static final class Builder extends ContentHideBriefcase.Builder {

    public String id;
    public String rev;
    public String ownerId;
    public String type;
    public Hidden hidden;
    public Long timestamp;
    public ContentHideBriefcase.ContentHideAttrs attrs;

    public Builder() {
    }

    /**
     * Only toBuilder calls this constructor; it reads each accessor of the source into the
     * matching field.
     */
    private Builder(ContentHideBriefcase source) {
      this.id = source.id();
      this.rev = source.rev();
      this.ownerId = source.ownerId();
      this.type = source.type();
      this.hidden = source.hidden();
      this.timestamp = source.timestamp();
      this.attrs = source.attrs();
    }

    @Override
    public ContentHideBriefcase build() {
      // The names of unset properties are appended one at a time with a leading space, so when
      // only ownerId is unset the exception reads "Missing required properties: ownerId".
      String missing = "";
      if (id == null) {
        missing += " id";
      }
      if (rev == null) {
        missing += " rev";
      }
      if (ownerId == null) {
        missing += " ownerId";
      }
      if (type == null) {
        missing += " type";
      }
      if (hidden == null) {
        missing += " hidden";
      }
      if (timestamp == null) {
        missing += " timestamp";
      }
      if (attrs == null) {
        missing += " attrs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContentHideBriefcase(
          this.id,
          this.rev,
          this.ownerId,
          this.type,
          this.hidden,
          this.timestamp,
          this.attrs);
    }

    @Override
    public ContentHideBriefcase.Builder attrs(ContentHideBriefcase.ContentHideAttrs attrs) {
      if (attrs == null) {
        throw new NullPointerException("Null attrs");
      }
      this.attrs = attrs;
      return this;
    }

    @Override
    public ContentHideBriefcase.Builder hidden(Hidden hidden) {
      if (hidden == null) {
        throw new NullPointerException("Null hidden");
      }
      this.hidden = hidden;
      return this;
    }

    @Override
    public ContentHideBriefcase.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }

    @Override
    public ContentHideBriefcase.Builder ownerId(String ownerId) {
      if (ownerId == null) {
        throw new NullPointerException("Null ownerId");
      }
      this.ownerId = ownerId;
      return this;
    }

    @Override
    public ContentHideBriefcase.Builder rev(String rev) {
      if (rev == null) {
        throw new NullPointerException("Null rev");
      }
      this.rev = rev;
      return this;
    }

    @Override
    public ContentHideBriefcase.Builder timestamp(long timestamp) {
      // The long argument is boxed on assignment, and the resulting non-null Long is what lets
      // build() accept the timestamp.
      this.timestamp = timestamp;
      return this;
    }

    @Override
    public ContentHideBriefcase.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }

  }

}
