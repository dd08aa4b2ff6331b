/*
 * Immutable pair of a message id and a revision, with no builder; equality and hash depend on both
 * strings. Unlike the id and rev of Message, both are required here, and the constructor rejects
 * either one when it is null.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_MessageStripped extends MessageStripped {

  private final String id;
  private final String rev;

  $AutoValue_MessageStripped(
      String id,
      String rev) {
    // id is checked before rev, so when both are null the exception names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("rev")
  @Override
  public String rev() {
    return rev;
  }

  @Override
  public String toString() {
    return "MessageStripped{"
        + "id=" + id + ", "
        + "rev=" + rev
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageStripped) {
      MessageStripped that = (MessageStripped) o;
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= rev.hashCode();
    return h$;
  }

}
