/*
 * Immutable participant description made of three string lists named groups, include and exclude,
 * with a builder and Jackson property names. Each list must be non-null, though an empty list
 * passes every check. The lists are stored by reference as passed in, and equals and hashCode
 * delegate to List equality, so element order and duplicates count. If a passed list is mutable,
 * later changes to it alter this object's equality and hash.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

abstract class $AutoValue_ConversationParty extends ConversationParty {

  private final List<String> groups;
  private final List<String> include;
  private final List<String> exclude;

  $AutoValue_ConversationParty(
      List<String> groups,
      List<String> include,
      List<String> exclude) {
    // Only null is rejected here; an empty list is accepted.
    if (groups == null) {
      throw new NullPointerException("Null groups");
    }
    this.groups = groups;
    if (include == null) {
      throw new NullPointerException("Null include");
    }
    this.include = include;
    if (exclude == null) {
      throw new NullPointerException("Null exclude");
    }
    this.exclude = exclude;
  }

  @JsonProperty("groups")
  @Override
  public List<String> groups() {
    return groups;
  }

  @JsonProperty("include")
  @Override
  public List<String> include() {
    return include;
  }

  @JsonProperty("exclude")
  @Override
  public List<String> exclude() {
    return exclude;
  }

  @Override
  public String toString() {
    return "ConversationParty{"
        + "groups=" + groups + ", "
        + "include=" + include + ", "
        + "exclude=" + exclude
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationParty) {
      ConversationParty that = (ConversationParty) o;
      // List.equals compares element by element in order, so parties whose groups are [a, b] and
      // [b, a] are unequal.
      return (this.groups.equals(that.groups()))
           && (this.include.equals(that.include()))
           && (this.exclude.equals(that.exclude()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= groups.hashCode();
    h$ *= 1000003;
    h$ ^= include.hashCode();
    h$ *= 1000003;
    h$ ^= exclude.hashCode();
    return h$;
  }

  static final class Builder extends ConversationParty.Builder {
    private List<String> groups;
    private List<String> include;
    private List<String> exclude;
    Builder() {
    }
    @Override
    public ConversationParty.Builder groups(List<String> groups) {
      if (groups == null) {
        throw new NullPointerException("Null groups");
      }
      this.groups = groups;
      return this;
    }
    @Override
    public ConversationParty.Builder include(List<String> include) {
      if (include == null) {
        throw new NullPointerException("Null include");
      }
      this.include = include;
      return this;
    }
    @Override
    public ConversationParty.Builder exclude(List<String> exclude) {
      if (exclude == null) {
        throw new NullPointerException("Null exclude");
      }
      this.exclude = exclude;
      return this;
    }
    @Override
    public ConversationParty build() {
      // Unset lists are reported together. A builder given only groups fails with "Missing
      // required properties: include exclude".
      String missing = "";
      if (this.groups == null) {
        missing += " groups";
      }
      if (this.include == null) {
        missing += " include";
      }
      if (this.exclude == null) {
        missing += " exclude";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationParty(
          this.groups,
          this.include,
          this.exclude);
    }
  }

}
