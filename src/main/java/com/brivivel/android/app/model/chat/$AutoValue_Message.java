/*
 * Immutable chat message record holding identity (id, rev), owner and conversation links,
 * timestamps, text content, seen and deleted flags, an optional tag and a status. ownerId,
 * conversationId, createdAt, content and status are required; id, rev, updatedAt and tag may be
 * null; the two flags are primitives. Changes are made by copying: withSeen, withStatus and
 * withTag each return a new instance that differs in one field, and toBuilder opens a builder
 * seeded with every current value. Accessors carry Jackson property names, and equals and hashCode
 * cover all eleven fields.
 */
package com.brivivel.android.app.model.chat;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;

abstract class $AutoValue_Message extends Message {

  private final String id;
  private final String rev;
  private final String ownerId;
  private final String conversationId;
  /**
   * Date is mutable and is kept by reference, and the accessor returns the same object, so
   * changing it alters this message's equality and hash.
   */
  private final Date createdAt;
  private final Date updatedAt;
  private final MessageContent content;
  private final boolean seen;
  private final boolean deleted;
  private final String tag;
  private final Message.Status status;

  /**
   * Nullable parameters are assigned without checks. Required ones are checked in parameter order,
   * so the first null among ownerId, conversationId, createdAt, content and status decides the
   * exception message.
   */
  $AutoValue_Message(
      @Nullable String id,
      @Nullable String rev,
      String ownerId,
      String conversationId,
      Date createdAt,
      @Nullable Date updatedAt,
      MessageContent content,
      boolean seen,
      boolean deleted,
      @Nullable String tag,
      Message.Status status) {
    this.id = id;
    this.rev = rev;
    if (ownerId == null) {
      throw new NullPointerException("Null ownerId");
    }
    this.ownerId = ownerId;
    if (conversationId == null) {
      throw new NullPointerException("Null conversationId");
    }
    this.conversationId = conversationId;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
    this.seen = seen;
    this.deleted = deleted;
    this.tag = tag;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @JsonProperty("id")
  @Nullable
  @Override
  public String id() {
    return id;
  }

  @JsonProperty("rev")
  @Nullable
  @Override
  public String rev() {
    return rev;
  }

  @JsonProperty("ownerId")
  @Override
  public String ownerId() {
    return ownerId;
  }

  @JsonProperty("conversationId")
  @Override
  public String conversationId() {
    return conversationId;
  }

  @JsonProperty("createdAt")
  @Override
  public Date createdAt() {
    return createdAt;
  }

  @JsonProperty("updatedAt")
  @Nullable
  @Override
  public Date updatedAt() {
    return updatedAt;
  }

  @JsonProperty("content")
  @Override
  public MessageContent content() {
    return content;
  }

  @JsonProperty("seen")
  @Override
  public boolean seen() {
    return seen;
  }

  @JsonProperty("deleted")
  @Override
  public boolean deleted() {
    return deleted;
  }

  @JsonProperty("tag")
  @Nullable
  @Override
  public String tag() {
    return tag;
  }

  @JsonProperty("status")
  @Override
  public Message.Status status() {
    return status;
  }

  @Override
  public String toString() {
    return "Message{"
        + "id=" + id + ", "
        + "rev=" + rev + ", "
        + "ownerId=" + ownerId + ", "
        + "conversationId=" + conversationId + ", "
        + "createdAt=" + createdAt + ", "
        + "updatedAt=" + updatedAt + ", "
        + "content=" + content + ", "
        + "seen=" + seen + ", "
        + "deleted=" + deleted + ", "
        + "tag=" + tag + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Message) {
      Message that = (Message) o;
      // Nullable fields are compared null-safely, so two messages that both lack id and rev are
      // still equal when every other field matches. The flags are compared by value.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.rev == null) ? (that.rev() == null) : this.rev.equals(that.rev()))
           && (this.ownerId.equals(that.ownerId()))
           && (this.conversationId.equals(that.conversationId()))
           && (this.createdAt.equals(that.createdAt()))
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && (this.content.equals(that.content()))
           && (this.seen == that.seen())
           && (this.deleted == that.deleted())
           && ((this.tag == null) ? (that.tag() == null) : this.tag.equals(that.tag()))
           && (this.status.equals(that.status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (rev == null) ? 0 : rev.hashCode();
    h$ *= 1000003;
    h$ ^= ownerId.hashCode();
    h$ *= 1000003;
    h$ ^= conversationId.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= content.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so a seen message
    // contributes 1231 here and an unseen one 1237.
    h$ ^= seen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= deleted ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (tag == null) ? 0 : tag.hashCode();
    h$ *= 1000003;
    h$ ^= status.hashCode();
    return h$;
  }

  /**
   * Reads every other field through its accessor and passes in the new flag, leaving this instance
   * unchanged. The constructor's null checks run again on the copy.
   */
  @Override
  public Message withSeen(boolean seen) {
    return new AutoValue_Message(id(), rev(), ownerId(), conversationId(), createdAt(), updatedAt(), content(), seen, deleted(), tag(), status());
  }

  /**
   * A null status makes the constructor throw NullPointerException, so the result always keeps a
   * status.
   */
  @Override
  public Message withStatus(Message.Status status) {
    return new AutoValue_Message(id(), rev(), ownerId(), conversationId(), createdAt(), updatedAt(), content(), seen(), deleted(), tag(), status);
  }

  /**
   * Unlike status, a null tag is accepted here and clears the tag on the copy.
   */
  @Override
  public Message withTag(@Nullable String tag) {
    return new AutoValue_Message(id(), rev(), ownerId(), conversationId(), createdAt(), updatedAt(), content(), seen(), deleted(), tag, status());
  }

  @Override
  public Message.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends Message.Builder {
    private String id;
    private String rev;
    private String ownerId;
    private String conversationId;
    private Date createdAt;
    private Date updatedAt;
    private MessageContent content;
    /**
     * seen and deleted are boxed so that build() can tell an unset flag (null) from false. As
     * primitives they would default to false, and the missing check below could never fire.
     */
    private Boolean seen;
    private Boolean deleted;
    private String tag;
    private Message.Status status;
    Builder() {
    }
    /**
     * The primitive flags from source box into Boolean here, so a copy starts with both flags set
     * and build() on it succeeds without further setter calls.
     */
    private Builder(Message source) {
      this.id = source.id();
      this.rev = source.rev();
      this.ownerId = source.ownerId();
      this.conversationId = source.conversationId();
      this.createdAt = source.createdAt();
      this.updatedAt = source.updatedAt();
      this.content = source.content();
      this.seen = source.seen();
      this.deleted = source.deleted();
      this.tag = source.tag();
      this.status = source.status();
    }
    @Override
    public Message.Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }
    @Override
    public Message.Builder rev(@Nullable String rev) {
      this.rev = rev;
      return this;
    }
    @Override
    public Message.Builder ownerId(String ownerId) {
      if (ownerId == null) {
        throw new NullPointerException("Null ownerId");
      }
      this.ownerId = ownerId;
      return this;
    }
    @Override
    public Message.Builder conversationId(String conversationId) {
      if (conversationId == null) {
        throw new NullPointerException("Null conversationId");
      }
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public Message.Builder createdAt(Date createdAt) {
      if (createdAt == null) {
        throw new NullPointerException("Null createdAt");
      }
      this.createdAt = createdAt;
      return this;
    }
    @Override
    public Message.Builder updatedAt(@Nullable Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }
    @Override
    public Message.Builder content(MessageContent content) {
      if (content == null) {
        throw new NullPointerException("Null content");
      }
      this.content = content;
      return this;
    }
    @Override
    public Message.Builder seen(boolean seen) {
      this.seen = seen;
      return this;
    }
    @Override
    public Message.Builder deleted(boolean deleted) {
      this.deleted = deleted;
      return this;
    }
    @Override
    public Message.Builder tag(@Nullable String tag) {
      this.tag = tag;
      return this;
    }
    @Override
    public Message.Builder status(Message.Status status) {
      if (status == null) {
        throw new NullPointerException("Null status");
      }
      this.status = status;
      return this;
    }
    @Override
    public Message build() {
      // Reports every unset required property in declaration order. A fresh builder given only
      // ownerId and content fails with "Missing required properties: conversationId createdAt seen
      // deleted status". The nullable id, rev, updatedAt and tag are not checked.
      String missing = "";
      if (this.ownerId == null) {
        missing += " ownerId";
      }
      if (this.conversationId == null) {
        missing += " conversationId";
      }
      if (this.createdAt == null) {
        missing += " createdAt";
      }
      if (this.content == null) {
        missing += " content";
      }
      if (this.seen == null) {
        missing += " seen";
      }
      if (this.deleted == null) {
        missing += " deleted";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed flags unbox when passed here. They cannot be null at this point, because the
      // checks above would already have thrown.
      return new AutoValue_Message(
          this.id,
          this.rev,
          this.ownerId,
          this.conversationId,
          this.createdAt,
          this.updatedAt,
          this.content,
          this.seen,
          this.deleted,
          this.tag,
          this.status);
    }
  }

}
