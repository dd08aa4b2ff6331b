/*
 * Holds an immutable chat conversation with its participants, messages, unread count, mute flag,
 * permissions and timestamps, and builds one step by step. Every property except lastCleared is
 * required. The constructor and the builder setters throw NullPointerException on null, and build
 * throws IllegalStateException listing any property never set. toBuilder preloads a Builder from
 * an existing conversation so a caller can change some properties and build a new value. equals,
 * hashCode and toString cover all thirteen properties.
 */
package com.brivivel.android.app.model.chat;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;
import java.util.List;

abstract class $$AutoValue_Conversation extends Conversation {

  private final String id;
  private final String rev;
  private final ConversationEvent event;
  private final ConversationDescription description;
  private final ConversationType type;
  /**
   * Each list is stored as the reference passed to the constructor, so participants(), messages()
   * and permissions() return that same object.
   */
  private final List<ChatParticipant> participants;
  private final List<Message> messages;
  /**
   * unread is a plain int, and any value, including a negative one, is accepted.
   */
  private final int unread;
  private final boolean muted;
  private final List<String> permissions;
  private final Date createdAt;
  private final Date updatedAt;
  private final String lastCleared;

  /**
   * lastCleared is the only parameter allowed to be null. The others are checked in declaration
   * order, so with both id and rev null the exception names id.
   */
  $$AutoValue_Conversation(
      String id,
      String rev,
      ConversationEvent event,
      ConversationDescription description,
      ConversationType type,
      List<ChatParticipant> participants,
      List<Message> messages,
      int unread,
      boolean muted,
      List<String> permissions,
      Date createdAt,
      Date updatedAt,
      @Nullable String lastCleared) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (rev == null) {
      throw new NullPointerException("Null rev");
    }
    this.rev = rev;
    if (event == null) {
      throw new NullPointerException("Null event");
    }
    this.event = event;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (participants == null) {
      throw new NullPointerException("Null participants");
    }
    this.participants = participants;
    if (messages == null) {
      throw new NullPointerException("Null messages");
    }
    this.messages = messages;
    this.unread = unread;
    this.muted = muted;
    if (permissions == null) {
      throw new NullPointerException("Null permissions");
    }
    this.permissions = permissions;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    this.lastCleared = lastCleared;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String rev() {
    return rev;
  }

  @Override
  public ConversationEvent event() {
    return event;
  }

  /**
   * The description is read and written under the JSON name content, not description.
   */
  @JsonProperty("content")
  @Override
  public ConversationDescription description() {
    return description;
  }

  @Override
  public ConversationType type() {
    return type;
  }

  @Override
  public List<ChatParticipant> participants() {
    return participants;
  }

  @Override
  public List<Message> messages() {
    return messages;
  }

  @Override
  public int unread() {
    return unread;
  }

  @Override
  public boolean muted() {
    return muted;
  }

  @Override
  public List<String> permissions() {
    return permissions;
  }

  @Override
  public Date createdAt() {
    return createdAt;
  }

  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @Nullable
  @Override
  public String lastCleared() {
    return lastCleared;
  }

