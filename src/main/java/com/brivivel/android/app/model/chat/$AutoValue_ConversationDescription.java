/*
 * Immutable pair of a required title and an optional picture, with a builder for creating and
 * copying it. The title is checked in the constructor, in the builder setter and in build(); the
 * picture may stay null throughout. toBuilder seeds a builder with the current values, so a caller
 * can change one field and build a new instance without touching this one. Accessors carry the
 * Jackson property names title and picture.
 */
package com.brivivel.android.app.model.chat;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ConversationDescription extends ConversationDescription {

  private final String title;
  private final String picture;

  $AutoValue_ConversationDescription(
      String title,
      @Nullable String picture) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    this.picture = picture;
  }

  @JsonProperty("title")
  @Override
  public String title() {
    return title;
  }

  @JsonProperty("picture")
  @Nullable
  @Override
  public String picture() {
    return picture;
  }

  @Override
  public String toString() {
    return "ConversationDescription{"
        + "title=" + title + ", "
        + "picture=" + picture
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationDescription) {
      ConversationDescription that = (ConversationDescription) o;
      return (this.title.equals(that.title()))
           && ((this.picture == null) ? (that.picture() == null) : this.picture.equals(that.picture()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= title.hashCode();
    h$ *= 1000003;
    // A null picture contributes 0, matching equals, which treats two null pictures as equal.
    h$ ^= (picture == null) ? 0 : picture.hashCode();
    return h$;
  }

  @Override
  public ConversationDescription.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ConversationDescription.Builder {
    private String title;
    private String picture;
    Builder() {
    }
    /**
     * Copies both values from an existing instance whose title is already non-null, so build() on
     * the copy succeeds without any further setter call.
     */
    private Builder(ConversationDescription source) {
      this.title = source.title();
      this.picture = source.picture();
    }
    @Override
    public ConversationDescription.Builder title(String title) {
      if (title == null) {
        throw new NullPointerException("Null title");
      }
      this.title = title;
      return this;
    }
    @Override
    public ConversationDescription.Builder picture(@Nullable String picture) {
      this.picture = picture;
      return this;
    }
    @Override
    public ConversationDescription build() {
      // Collects the names of unset required properties. With no title set the message reads
      // "Missing required properties: title". picture is not checked, because it may stay null.
      String missing = "";
      if (this.title == null) {
        missing += " title";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationDescription(
          this.title,
          this.picture);
    }
  }

}
