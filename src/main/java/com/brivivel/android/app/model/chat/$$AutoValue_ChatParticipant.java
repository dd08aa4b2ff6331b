/*
 * Holds an immutable chat participant and builds one step by step. The constructor and the builder
 * setters reject null for id, name, firstName, lastName and joinedAt, while icon, position,
 * company and lastSeen may be null. toBuilder loads a Builder with every property so some can be
 * changed before build, which checks that each required one was set and makes a new
 * AutoValue_ChatParticipant. equals and hashCode use all eleven properties.
 */
package com.brivivel.android.app.model.chat;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.Date;

abstract class $$AutoValue_ChatParticipant extends ChatParticipant {

  private final String id;
  private final String name;
  private final String firstName;
  private final String lastName;
  private final String icon;
  private final String position;
  private final String company;
  private final Date joinedAt;
  private final String lastSeen;
  private final boolean blocked;
  private final boolean left;

  /**
   * A null required argument fails here with a NullPointerException naming the property, so only
   * the four nullable accessors can ever return null.
   */
  $$AutoValue_ChatParticipant(
      String id,
      String name,
      String firstName,
      String lastName,
      @Nullable String icon,
      @Nullable String position,
      @Nullable String company,
      Date joinedAt,
      @Nullable String lastSeen,
      boolean blocked,
      boolean left) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    this.icon = icon;
    this.position = position;
    this.company = company;
    if (joinedAt == null) {
      throw new NullPointerException("Null joinedAt");
    }
    this.joinedAt = joinedAt;
    this.lastSeen = lastSeen;
    this.blocked = blocked;
    this.left = left;
  }

  /**
   * The id is read and written under the JSON name participantId, not id.
   */
  @JsonProperty("participantId")
  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @Nullable
  @Override
  public String position() {
    return position;
  }

  @Nullable
  @Override
  public String company() {
    return company;
  }

  @Override
  public Date joinedAt() {
    return joinedAt;
  }

  @Nullable
  @Override
  public String lastSeen() {
    return lastSeen;
  }

  @Override
  public boolean blocked() {
    return blocked;
  }

  @Override
  public boolean left() {
    return left;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChatParticipant and reads the other side through its accessors. Nullable fields
    // are compared so that two nulls match, while a null never equals a value.
    if (o instanceof ChatParticipant) {
      ChatParticipant that = (ChatParticipant) o;
      return (this.id.equals(that.id()))
           && (this.name.equals(that.name()))
           && (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
           && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
           && (this.joinedAt.equals(that.joinedAt()))
           && ((this.lastSeen == null) ? (that.lastSeen() == null) : this.lastSeen.equals(that.lastSeen()))
           && (this.blocked == that.blocked())
           && (this.left == that.left());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs in
    // that property's hash, with int overflow wrapping. Reordering the steps changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= lastName.hashCode();
    h$ *= 1000003;
    // A null nullable property contributes 0, so equal participants with the same nulls hash
    // alike.
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= (position == null) ? 0 : position.hashCode();
    h$ *= 1000003;
    h$ ^= (company == null) ? 0 : company.hashCode();
    h$ *= 1000003;
    h$ ^= joinedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (lastSeen == null) ? 0 : lastSeen.hashCode();
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= blocked ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= left ? 1231 : 1237;
    return h$;
  }

  @Override
  public ChatParticipant.Builder toBuilder() {
    // The returned builder starts with every property of this participant. Setting only left(true)
    // and calling build gives a copy that differs in that one property.
    return new Builder(this);
  }

  static final class Builder extends ChatParticipant.Builder {
    private String id;
    private String name;
    private String firstName;
    private String lastName;
    private String icon;
    private String position;
    private String company;
    private Date joinedAt;
    private String lastSeen;
    /**
     * blocked and left are boxed so that null can mean never set; a primitive false could not be
     * told apart from a missing value in build.
     */
    private Boolean blocked;
    private Boolean left;
    Builder() {
    }
    /**
     * Reads each property through the accessors of source, and joinedAt keeps the same Date
     * object.
     */
    private Builder(ChatParticipant source) {
      this.id = source.id();
      this.name = source.name();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.icon = source.icon();
      this.position = source.position();
      this.company = source.company();
      this.joinedAt = source.joinedAt();
      this.lastSeen = source.lastSeen();
      this.blocked = source.blocked();
      this.left = source.left();
    }
    @Override
    public ChatParticipant.Builder id(String id) {
      // Setters for required properties reject null at once, so the error points at the call that
      // passed it rather than at build.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public ChatParticipant.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public ChatParticipant.Builder firstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }
    @Override
    public ChatParticipant.Builder lastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null lastName");
      }
      this.lastName = lastName;
      return this;
    }
    /**
     * Nullable setters take null without a check, which clears a value copied from a source
     * participant.
     */
    @Override
    public ChatParticipant.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public ChatParticipant.Builder position(@Nullable String position) {
      this.position = position;
      return this;
    }
    @Override
    public ChatParticipant.Builder company(@Nullable String company) {
      this.company = company;
      return this;
    }
    @Override
    public ChatParticipant.Builder joinedAt(Date joinedAt) {
      if (joinedAt == null) {
        throw new NullPointerException("Null joinedAt");
      }
      this.joinedAt = joinedAt;
      return this;
    }
    @Override
    public ChatParticipant.Builder lastSeen(@Nullable String lastSeen) {
      this.lastSeen = lastSeen;
      return this;
    }
    @Override
    public ChatParticipant.Builder blocked(boolean blocked) {
      this.blocked = blocked;
      return this;
    }
    @Override
    public ChatParticipant.Builder left(boolean left) {
      this.left = left;
      return this;
    }
    @Override
    public ChatParticipant build() {
      // Collects the name of each required property still unset, each after a space. If name and
      // left were never set, the error reads: Missing required properties: name left.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.joinedAt == null) {
        missing += " joinedAt";
      }
      if (this.blocked == null) {
        missing += " blocked";
      }
      if (this.left == null) {
        missing += " left";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed blocked and left unbox here without risk because the checks above have already
      // thrown if either was null.
      return new AutoValue_ChatParticipant(
          this.id,
          this.name,
          this.firstName,
          this.lastName,
          this.icon,
          this.position,
          this.company,
          this.joinedAt,
          this.lastSeen,
          this.blocked,
          this.left);
    }
  }

}
