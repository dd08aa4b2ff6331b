/*
 * Immutable reply story: six values set once in the constructor and exposed through accessors that
 * Jackson maps to the JSON names id, rev, type, eventName, eventIcon and entry. The entry holds a
 * reply. equals, hashCode and toString all cover the same six values, and eventName and eventIcon
 * are the only ones allowed to be null.
 */
package com.brivivel.android.app.model.attendee;

import androidx.annotation.Nullable;
import com.brivivel.android.app.model.timeline.TimelineDetails;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ReplyStory extends ReplyStory {

  private final String id;
  private final String rev;
  private final String type;
  private final String eventName;
  private final String eventIcon;
  private final StoryEntry<TimelineDetails.Reply> entry;

  $AutoValue_ReplyStory(
      String id,
      String rev,
      String type,
      @Nullable String eventName,
      @Nullable String eventIcon,
      StoryEntry<TimelineDetails.Reply> entry) {
    // id, rev, type and entry are checked in that order, so when several are null the message
    // names the first; for example, a null type and a null entry give "Null type". eventName and
    // eventIcon are stored without a check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.eventName = eventName;
    this.eventIcon = eventIcon;
    if (entry == null) {
      throw new NullPointerException("Null entry");
    }
    this.entry = entry;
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

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  @JsonProperty("eventName")
  @Nullable
  @Override
  public String eventName() {
    return eventName;
  }

  @JsonProperty("eventIcon")
  @Nullable
  @Override
  public String eventIcon() {
    return eventIcon;
  }

  @JsonProperty("entry")
  @Override
  public StoryEntry<TimelineDetails.Reply> entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "ReplyStory{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "type=" + type + ", "
        + "eventName=" + eventName + ", "
        + "eventIcon=" + eventIcon + ", "
        + "entry=" + entry
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Requires a ReplyStory, so a MentionStory holding identical values is never equal to this one
    // even though both carry reply entries. The two nullable names are compared null-safely.
    if (o instanceof ReplyStory) {
      ReplyStory that = (ReplyStory) o;
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && (this.type.equals(that.type()))
           && ((this.eventName == null) ? (that.eventName() == null) : this.eventName.equals(that.eventName()))
           && ((this.eventIcon == null) ? (that.eventIcon() == null) : this.eventIcon.equals(that.eventIcon()))
           && (this.entry.equals(that.entry()));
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
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null eventName mixes in 0 instead of calling hashCode, so equal stories with missing names
    // still share a hash.
    h$ ^= (eventName == null) ? 0 : eventName.hashCode();
    h$ *= 1000003;
    h$ ^= (eventIcon == null) ? 0 : eventIcon.hashCode();
    h$ *= 1000003;
    h$ ^= entry.hashCode();
    return h$;
  }

}
