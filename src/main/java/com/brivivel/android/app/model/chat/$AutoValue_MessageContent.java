/*
 * Immutable wrapper around one required text string, with a builder and the Jackson property name
 * text. A null text is refused three times over: by the builder setter, by build() when the setter
 * was never called, and by the constructor. An empty string passes all three checks.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_MessageContent extends MessageContent {

  private final String text;

  $AutoValue_MessageContent(
      String text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  @JsonProperty("text")
  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "MessageContent{"
        + "text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageContent) {
      MessageContent that = (MessageContent) o;
      return (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1 and multiplying by 1000003 before the XOR gives 1000003 ^ text.hashCode(), the
    // same scheme the other value types here use.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    return h$;
  }

  static final class Builder extends MessageContent.Builder {
    private String text;
    Builder() {
    }
    @Override
    public MessageContent.Builder text(String text) {
      if (text == null) {
        throw new NullPointerException("Null text");
      }
      this.text = text;
      return this;
    }
    @Override
    public MessageContent build() {
      // Without a call to text() this throws IllegalStateException with "Missing required
      // properties: text".
      String missing = "";
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MessageContent(
          this.text);
    }
  }

}
