/*
 * Holds the concrete state of an Advertisement. Twelve final fields are set once in the
 * constructor, the accessors return them under the same JSON keys as Advertisement, and toString,
 * equals and hashCode work on values over all twelve. type, id and targetId are required and
 * checked for null on construction; every other reference may be null. Because equals and hashCode
 * cover the same fields, two ads read from identical JSON compare equal and hash alike, as long as
 * the nested types compare by value.
 */
package com.brivivel.android.app.model.ads;

import androidx.annotation.Nullable;
import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;

abstract class $AutoValue_Advertisement extends Advertisement {

  private final String type;
  private final String id;
  private final String rev;
  private final String targetId;
  private final AdAttrs attrs;
  private final Hidden hidden;
  private final Date createdAt;
  private final Entities entities;
  private final ScheduledAt scheduledAt;
  private final Publish publish;
  private final MoveToTop moveTop;
  private final int targetPlaceholderIcon;

  $AutoValue_Advertisement(
      String type,
      String id,
      String rev,
      String targetId,
      AdAttrs attrs,
      Hidden hidden,
      Date createdAt,
      Entities entities,
      ScheduledAt scheduledAt,
      Publish publish,
      MoveToTop moveTop,
      int targetPlaceholderIcon) {
    // Throws NullPointerException at once, so an instance never holds a null type, id or targetId;
    // the same holds for the two checks below.
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // rev and the fields after targetId are stored as given, null included.
    this.rev = rev;
    if (targetId == null) {
      throw new NullPointerException("Null targetId");
    }
    this.targetId = targetId;
    this.attrs = attrs;
    this.hidden = hidden;
    this.createdAt = createdAt;
    this.entities = entities;
    this.scheduledAt = scheduledAt;
    this.publish = publish;
    this.moveTop = moveTop;
    this.targetPlaceholderIcon = targetPlaceholderIcon;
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

  @Nullable
  @JsonProperty("rev")
  @Override
  public String rev() {
    return rev;
  }

  /**
   * Written out under "target", not "targetId", matching the key that Advertisement.create reads.
   */
  @JsonProperty("target")
  @Override
  public String targetId() {
    return targetId;
  }

  @Nullable
  @JsonProperty("attrs")
  @Override
  public AdAttrs attrs() {
    return attrs;
  }

  @Nullable
  @JsonProperty("hidden")
  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Nullable
  @JsonProperty("createdAt")
  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Nullable
  @JsonProperty("entities")
  @Override
  public Entities entities() {
    return entities;
  }

  @Nullable
  @JsonProperty("scheduledAt")
  @Override
  public ScheduledAt scheduledAt() {
    return scheduledAt;
  }

  @Nullable
  @JsonProperty("publish")
  @Override
  public Publish publish() {
    return publish;
  }

  @Nullable
  @JsonProperty("moveTop")
  @Override
  public MoveToTop moveTop() {
    return moveTop;
  }

  @JsonProperty("targetPlaceholderIcon")
  @Override
  public int targetPlaceholderIcon() {
    return targetPlaceholderIcon;
  }

  /**
   * Prints every field, with nulls shown as "null".
   */
  @Override
  public String toString() {
    return "Advertisement{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "targetId=" + targetId + ", "
        + "attrs=" + attrs + ", "
        + "hidden=" + hidden + ", "
        + "createdAt=" + createdAt + ", "
        + "entities=" + entities + ", "
        + "scheduledAt=" + scheduledAt + ", "
        + "publish=" + publish + ", "
        + "moveTop=" + moveTop + ", "
        + "targetPlaceholderIcon=" + targetPlaceholderIcon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Advertisement, not only this class, and reads the other side through its
    // accessors.
    if (o instanceof Advertisement) {
      Advertisement that = (Advertisement) o;
      // Required fields use equals directly, since they are never null here. Nullable fields count
      // two nulls as equal and a null against a value as different.
      return this.type.equals(that.type())
          && this.id.equals(that.id())
          && (this.rev == null ? that.rev() == null : this.rev.equals(that.rev()))
          && this.targetId.equals(that.targetId())
          && (this.attrs == null ? that.attrs() == null : this.attrs.equals(that.attrs()))
          && (this.hidden == null ? that.hidden() == null : this.hidden.equals(that.hidden()))
          && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
          && (this.entities == null ? that.entities() == null : this.entities.equals(that.entities()))
          && (this.scheduledAt == null ? that.scheduledAt() == null : this.scheduledAt.equals(that.scheduledAt()))
          && (this.publish == null ? that.publish() == null : this.publish.equals(that.publish()))
          && (this.moveTop == null ? that.moveTop() == null : this.moveTop.equals(that.moveTop()))
          && this.targetPlaceholderIcon == that.targetPlaceholderIcon();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in the
    // same order as equals. Int overflow simply wraps. A null field adds 0, but its multiplication
    // still happens, so field position still shapes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= (rev == null) ? 0 : rev.hashCode();
    h$ *= 1000003;
    h$ ^= targetId.hashCode();
    h$ *= 1000003;
    h$ ^= (attrs == null) ? 0 : attrs.hashCode();
    h$ *= 1000003;
    h$ ^= (hidden == null) ? 0 : hidden.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (entities == null) ? 0 : entities.hashCode();
    h$ *= 1000003;
    h$ ^= (scheduledAt == null) ? 0 : scheduledAt.hashCode();
    h$ *= 1000003;
    h$ ^= (publish == null) ? 0 : publish.hashCode();
    h$ *= 1000003;
    h$ ^= (moveTop == null) ? 0 : moveTop.hashCode();
    h$ *= 1000003;
    // The int is XORed in as is; for example, with targetPlaceholderIcon 0 the last step leaves
    // the product unchanged.
    h$ ^= targetPlaceholderIcon;
    return h$;
  }

}
