/*
 * Holds the immutable details of a rating, a target type and id, a float rate, a comment, an
 * anonymous flag and an event. Every string must be non-null, while rate and anonymous are
 * primitives and are taken as given. Jackson serializes the anonymous flag under the name
 * isAnonymous.
 */
package com.brivivel.android.app.model.briefcase;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class AutoValue_RatingBriefcase_RatingAttrs extends RatingBriefcase.RatingAttrs {

  public final String targetType;

  public final String targetId;

  public final float rate;

  public final String comment;

  public final boolean anonymous;

  public final String event;

  public AutoValue_RatingBriefcase_RatingAttrs(
      String targetType,
      String targetId,
      float rate,
      String comment,
      boolean anonymous,
      String event) {
    // Checks run in parameter order, so with several nulls the message names the first, e.g. "Null
    // targetType".
    if (targetType == null) {
      throw new NullPointerException("Null targetType");
    }
    this.targetType = targetType;
    if (targetId == null) {
      throw new NullPointerException("Null targetId");
    }
    this.targetId = targetId;
    this.rate = rate;
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
    this.anonymous = anonymous;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
  }

  @Override public String targetType() {
    return targetType;
  }

  @Override public String targetId() {
    return targetId;
  }

  @Override public float rate() {
    return rate;
  }

  @Override public String comment() {
    return comment;
  }

  /**
   * Jackson reads and writes this value under the name "isAnonymous" instead of one derived from
   * the method name.
   */
  @JsonProperty("isAnonymous")
  @Override public boolean anonymous() {
    return anonymous;
  }

  @Override public String event() {
    return event;
  }

  @Override public String toString() {
    return "RatingAttrs{"
         + "targetType=" + targetType + ", "
         + "targetId=" + targetId + ", "
         + "rate=" + rate + ", "
         + "comment=" + comment + ", "
         + "anonymous=" + anonymous + ", "
         + "event=" + event
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RatingBriefcase.RatingAttrs) {
      RatingBriefcase.RatingAttrs that = (RatingBriefcase.RatingAttrs) o;
      // Compares the rate by its bit pattern, so NaN equals NaN, but 0.0f and -0.0f differ,
      // keeping equals consistent with hashCode.
      return (this.targetType.equals(that.targetType()))
           && (this.targetId.equals(that.targetId()))
           && (Float.floatToIntBits(this.rate) == Float.floatToIntBits(that.rate()))
           && (this.comment.equals(that.comment()))
           && (this.anonymous == that.anonymous())
           && (this.event.equals(that.event()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= targetType.hashCode();
    h *= 1000003;
    h ^= targetId.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(rate);
    h *= 1000003;
    h ^= comment.hashCode();
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h ^= anonymous ? 1231 : 1237;
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

}
