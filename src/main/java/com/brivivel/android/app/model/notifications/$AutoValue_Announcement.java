/*
 * Stores the seven Announcement properties in final fields and gives them value semantics. The
 * constructor decides which properties are required. equals and hashCode use the same fields, so
 * equal announcements always hash alike and can serve as map keys or set members.
 */
package com.brivivel.android.app.model.notifications;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Announcement extends Announcement {

  private final String type;
  private final String id;
  private final String rev;
  private final String event;
  private final String eventName;
  private final String eventIcon;
  private final AnnouncementEntry entry;

  $AutoValue_Announcement(
      String type,
      String id,
      String rev,
      @Nullable String event,
      @Nullable String eventName,
      @Nullable String eventIcon,
      AnnouncementEntry entry) {
    // type, id, rev and entry are required, and the first null among them, in this order, throws a
    // NullPointerException naming it. For example, when both type and id are null the message is
    // "Null type". event, eventName and eventIcon may be null.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    this.event = event;
    this.eventName = eventName;
    this.eventIcon = eventIcon;
    if (entry == null) {
      throw new NullPointerException("Null entry");
    }
    this.entry = entry;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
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

  @JsonProperty("event")
  @Nullable
  @Override
  public String event() {
    return event;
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
  public AnnouncementEntry entry() {
    return entry;
  }

  @Override
  public String toString() {
    return "Announcement{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "event=" + event + ", "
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
    // Compares against any Announcement through its accessors rather than its fields, so another
    // implementation holding the same values counts as equal. The nullable fields only match null
    // with null.
    if (o instanceof Announcement) {
      Announcement that = (Announcement) o;
      return (this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && ((this.event == null) ? (that.event() == null) : this.event.equals(that.event()))
           && ((this.eventName == null) ? (that.eventName() == null) : this.eventName.equals(that.eventName()))
           && ((this.eventIcon == null) ? (that.eventIcon() == null) : this.eventIcon.equals(that.eventIcon()))
           && (this.entry.equals(that.entry()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, with a
    // null field adding 0. The int arithmetic may overflow and wrap, which does not affect a hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= rev.hashCode();
    h$ *= 1000003;
    h$ ^= (event == null) ? 0 : event.hashCode();
    h$ *= 1000003;
    h$ ^= (eventName == null) ? 0 : eventName.hashCode();
    h$ *= 1000003;
    h$ ^= (eventIcon == null) ? 0 : eventIcon.hashCode();
    h$ *= 1000003;
    h$ ^= entry.hashCode();
    return h$;
  }

}
