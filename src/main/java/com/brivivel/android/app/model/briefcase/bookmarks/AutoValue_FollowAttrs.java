/*
 * Immutable value holding the attributes of a follow bookmark: event, target id and follow type
 * are required and checked at construction, while target may be null. equals, hashCode and
 * toString all read the same four fields, so two instances with equal fields act as one key in
 * hash-based collections.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Followable;

public final class AutoValue_FollowAttrs extends FollowAttrs {
  public final String event;
  public final String targetId;
  public final FollowType followType;
  public final Followable target;

  public AutoValue_FollowAttrs(
      String event,
      String targetId,
      FollowType followType,
      Followable target) {
    // The checks run in field order, so when both event and targetId are null the exception names
    // event.
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (targetId == null) {
      throw new NullPointerException("Null targetId");
    }
    this.targetId = targetId;
    if (followType == null) {
      throw new NullPointerException("Null followType");
    }
    this.followType = followType;
    this.target = target;
  }

  @Override
  public String event() {
    return event;
  }

  @Override
  public String targetId() {
    return targetId;
  }

  @Override
  public FollowType followType() {
    return followType;
  }

  @Override
  public Followable target() {
    return target;
  }

  @Override
  public String toString() {
    return "FollowAttrs{"
         + "event=" + event + ", "
         + "targetId=" + targetId + ", "
         + "followType=" + followType + ", "
         + "target=" + target
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FollowAttrs) {
      FollowAttrs that = (FollowAttrs) o;
      // Compares through the other object's accessors, so any FollowAttrs with equal fields
      // matches; target gets a null-safe comparison because it is the only optional field.
      return (this.event.equals(that.event()))
           && (this.targetId.equals(that.targetId()))
           && (this.followType.equals(that.followType()))
           && ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed by multiplying by 1000003 and then XOR-ing in its hash; after the first
    // field h is 1000003 ^ event.hashCode(), and a null target contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= event.hashCode();
    h *= 1000003;
    h ^= targetId.hashCode();
    h *= 1000003;
    h ^= followType.hashCode();
    h *= 1000003;
    h ^= (target == null) ? 0 : target.hashCode();
    return h;
  }

}
