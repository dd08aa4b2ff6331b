/*
 * Holds the concrete state of an Attendee. Twelve final fields are set once in the constructor,
 * the accessors expose them under their JSON keys, and toString, equals and hashCode cover all
 * twelve. id, type, labels, badge and barcodeUrl must be non-null and are checked on construction.
 * createdAt, checkedAt, profile and inviteStatus may be null, and the three flags are primitives.
 * equals accepts any Attendee and reads the other side through its accessors.
 */
package com.brivivel.android.app.model.attendee;

import androidx.annotation.Nullable;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;
import java.util.List;

abstract class $AutoValue_Attendee extends Attendee {

  private final String id;
  private final String type;
  private final boolean banned;
  private final boolean verified;
  private final Date createdAt;
  private final Date checkedAt;
  private final boolean checkedIn;
  private final List<String> labels;
  private final Badge badge;
  private final Profile profile;
  private final String inviteStatus;
  private final String barcodeUrl;

  $AutoValue_Attendee(
      String id,
      String type,
      boolean banned,
      boolean verified,
      @Nullable Date createdAt,
      @Nullable Date checkedAt,
      boolean checkedIn,
      List<String> labels,
      Badge badge,
      @Nullable Profile profile,
      @Nullable String inviteStatus,
      String barcodeUrl) {
    // Each required reference is checked before it is stored. A null one throws
    // NullPointerException naming the field, and no instance is made.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.banned = banned;
    this.verified = verified;
    // The nullable dates, profile and invite status are stored as given.
    this.createdAt = createdAt;
    this.checkedAt = checkedAt;
    this.checkedIn = checkedIn;
    // An empty labels list is accepted; only null is refused.
    if (labels == null) {
      throw new NullPointerException("Null labels");
    }
    this.labels = labels;
    if (badge == null) {
      throw new NullPointerException("Null badge");
    }
    this.badge = badge;
    this.profile = profile;
    this.inviteStatus = inviteStatus;
    if (barcodeUrl == null) {
      throw new NullPointerException("Null barcodeUrl");
    }
    this.barcodeUrl = barcodeUrl;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("type")
  @Override
  public String type() {
    return type;
  }

  /**
   * The JSON keys differ from the accessor names and mix styles ("isBanned", "created_at",
   * "is_checked_in"). Renaming an accessor leaves the wire format unchanged, but changing a key
   * alters it.
   */
  @JsonProperty("isBanned")
  @Override
  public boolean banned() {
    return banned;
  }

  @JsonProperty("isVerified")
  @Override
  public boolean verified() {
    return verified;
  }

  @JsonProperty("created_at")
  @Nullable
  @Override
  public Date createdAt() {
    return createdAt;
  }

  @JsonProperty("checked_at")
  @Nullable
  @Override
  public Date checkedAt() {
    return checkedAt;
  }

  @JsonProperty("is_checked_in")
  @Override
  public boolean checkedIn() {
    return checkedIn;
  }

  /**
   * Never null, because of the constructor check.
   */
  @JsonProperty("labels")
  @Override
  public List<String> labels() {
    return labels;
  }

  @JsonProperty("badge")
  @Override
  public Badge badge() {
    return badge;
  }

  @JsonProperty("profile")
  @Nullable
  @Override
  public Profile profile() {
    return profile;
  }

  @JsonProperty("inviteStatus")
  @Nullable
  @Override
  public String inviteStatus() {
    return inviteStatus;
  }

  @JsonProperty("barcodeUrl")
  @Override
  public String barcodeUrl() {
    return barcodeUrl;
  }

  /**
   * Prints all twelve fields, including the full profile and badge through their own toString.
   */
  @Override
  public String toString() {
    return "Attendee{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "banned=" + banned + ", "
        + "verified=" + verified + ", "
        + "createdAt=" + createdAt + ", "
        + "checkedAt=" + checkedAt + ", "
        + "checkedIn=" + checkedIn + ", "
        + "labels=" + labels + ", "
        + "badge=" + badge + ", "
        + "profile=" + profile + ", "
        + "inviteStatus=" + inviteStatus + ", "
        + "barcodeUrl=" + barcodeUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Attendee) {
      Attendee that = (Attendee) o;
      // Required fields compare with equals directly. Nullable fields treat two nulls as equal and
      // a null against a value as different. Labels compare in list order.
      return (this.id.equals(that.id()))
           && (this.type.equals(that.type()))
           && (this.banned == that.banned())
           && (this.verified == that.verified())
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && ((this.checkedAt == null) ? (that.checkedAt() == null) : this.checkedAt.equals(that.checkedAt()))
           && (this.checkedIn == that.checkedIn())
           && (this.labels.equals(that.labels()))
           && (this.badge.equals(that.badge()))
           && ((this.profile == null) ? (that.profile() == null) : this.profile.equals(that.profile()))
           && ((this.inviteStatus == null) ? (that.inviteStatus() == null) : this.inviteStatus.equals(that.inviteStatus()))
           && (this.barcodeUrl.equals(that.barcodeUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash. A null adds 0,
    // and a boolean adds 1231 for true or 1237 for false. The fields run in the same order as
    // equals, so hash and equals stay consistent.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= banned ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= verified ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (checkedAt == null) ? 0 : checkedAt.hashCode();
    h$ *= 1000003;
    h$ ^= checkedIn ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= labels.hashCode();
    h$ *= 1000003;
    h$ ^= badge.hashCode();
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : profile.hashCode();
    h$ *= 1000003;
    h$ ^= (inviteStatus == null) ? 0 : inviteStatus.hashCode();
    h$ *= 1000003;
    h$ ^= barcodeUrl.hashCode();
    return h$;
  }

}
