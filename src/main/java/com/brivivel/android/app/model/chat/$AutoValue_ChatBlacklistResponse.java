/*
 * Holds a non-null list of blocked ids with value-based equals and hashCode, plus a builder that
 * refuses to build until that list has been set.
 */
package com.brivivel.android.app.model.chat;

import java.util.List;

abstract class $AutoValue_ChatBlacklistResponse extends ChatBlacklistResponse {

  private final List<String> blockedIds;

  $AutoValue_ChatBlacklistResponse(
      List<String> blockedIds) {
    // Because of this check, blockedIds is non-null in every instance, which equals and hashCode
    // both rely on.
    if (blockedIds == null) {
      throw new NullPointerException("Null blockedIds");
    }
    this.blockedIds = blockedIds;
  }

  @Override
  public List<String> blockedIds() {
    return blockedIds;
  }

  @Override
  public String toString() {
    return "ChatBlacklistResponse{"
        + "blockedIds=" + blockedIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChatBlacklistResponse) {
      ChatBlacklistResponse that = (ChatBlacklistResponse) o;
      return (this.blockedIds.equals(that.blockedIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, is multiplied by 1000003, then is XORed with the list's hash, so equal lists
    // always give equal hash codes, as equals requires.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= blockedIds.hashCode();
    return h$;
  }

  static final class Builder extends ChatBlacklistResponse.Builder {
    private List<String> blockedIds;
    Builder() {
    }
    @Override
    public ChatBlacklistResponse.Builder blockedIds(List<String> blockedIds) {
      if (blockedIds == null) {
        throw new NullPointerException("Null blockedIds");
      }
      this.blockedIds = blockedIds;
      return this;
    }
    @Override
    public ChatBlacklistResponse build() {
      String missing = "";
      // If the setter was never called, build throws IllegalStateException naming blockedIds; the
      // setter itself already rejects null.
      if (this.blockedIds == null) {
        missing += " blockedIds";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChatBlacklistResponse(
          this.blockedIds);
    }
  }

}
