/*
 * Immutable schedule bookmark record holding id, revision, owner, type, hidden state, timestamp
 * and ScheduleAttrs. Construction goes through the nested Builder only: each setter fails fast on
 * null, and build() checks for unset properties before calling the private constructor.
 * toBuilder() starts a new Builder from an existing instance, so a modified copy can be built
 * without touching the original, whose fields are final. Equality and hashing cover all seven
 * fields and assume none are null.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.model.Hidden;

public final class AutoValue_ScheduleBriefcase extends ScheduleBriefcase {

  public final String id;
  public final String rev;
  public final String ownerId;
  public final String type;
  public final Hidden hidden;
  public final long timestamp;
  public final ScheduleAttrs attrs;

  /**
   * Performs no validation of its own; build() is its only caller here and guarantees non-null
   * arguments, so later dereferences in equals and hashCode cannot fail on a null field.
   */
  private AutoValue_ScheduleBriefcase(
      String id,
      String rev,
      String ownerId,
      String type,
      Hidden hidden,
      long timestamp,
      ScheduleAttrs attrs) {
    this.id = id;
    this.rev = rev;
    this.ownerId = ownerId;
    this.type = type;
    this.hidden = hidden;
    this.timestamp = timestamp;
    this.attrs = attrs;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String rev() {
    return rev;
  }

  @Override
  public String ownerId() {
    return ownerId;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public ScheduleAttrs attrs() {
    return attrs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScheduleBriefcase) {
      ScheduleBriefcase that = (ScheduleBriefcase) o;
      // Each comparison dereferences this object's fields directly, which is possible because
      // every field is required; timestamp is compared by value with ==.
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
    // XOR-ing the upper 32 bits into the lower ones keeps both halves in play; for timestamp
    // 0x200000003 the halves are 2 and 3, giving 2 ^ 3 = 1.
    h ^= (int) ((timestamp >>> 32) ^ timestamp);
    h *= 1000003;
    h ^= attrs.hashCode();
    return h;
  }

  /**
   * The returned builder is separate from this instance, so changing it and calling build() yields
   * a new object and leaves this one unchanged.
   */
  @Override
  public ScheduleBriefcase.Builder toBuilder() {
    return new AutoValue_ScheduleBriefcase.Builder(this);
  }

  static final class Builder extends ScheduleBriefcase.Builder {
    public String id;
    public String rev;
    public String ownerId;
    public String type;
    public Hidden hidden;
    /**
     * Boxed so that null can mean "not yet set", which build() reports; a primitive long would
     * silently default to 0.
     */
    public Long timestamp;
    public ScheduleAttrs attrs;
    public Builder() {
    }
    /**
     * Copies all seven properties, so build() on this builder succeeds without further setter
     * calls.
     */
    private Builder(ScheduleBriefcase source) {
      this.id = source.id();
      this.rev = source.rev();
      this.ownerId = source.ownerId();
      this.type = source.type();
      this.hidden = source.hidden();
      this.timestamp = source.timestamp();
      this.attrs = source.attrs();
    }
    /**
     * Failing at the setter puts the error at the call that passed null, instead of deferring it
     * to build().
     */
    @Override
    public ScheduleBriefcase.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ScheduleBriefcase.Builder rev(String rev) {
      if (rev == null) {
        throw new NullPointerException("Null rev");
      }
      this.rev = rev;
      return this;
    }
    @Override
    public ScheduleBriefcase.Builder ownerId(String ownerId) {
      if (ownerId == null) {
        throw new NullPointerException("Null ownerId");
      }
      this.ownerId = ownerId;
      return this;
    }
    @Override
    public ScheduleBriefcase.Builder type(String type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public ScheduleBriefcase.Builder hidden(Hidden hidden) {
      if (hidden == null) {
        throw new NullPointerException("Null hidden");
      }
      this.hidden = hidden;
      return this;
    }
    /**
     * Primitive input, so null cannot occur; the value is boxed into the Long field.
     */
    @Override
    public ScheduleBriefcase.Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public ScheduleBriefcase.Builder attrs(ScheduleAttrs attrs) {
      if (attrs == null) {
        throw new NullPointerException("Null attrs");
      }
      this.attrs = attrs;
      return this;
    }
    @Override
    public ScheduleBriefcase build() {
      // Lists every unset property before throwing once; with only attrs missing, the message is
      // "Missing required properties: attrs". Because the fields are public, a value nulled
      // directly after a setter call is also caught here.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.rev == null) {
        missing += " rev";
      }
      if (this.ownerId == null) {
        missing += " ownerId";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.hidden == null) {
        missing += " hidden";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.attrs == null) {
        missing += " attrs";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ScheduleBriefcase(
          this.id,
          this.rev,
          this.ownerId,
          this.type,
          this.hidden,
          this.timestamp,
          this.attrs);
    }
  }

}
