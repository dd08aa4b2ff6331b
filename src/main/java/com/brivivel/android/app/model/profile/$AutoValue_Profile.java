/*
 * Holds the ten values of a Profile in final fields and implements its accessors, text form,
 * equality and hashing over them. The constructor rejects null for every value except inviteStatus
 * and createdAt. Profile.create already swaps null social, settings and activeSessions for empty
 * collections before building. The accessors carry the same JSON names that create reads, so a
 * Jackson write emits matching keys. equals and hashCode cover the same ten values and must be
 * changed together.
 */
package com.brivivel.android.app.model.profile;

import androidx.annotation.Nullable;
import com.brivivel.android.app.utils.ProfileUtils;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;
import java.util.List;
import java.util.Map;

abstract class $AutoValue_Profile extends Profile {

  private final String id;
  private final String rev;
  private final String inviteStatus;
  private final ProfileUtils.EmailVerified verified;
  private final boolean isBanned;
  private final Date createdAt;
  private final Badge badge;
  private final Map<String, String> social;
  private final Map<String, String> settings;
  private final List<ProfileSession> activeSessions;

  /**
   * Null checks run in parameter order, so when several values are null the message names the
   * first one. A missing isBanned key arrives as false under Jackson's defaults, since the field
   * is a primitive.
   */
  $AutoValue_Profile(
      String id,
      String rev,
      @Nullable String inviteStatus,
      ProfileUtils.EmailVerified verified,
      boolean isBanned,
      @Nullable Date createdAt,
      Badge badge,
      Map<String, String> social,
      Map<String, String> settings,
      List<ProfileSession> activeSessions) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    this.inviteStatus = inviteStatus;
    if (verified == null) {
      throw new NullPointerException("Null verified");
    }
    this.verified = verified;
    this.isBanned = isBanned;
    this.createdAt = createdAt;
    if (badge == null) {
      throw new NullPointerException("Null badge");
    }
    this.badge = badge;
    if (social == null) {
      throw new NullPointerException("Null social");
    }
    this.social = social;
    if (settings == null) {
      throw new NullPointerException("Null settings");
    }
    this.settings = settings;
    if (activeSessions == null) {
      throw new NullPointerException("Null activeSessions");
    }
    this.activeSessions = activeSessions;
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

  @JsonProperty("inviteStatus")
  @Nullable
  @Override
  public String inviteStatus() {
    return inviteStatus;
  }

  @JsonProperty("verified")
  @Override
  public ProfileUtils.EmailVerified verified() {
    return verified;
  }

  @JsonProperty("isBanned")
  @Override
  public boolean isBanned() {
    return isBanned;
  }

  @JsonProperty("createdAt")
  @Nullable
  @Override
  public Date createdAt() {
    return createdAt;
  }

  @JsonProperty("badge")
  @Override
  public Badge badge() {
    return badge;
  }

  @JsonProperty("social")
  @Override
  public Map<String, String> social() {
    return social;
  }

  @JsonProperty("settings")
  @Override
  public Map<String, String> settings() {
    return settings;
  }

  @JsonProperty("activeSessions")
  @Override
  public List<ProfileSession> activeSessions() {
    return activeSessions;
  }

  /**
   * Lists all ten fields in declaration order, with nested badge, maps and sessions printed
   * through their own toString.
   */
  @Override
  public String toString() {
    return "Profile{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "inviteStatus=" + inviteStatus + ", "
        + "verified=" + verified + ", "
        + "isBanned=" + isBanned + ", "
        + "createdAt=" + createdAt + ", "
        + "badge=" + badge + ", "
        + "social=" + social + ", "
        + "settings=" + settings + ", "
        + "activeSessions=" + activeSessions
        + "}";
  }

  /**
   * Accepts any Profile and reads the other side through its accessors. inviteStatus and createdAt
   * are compared null-safely, and the remaining fields use equals or == directly because the
   * constructor forbids null for them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profile) {
      Profile that = (Profile) o;
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && ((this.inviteStatus == null) ? (that.inviteStatus() == null) : this.inviteStatus.equals(that.inviteStatus()))
           && (this.verified.equals(that.verified()))
           && (this.isBanned == that.isBanned())
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && (this.badge.equals(that.badge()))
           && (this.social.equals(that.social()))
           && (this.settings.equals(that.settings()))
           && (this.activeSessions.equals(that.activeSessions()));
    }
    return false;
  }

  /**
   * Each step multiplies by 1000003 and XORs in one field, with null counted as 0 and booleans as
   * 1231 for true or 1237 for false. Example: an id whose hashCode is 97 leaves 1000003 ^ 97 =
   * 999970 after the first field. int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= rev.hashCode();
    h$ *= 1000003;
    h$ ^= (inviteStatus == null) ? 0 : inviteStatus.hashCode();
    h$ *= 1000003;
    h$ ^= verified.hashCode();
    h$ *= 1000003;
    h$ ^= isBanned ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= badge.hashCode();
    h$ *= 1000003;
    h$ ^= social.hashCode();
    h$ *= 1000003;
    h$ ^= settings.hashCode();
    h$ *= 1000003;
    h$ ^= activeSessions.hashCode();
    return h$;
  }

}