  @Override
  public String toString() {
    // Prints every property, with the participant and message lists rendered through their own
    // toString, so a long conversation yields a long string. A null lastCleared prints as null.
    return "Conversation{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "event=" + event + ", "
        + "description=" + description + ", "
        + "type=" + type + ", "
        + "participants=" + participants + ", "
        + "messages=" + messages + ", "
        + "unread=" + unread + ", "
        + "muted=" + muted + ", "
        + "permissions=" + permissions + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "lastCleared=" + lastCleared
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Conversation) {
      Conversation that = (Conversation) o;
      // Compares against any Conversation through its accessors. The lists use List.equals, which
      // depends on order, so the same messages in another order make two conversations unequal.
      // lastCleared is compared so that two nulls match, while null and a value do not.
      return (this.id.equals(that.id()))
           && (this.rev.equals(that.rev()))
           && (this.event.equals(that.event()))
           && (this.description.equals(that.description()))
           && (this.type.equals(that.type()))
           && (this.participants.equals(that.participants()))
           && (this.messages.equals(that.messages()))
           && (this.unread == that.unread())
           && (this.muted == that.muted())
           && (this.permissions.equals(that.permissions()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.updatedAt.equals(that.updatedAt()))
           && ((this.lastCleared == null) ? (that.lastCleared() == null) : this.lastCleared.equals(that.lastCleared()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // with int overflow wrapping. Because each step uses a field that equals also compares, equal
    // conversations always reach the same value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= rev.hashCode();
    h$ *= 1000003;
    h$ ^= event.hashCode();
    h$ *= 1000003;
    h$ ^= description.hashCode();
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    h$ ^= participants.hashCode();
    h$ *= 1000003;
    h$ ^= messages.hashCode();
    h$ *= 1000003;
    // unread is XORed in as its own int value, so an unread count of 5 contributes 5 at this step.
    h$ ^= unread;
    h$ *= 1000003;
    // muted contributes 1231 when true and 1237 when false, as Boolean.hashCode does.
    h$ ^= muted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= permissions.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    h$ *= 1000003;
    // A null lastCleared contributes 0.
    h$ ^= (lastCleared == null) ? 0 : lastCleared.hashCode();
    return h$;
  }

  @Override
  public Conversation.Builder toBuilder() {
    // The builder starts from every property of this conversation. Calling only unread(3) and then
    // build yields a conversation equal to this one except for the unread count.
    return new Builder(this);
  }

  static final class Builder extends Conversation.Builder {
    private String id;
    private String rev;
    private ConversationEvent event;
    private ConversationDescription description;
    private ConversationType type;
    private List<ChatParticipant> participants;
    private List<Message> messages;
    /**
     * unread and muted are boxed so build can tell never set apart from 0 or false.
     */
    private Integer unread;
    private Boolean muted;
    private List<String> permissions;
    private Date createdAt;
    private Date updatedAt;
    private String lastCleared;
    Builder() {
    }
    /**
     * Reads each property through the accessors of source, and the lists and Date objects are
     * taken as the same references.
     */
    private Builder(Conversation source) {
      this.id = source.id();
      this.rev = source.rev();
      this.event = source.event();
      this.description = source.description();
      this.type = source.type();
      this.participants = source.participants();
      this.messages = source.messages();
      this.unread = source.unread();
      this.muted = source.muted();
      this.permissions = source.permissions();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
      this.lastCleared = source.lastCleared();
    }
    @Override
    public Conversation.Builder id(String id) {
      // Required setters reject null immediately, so the error surfaces at the call that passed it
      // rather than at build.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Conversation.Builder rev(String rev) {
      if (rev == null) {
        throw new NullPointerException("Null rev");
      }
      this.rev = rev;
      return this;
    }
    @Override
    public Conversation.Builder event(ConversationEvent event) {
      if (event == null) {
        throw new NullPointerException("Null event");
      }
      this.event = event;
      return this;
    }
    @Override
    public Conversation.Builder description(ConversationDescription description) {
      if (description == null) {
        throw new NullPointerException("Null description");
      }
      this.description = description;
      return this;
    }
    @Override
    public Conversation.Builder type(ConversationType type) {
      if (type == null) {
        throw new NullPointerException("Null type");
      }
      this.type = type;
      return this;
    }
    @Override
    public Conversation.Builder participants(List<ChatParticipant> participants) {
      if (participants == null) {
        throw new NullPointerException("Null participants");
      }
      this.participants = participants;
      return this;
    }
    @Override
    public Conversation.Builder messages(List<Message> messages) {
      if (messages == null) {
        throw new NullPointerException("Null messages");
      }
      this.messages = messages;
      return this;
    }
    /**
     * unread accepts any int and is boxed on assignment.
     */
    @Override
    public Conversation.Builder unread(int unread) {
      this.unread = unread;
      return this;
    }
    @Override
    public Conversation.Builder muted(boolean muted) {
      this.muted = muted;
      return this;
    }
    @Override
    public Conversation.Builder permissions(List<String> permissions) {
      if (permissions == null) {
        throw new NullPointerException("Null permissions");
      }
      this.permissions = permissions;
      return this;
    }
    @Override
    public Conversation.Builder createdAt(Date createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Conversation.Builder updatedAt(Date updatedAt) {
      if (updatedAt == null) {
        throw new NullPointerException("Null updatedAt");
      }
      this.updatedAt = updatedAt;
      return this;
    }
    /**
     * lastCleared may be set to null, which clears a value copied from a source conversation.
     */
    @Override
    public Conversation.Builder lastCleared(@Nullable String lastCleared) {
      this.lastCleared = lastCleared;
      return this;
    }
    @Override
    public Conversation build() {
      // Lists the name of every required property still null, each after a space. A new Builder
      // given only id and rev fails with: Missing required properties: event description type
      // participants messages unread muted permissions createdAt updatedAt.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.rev == null) {
        missing += " rev";
      }
      if (this.event == null) {
        missing += " event";
      }
      if (this.description == null) {
        missing += " description";
      }
      if (this.type == null) {
        missing += " type";
      }
      if (this.participants == null) {
        missing += " participants";
      }
      if (this.messages == null) {
        missing += " messages";
      }
      if (this.unread == null) {
        missing += " unread";
      }
      if (this.muted == null) {
        missing += " muted";
      }
      if (this.permissions == null) {
        missing += " permissions";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.updatedAt == null) {
        missing += " updatedAt";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // unread and muted unbox here without risk because the checks above have thrown if either
      // was null, while lastCleared may still be null.
      return new AutoValue_Conversation(
          this.id,
          this.rev,
          this.event,
          this.description,
          this.type,
          this.participants,
          this.messages,
          this.unread,
          this.muted,
          this.permissions,
          this.createdAt,
          this.updatedAt,
          this.lastCleared);
    }
  }

}
