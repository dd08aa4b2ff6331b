/*
 * Stores the five values of a ProfileSession and supplies its accessors, text form, equality and
 * hashing. name, token and platform are required, while latestActivity may be null. equals and
 * hashCode read the same five values in the same order.
 */
package com.brivivel.android.app.model.profile;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;

abstract class $AutoValue_ProfileSession extends ProfileSession {

  private final boolean current;
  private final String name;
  private final String token;
  private final String platform;
  private final Date latestActivity;

  /**
   * A null name, token or platform throws NullPointerException naming that field, checked in that
   * order. current is a primitive and so can never be null.
   */
  $AutoValue_ProfileSession(
      boolean current,
      String name,
      String token,
      String platform,
      @Nullable Date latestActivity) {
    this.current = current;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    this.latestActivity = latestActivity;
  }

  @JsonProperty("current")
  @Override
  public boolean current() {
    return current;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("token")
  @Override
  public String token() {
    return token;
  }

  @JsonProperty("platform")
  @Override
  public String platform() {
    return platform;
  }

  @JsonProperty("latestActivity")
  @Nullable
  @Override
  public Date latestActivity() {
    return latestActivity;
  }

  @Override
  public String toString() {
    return "ProfileSession{"
        + "current=" + current + ", "
        + "name=" + name + ", "
        + "token=" + token + ", "
        + "platform=" + platform + ", "
        + "latestActivity=" + latestActivity
        + "}";
  }

  /**
   * Matches any ProfileSession through its accessors. latestActivity is compared null-safely, so
   * two sessions that both lack it are equal on that field.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileSession) {
      ProfileSession that = (ProfileSession) o;
      return (this.current == that.current())
           && (this.name.equals(that.name()))
           && (this.token.equals(that.token()))
           && (this.platform.equals(that.platform()))
           && ((this.latestActivity == null) ? (that.latestActivity() == null) : this.latestActivity.equals(that.latestActivity()));
    }
    return false;
  }

  /**
   * Starts at 1, then multiplies by 1000003 and XORs in each field. Example: current true gives
   * 1000003 ^ 1231 = 1001100 before name is mixed in.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= current ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= token.hashCode();
    h$ *= 1000003;
    h$ ^= platform.hashCode();
    h$ *= 1000003;
    h$ ^= (latestActivity == null) ? 0 : latestActivity.hashCode();
    return h$;
  }

}
