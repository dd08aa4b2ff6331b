/*
 * Immutable holder for which attendee filters are available: a list of tag strings and four
 * boolean flags, set once in the constructor and read through accessors. equals and hashCode both
 * use all five values, so two instances with the same tags and flags act as the same key in maps
 * and sets.
 */
package com.brivivel.android.app.model.attendee;

import java.util.List;

abstract class $AutoValue_AttendeeAvailableFilters extends AttendeeAvailableFilters {

  private final List<String> tags;
  private final boolean twitterAvailable;
  private final boolean facebookAvailable;
  private final boolean chatterAvailable;
  private final boolean linkedinAvailable;

  $AutoValue_AttendeeAvailableFilters(
      List<String> tags,
      boolean twitterAvailable,
      boolean facebookAvailable,
      boolean chatterAvailable,
      boolean linkedinAvailable) {
    // Only tags needs a null check, since the flags are primitives. A null list fails here rather
    // than later in equals or hashCode, which call its methods unchecked. The list is stored as
    // passed, not copied.
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
    this.twitterAvailable = twitterAvailable;
    this.facebookAvailable = facebookAvailable;
    this.chatterAvailable = chatterAvailable;
    this.linkedinAvailable = linkedinAvailable;
  }

  @Override
  public List<String> tags() {
    return tags;
  }

  @Override
  public boolean twitterAvailable() {
    return twitterAvailable;
  }

  @Override
  public boolean facebookAvailable() {
    return facebookAvailable;
  }

  @Override
  public boolean chatterAvailable() {
    return chatterAvailable;
  }

  @Override
  public boolean linkedinAvailable() {
    return linkedinAvailable;
  }

  @Override
  public String toString() {
    return "AttendeeAvailableFilters{"
        + "tags=" + tags + ", "
        + "twitterAvailable=" + twitterAvailable + ", "
        + "facebookAvailable=" + facebookAvailable + ", "
        + "chatterAvailable=" + chatterAvailable + ", "
        + "linkedinAvailable=" + linkedinAvailable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any AttendeeAvailableFilters and reads the other side through its accessors, so a
    // different subclass holding equal values also compares equal.
    if (o instanceof AttendeeAvailableFilters) {
      AttendeeAvailableFilters that = (AttendeeAvailableFilters) o;
      return (this.tags.equals(that.tags()))
           && (this.twitterAvailable == that.twitterAvailable())
           && (this.facebookAvailable == that.facebookAvailable())
           && (this.chatterAvailable == that.chatterAvailable())
           && (this.linkedinAvailable == that.linkedinAvailable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Worked start: h$ becomes 1 * 1000003 = 1000003. With an empty tags list, whose hash is 1,
    // the XOR gives 1000002. Each later field repeats multiply-then-XOR, and int overflow wraps.
    h$ ^= tags.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are what Boolean.hashCode gives for true and false.
    h$ ^= twitterAvailable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= facebookAvailable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= chatterAvailable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= linkedinAvailable ? 1231 : 1237;
    return h$;
  }

}
