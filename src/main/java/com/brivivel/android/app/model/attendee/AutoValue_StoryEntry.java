/*
 * Immutable value for one story entry, tying an actor and a verb to a target timeline entry, with
 * an optional payload object, a hidden state and creation and update dates. The constructor
 * rejects null for every field except id, rev and object, so equals, hashCode and toString need
 * null guards only for those three. equals and hashCode read the same nine fields in the same
 * order, which keeps equal entries hashing to the same value.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimelineDetails;

import java.util.Date;

/**
 * T is bounded by TimelineDetails.LikeOrReply and types only the object field and its accessor;
 * equality ignores T.
 */
public final class AutoValue_StoryEntry<T extends TimelineDetails.LikeOrReply> extends StoryEntry<T> {

  public final String id;
  public final String rev;
  public final AbstractTimeLineContentEntry target;
  public final T object;
  public final Attendee actor;
  public final String verb;
  public final Hidden hidden;
  public final Date createdAt;
  public final Date updatedAt;

  public AutoValue_StoryEntry(
      String id,
      String rev,
      AbstractTimeLineContentEntry target,
      T object,
      Attendee actor,
      String verb,
      Hidden hidden,
      Date createdAt,
      Date updatedAt) {
    // id and rev are stored without a check, so both may be null and the accessors can return
    // null.
    this.id = id;
    this.rev = rev;
    // Each required field is checked before it is stored, so a null here throws
    // NullPointerException naming that field and no instance is created.
    if (target == null) {
      throw new NullPointerException("Null target");
    }
    this.target = target;
    // object is the third nullable field; it is assigned without a check.
    this.object = object;
    if (actor == null) {
      throw new NullPointerException("Null actor");
    }
    this.actor = actor;
    if (verb == null) {
      throw new NullPointerException("Null verb");
    }
    this.verb = verb;
    if (hidden == null) {
      throw new NullPointerException("Null hidden");
    }
    this.hidden = hidden;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
  }

  @Override
  public Attendee actor() {
    return actor;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The test is against StoryEntry rather than this class and reads the other side through its
    // accessors, so any StoryEntry with equal fields is equal; the wildcard cast is needed because
    // T is erased at runtime.
    if (o instanceof StoryEntry) {
      StoryEntry<?> that = (StoryEntry<?>) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.rev == null) ? (that.rev() == null) : this.rev.equals(that.rev()))
          && this.target.equals(that.target())
          && ((this.object == null) ? (that.object() == null) : this.object.equals(that.object()))
          && this.actor.equals(that.actor())
          && this.verb.equals(that.verb())
          && this.hidden.equals(that.hidden())
          && this.createdAt.equals(that.createdAt())
          && this.updatedAt.equals(that.updatedAt());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash, with 0
    // for a null field; for example, the first step gives 1 * 1000003 ^ hash(id), or just 1000003
    // when id is null.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (rev == null) ? 0 : rev.hashCode();
    h *= 1000003;
    h ^= target.hashCode();
    h *= 1000003;
    h ^= (object == null) ? 0 : object.hashCode();
    h *= 1000003;
    h ^= actor.hashCode();
    h *= 1000003;
    h ^= verb.hashCode();
    h *= 1000003;
    h ^= hidden.hashCode();
    h *= 1000003;
    h ^= createdAt.hashCode();
    h *= 1000003;
    h ^= updatedAt.hashCode();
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
  public T object() {
    return object;
  }

  @Override
  public String rev() {
    return rev;
  }

  @Override
  public AbstractTimeLineContentEntry target() {
    return target;
  }

  @Override
  public String toString() {
    // Nullable fields print as "null" through string concatenation, so toString never throws.
    return "StoryEntry{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "target=" + target + ", "
        + "object=" + object + ", "
        + "actor=" + actor + ", "
        + "verb=" + verb + ", "
        + "hidden=" + hidden + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt
        + "}";
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public String verb() {
    return verb;
  }

}
