/*
 * Immutable value type for an announcement entry with text, a Hidden value, creation and update
 * dates, and an optional publish time. The constructor rejects null for every field except
 * publishAt. equals, hashCode and toString all use the five fields, and equals compares through
 * the accessors so it works against any AnnouncementEntry.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.Hidden;

import java.util.Date;

import org.threeten.bp.ZonedDateTime;

public final class AutoValue_Announcement_AnnouncementEntry extends Announcement.AnnouncementEntry {

  public final String text;
  public final Hidden hidden;
  public final Date createdAt;
  public final Date updatedAt;
  public final ZonedDateTime publishAt;

  public AutoValue_Announcement_AnnouncementEntry(
      String text,
      Hidden hidden,
      Date createdAt,
      Date updatedAt,
      ZonedDateTime publishAt) {
    // Each required field throws a NullPointerException naming that field; publishAt alone may be
    // null. The Date objects are stored as they are passed, not copied.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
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
    this.publishAt = publishAt;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Override
  public ZonedDateTime publishAt() {
    return publishAt;
  }

  @Override
  public String toString() {
    // An absent publishAt prints as "null".
    return "AnnouncementEntry{"
         + "text=" + text + ", "
         + "hidden=" + hidden + ", "
         + "createdAt=" + createdAt + ", "
         + "updatedAt=" + updatedAt + ", "
         + "publishAt=" + publishAt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AnnouncementEntry implementation can be equal to this one, because the comparison goes
    // through its accessors; publishAt is compared null-safely.
    if (o instanceof Announcement.AnnouncementEntry) {
      Announcement.AnnouncementEntry that = (Announcement.AnnouncementEntry) o;
      return (this.text.equals(that.text()))
           && (this.hidden.equals(that.hidden()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.updatedAt.equals(that.updatedAt()))
           && (this.publishAt == null ? that.publishAt() == null : this.publishAt.equals(that.publishAt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in order, the running hash is multiplied by 1000003 and then XORed with that
    // field's hash; a null publishAt adds 0, which keeps it consistent with equals.
    int h = 1;
    h *= 1000003;
    h ^= text.hashCode();
    h *= 1000003;
    h ^= hidden.hashCode();
    h *= 1000003;
    h ^= createdAt.hashCode();
    h *= 1000003;
    h ^= updatedAt.hashCode();
    h *= 1000003;
    h ^= (publishAt == null) ? 0 : publishAt.hashCode();
    return h;
  }

}
