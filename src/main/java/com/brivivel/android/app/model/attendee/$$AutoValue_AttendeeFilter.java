/*
 * Immutable attendee filter made of a tag list and four network flags, with a Builder for creating
 * or changing one. The Builder holds each property as a nullable object so it can tell an unset
 * flag from false, and build refuses to create a filter until all five are set. toBuilder seeds a
 * Builder from an existing filter, letting a caller change one flag and build a new value. equals
 * and hashCode cover all five properties.
 */
package com.brivivel.android.app.model.attendee;

import java.util.List;

abstract class $$AutoValue_AttendeeFilter extends AttendeeFilter {

  private final List<String> tags;
  private final boolean twitter;
  private final boolean facebook;
  private final boolean linkedin;
  private final boolean chatter;

  $$AutoValue_AttendeeFilter(
      List<String> tags,
      boolean twitter,
      boolean facebook,
      boolean linkedin,
      boolean chatter) {
    // Tags are required, but an empty list is allowed.
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    this.twitter = twitter;
    this.facebook = facebook;
    this.linkedin = linkedin;
    this.chatter = chatter;
  }

  @Override
  public List<String> tags() {
    return tags;
  }

  @Override
  public boolean twitter() {
    return twitter;
  }

  @Override
  public boolean facebook() {
    return facebook;
  }

  @Override
  public boolean linkedin() {
    return linkedin;
  }

  @Override
  public boolean chatter() {
    return chatter;
  }

  @Override
  public String toString() {
    return "AttendeeFilter{"
        + "tags=" + tags + ", "
        + "twitter=" + twitter + ", "
        + "facebook=" + facebook + ", "
        + "linkedin=" + linkedin + ", "
        + "chatter=" + chatter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any AttendeeFilter through its accessors. Tag lists compare with List.equals,
    // so order matters.
    if (o instanceof AttendeeFilter) {
      AttendeeFilter that = (AttendeeFilter) o;
      return (this.tags.equals(that.tags()))
           && (this.twitter == that.twitter())
           && (this.facebook == that.facebook())
           && (this.linkedin == that.linkedin())
           && (this.chatter == that.chatter());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tags.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= twitter ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= facebook ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= linkedin ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= chatter ? 1231 : 1237;
    return h$;
  }

  @Override
  public AttendeeFilter.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Boxed Boolean fields start as null, which marks a flag as not yet set.
   */
  static final class Builder extends AttendeeFilter.Builder {
    private List<String> tags;
    private Boolean twitter;
    private Boolean facebook;
    private Boolean linkedin;
    private Boolean chatter;
    Builder() {
    }
    /**
     * Copies every property, so build on a toBuilder result never reports anything missing.
     */
    private Builder(AttendeeFilter source) {
      this.tags = source.tags();
      this.twitter = source.twitter();
      this.facebook = source.facebook();
      this.linkedin = source.linkedin();
      this.chatter = source.chatter();
    }
    @Override
    public AttendeeFilter.Builder tags(List<String> tags) {
      // Rejects null at once rather than waiting for build.
      if (tags == null) {
        throw new NullPointerException("Null tags");
      }
      this.tags = tags;
      return this;
    }
    @Override
    public AttendeeFilter.Builder twitter(boolean twitter) {
      this.twitter = twitter;
      return this;
    }
    @Override
    public AttendeeFilter.Builder facebook(boolean facebook) {
      this.facebook = facebook;
      return this;
    }
    @Override
    public AttendeeFilter.Builder linkedin(boolean linkedin) {
      this.linkedin = linkedin;
      return this;
    }
    @Override
    public AttendeeFilter.Builder chatter(boolean chatter) {
      this.chatter = chatter;
      return this;
    }
    @Override
    public AttendeeFilter build() {
      // Collects every unset property before failing, so one exception lists them all. For
      // example, a Builder given only tags and twitter fails with "Missing required properties:
      // facebook linkedin chatter".
      String missing = "";
      if (this.tags == null) {
        missing += " tags";
      }
      if (this.twitter == null) {
        missing += " twitter";
      }
      if (this.facebook == null) {
        missing += " facebook";
      }
      if (this.linkedin == null) {
        missing += " linkedin";
      }
      if (this.chatter == null) {
        missing += " chatter";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Booleans are unboxed here; the checks above ensure none is null.
      return new AutoValue_AttendeeFilter(
          this.tags,
          this.twitter,
          this.facebook,
          this.linkedin,
          this.chatter);
    }
  }

}
