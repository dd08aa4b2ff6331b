/*
 * Immutable event record made of an id, a name and an icon, all three required strings, with a
 * builder and Jackson property names on its accessors. A null is rejected in two ways: each
 * builder setter throws NullPointerException at once, and build() throws IllegalStateException
 * listing every required field that was never set. The constructor checks again, so an instance
 * never holds a null field. Equality and hashing cover all three fields.
 */
package com.brivivel.android.app.model.chat;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ConversationEvent extends ConversationEvent {

  private final String id;
  private final String name;
  private final String icon;

  $AutoValue_ConversationEvent(
      String id,
      String name,
      String icon) {
    // Checks run in parameter order, so when id and name are both null the message names id.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
  }

  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("icon")
  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String toString() {
    return "ConversationEvent{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationEvent) {
      ConversationEvent that = (ConversationEvent) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.icon.equals(that.icon()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. After the first
    // step the value is 1000003 ^ id.hashCode(), and every later field is layered on top in the
    // same way, so field order affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= icon.hashCode();
    return h$;
  }

  static final class Builder extends ConversationEvent.Builder {
    private String id;
    private String name;
    private String icon;
    Builder() {
    }
    @Override
    public ConversationEvent.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ConversationEvent.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ConversationEvent.Builder icon(String icon) {
      if (icon == null) {
        throw new NullPointerException("Null icon");
      }
      this.icon = icon;
      return this;
    }
    @Override
    public ConversationEvent build() {
      // Every unset field is reported together, in declaration order. A builder given only name
      // fails with "Missing required properties: id icon".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.icon == null) {
        missing += " icon";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ConversationEvent(
          this.id,
          this.name,
          this.icon);
    }
  }

}
