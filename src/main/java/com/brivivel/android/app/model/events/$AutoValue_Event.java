/*
 * Abstract value class holding an event's id, attendance flags, optional attendee, hidden and
 * organizer data, and its card, with each accessor tagged with its JSON key. The constructor
 * rejects a null id or card, so equals and hashCode can dereference both directly while
 * null-checking the four optional references. Equality accepts any Event and reads the other
 * object through its accessors, not its fields.
 */
package com.brivivel.android.app.model.events;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Event extends Event {

  private final String id;
  private final boolean attended;
  private final boolean access;
  private final boolean suggested;
  private final com.brivivel.android.app.model.attendee.Attendee attendee;
  private final com.brivivel.android.app.model.Hidden hidden;
  private final com.brivivel.android.app.model.events.EventCard card;
  private final com.brivivel.android.app.model.events.EventOrganizer organization;

  $AutoValue_Event(
      String id,
      boolean attended,
      boolean access,
      boolean suggested,
      com.brivivel.android.app.model.attendee.Attendee attendee,
      com.brivivel.android.app.model.Hidden hidden,
      com.brivivel.android.app.model.events.EventCard card,
      com.brivivel.android.app.model.events.EventOrganizer organization) {
    // Fails fast with a message naming the field, since equals and hashCode below call id.equals
    // and id.hashCode without a null check.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.attended = attended;
    this.access = access;
    this.suggested = suggested;
    this.attendee = attendee;
    this.hidden = hidden;
    // Same rule for card: attendee, hidden and organization may be null, card may not.
    if (card == null) {
      throw new NullPointerException("Null card");
    }
    this.card = card;
    this.organization = organization;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("attended")
  @Override
  public boolean attended() {
    return attended;
  }

  @JsonProperty("access")
  @Override
  public boolean access() {
    return access;
  }

  @JsonProperty("suggested")
  @Override
  public boolean suggested() {
    return suggested;
  }

  @Nullable
  @JsonProperty("attendee")
  @Override
  public com.brivivel.android.app.model.attendee.Attendee attendee() {
    return attendee;
  }

  @Nullable
  @JsonProperty("hidden")
  @Override
  public com.brivivel.android.app.model.Hidden hidden() {
    return hidden;
  }

  @JsonProperty("card")
  @Override
  public com.brivivel.android.app.model.events.EventCard card() {
    return card;
  }

  @Nullable
  @JsonProperty("organization")
  @Override
  public com.brivivel.android.app.model.events.EventOrganizer organization() {
    return organization;
  }

  @Override
  public String toString() {
    return "Event{"
        + "id=" + id + ", "
        + "attended=" + attended + ", "
        + "access=" + access + ", "
        + "suggested=" + suggested + ", "
        + "attendee=" + attendee + ", "
        + "hidden=" + hidden + ", "
        + "card=" + card + ", "
        + "organization=" + organization
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event that = (Event) o;
      // Booleans compare with ==, the optional references compare null-safely, and id and card use
      // plain equals because they are never null here.
      return this.id.equals(that.id())
          && this.attended == that.attended()
          && this.access == that.access()
          && this.suggested == that.suggested()
          && (this.attendee == null ? that.attendee() == null : this.attendee.equals(that.attendee()))
          && (this.hidden == null ? that.hidden() == null : this.hidden.equals(that.hidden()))
          && this.card.equals(that.card())
          && (this.organization == null ? that.organization() == null : this.organization.equals(that.organization()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then before each field multiplies by the prime 1000003 and XORs in that field's
    // hash, so field order affects the result; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= attended ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= access ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= suggested ? 1231 : 1237;
    h$ *= 1000003;
    // A null optional field contributes 0, consistent with equals treating two nulls as equal.
    h$ ^= (attendee == null) ? 0 : attendee.hashCode();
    h$ *= 1000003;
    h$ ^= (hidden == null) ? 0 : hidden.hashCode();
    h$ *= 1000003;
    h$ ^= card.hashCode();
    h$ *= 1000003;
    h$ ^= (organization == null) ? 0 : organization.hashCode();
    return h$;
  }

}
