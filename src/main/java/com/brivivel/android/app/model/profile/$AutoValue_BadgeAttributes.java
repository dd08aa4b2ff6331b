/*
 * Implements the BadgeAttributes value: twelve profile properties in final fields, value-based
 * equals and hashCode, and a mutable Builder for making or changing instances. name, firstName and
 * tags are required, and both the constructor and the Builder setters reject null for them. The
 * other nine strings may be null. toBuilder seeds a Builder with every current value; the caller
 * changes some of them and calls build, which checks the required fields again and creates a new
 * AutoValue_BadgeAttributes.
 */
package com.brivivel.android.app.model.profile;

import androidx.annotation.Nullable;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.List;

abstract class $AutoValue_BadgeAttributes extends BadgeAttributes {

  private final String name;
  private final String firstName;
  private final String lastName;
  private final String icon;
  private final String company;
  private final String position;
  private final String phone;
  private final String email;
  private final String website;
  private final String address;
  private final String bio;
  /**
   * tags is held by reference rather than copied, so the list passed in is the same object that
   * tags() returns.
   */
  private final List<BadgeTag> tags;

  $AutoValue_BadgeAttributes(
      String name,
      String firstName,
      @Nullable String lastName,
      @Nullable String icon,
      @Nullable String company,
      @Nullable String position,
      @Nullable String phone,
      @Nullable String email,
      @Nullable String website,
      @Nullable String address,
      @Nullable String bio,
      List<BadgeTag> tags) {
    // Required fields are checked in declaration order, and the first null among name, firstName
    // and tags throws a NullPointerException with its name. For example, when only firstName is
    // null the message is "Null firstName". The nine @Nullable strings are stored as given.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    this.lastName = lastName;
    this.icon = icon;
    this.company = company;
    this.position = position;
    this.phone = phone;
    this.email = email;
    this.website = website;
    this.address = address;
    this.bio = bio;
    if (tags == null) {
      throw new NullPointerException("Null tags");
    }
    this.tags = tags;
  }

  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  @JsonProperty("firstName")
  @Override
  public String firstName() {
    return firstName;
  }

  @JsonProperty("lastName")
  @Nullable
  @Override
  public String lastName() {
    return lastName;
  }

  @JsonProperty("icon")
  @Nullable
  @Override
  public String icon() {
    return icon;
  }

  @JsonProperty("company")
  @Nullable
  @Override
  public String company() {
    return company;
  }

  @JsonProperty("position")
  @Nullable
  @Override
  public String position() {
    return position;
  }

  @JsonProperty("phone")
  @Nullable
  @Override
  public String phone() {
    return phone;
  }

  @JsonProperty("email")
  @Nullable
  @Override
  public String email() {
    return email;
  }

  @JsonProperty("website")
  @Nullable
  @Override
  public String website() {
    return website;
  }

  @JsonProperty("address")
  @Nullable
  @Override
  public String address() {
    return address;
  }

  @JsonProperty("bio")
  @Nullable
  @Override
  public String bio() {
    return bio;
  }

  @JsonProperty("tags")
  @Override
  public List<BadgeTag> tags() {
    return tags;
  }

  @Override
  public String toString() {
    // Lists every field with nulls included, so phone, email and address also appear wherever this
    // string is logged.
    return "BadgeAttributes{"
        + "name=" + name + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "icon=" + icon + ", "
        + "company=" + company + ", "
        + "position=" + position + ", "
        + "phone=" + phone + ", "
        + "email=" + email + ", "
        + "website=" + website + ", "
        + "address=" + address + ", "
        + "bio=" + bio + ", "
        + "tags=" + tags
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any BadgeAttributes through its accessors. Required fields use equals directly,
    // while optional ones treat two nulls as equal and null versus a value as different. tags is
    // compared with List.equals, so element order matters.
    if (o instanceof BadgeAttributes) {
      BadgeAttributes that = (BadgeAttributes) o;
      return (this.name.equals(that.name()))
           && (this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
           && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.website == null) ? (that.website() == null) : this.website.equals(that.website()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.bio == null) ? (that.bio() == null) : this.bio.equals(that.bio()))
           && (this.tags.equals(that.tags()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in declaration order, with a null
    // optional field contributing 0. This keeps hashCode consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    h$ ^= firstName.hashCode();
    h$ *= 1000003;
    h$ ^= (lastName == null) ? 0 : lastName.hashCode();
    h$ *= 1000003;
    h$ ^= (icon == null) ? 0 : icon.hashCode();
    h$ *= 1000003;
    h$ ^= (company == null) ? 0 : company.hashCode();
    h$ *= 1000003;
    h$ ^= (position == null) ? 0 : position.hashCode();
    h$ *= 1000003;
    h$ ^= (phone == null) ? 0 : phone.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    h$ *= 1000003;
    h$ ^= (website == null) ? 0 : website.hashCode();
    h$ *= 1000003;
    h$ ^= (address == null) ? 0 : address.hashCode();
    h$ *= 1000003;
    h$ ^= (bio == null) ? 0 : bio.hashCode();
    h$ *= 1000003;
    h$ ^= tags.hashCode();
    return h$;
  }

  /**
   * Returns a Builder prefilled from this instance. This value already has every required field
   * and the required setters refuse null, so build() on such a copy cannot fail for missing
   * properties.
   */
  @Override
  public BadgeAttributes.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable counterpart used to create or copy BadgeAttributes; its fields may stay null until
   * build() checks them.
   */
  static final class Builder extends BadgeAttributes.Builder {
    private String name;
    private String firstName;
    private String lastName;
    private String icon;
    private String company;
    private String position;
    private String phone;
    private String email;
    private String website;
    private String address;
    private String bio;
    private List<BadgeTag> tags;
    /**
     * Starts empty, so name, firstName and tags must each be set before build().
     */
    Builder() {
    }
    /**
     * Copies every value from source; tags shares the same List object rather than a copy.
     */
    private Builder(BadgeAttributes source) {
      this.name = source.name();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.icon = source.icon();
      this.company = source.company();
      this.position = source.position();
      this.phone = source.phone();
      this.email = source.email();
      this.website = source.website();
      this.address = source.address();
      this.bio = source.bio();
      this.tags = source.tags();
    }
    @Override
    public BadgeAttributes.Builder name(String name) {
      // Required setters fail at once on null, so a required field can only be missing at build()
      // if its setter was never called.
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public BadgeAttributes.Builder firstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }
    @Override
    public BadgeAttributes.Builder lastName(@Nullable String lastName) {
      // Optional setters accept null, which clears a value taken over from the source.
      this.lastName = lastName;
      return this;
    }
    @Override
    public BadgeAttributes.Builder icon(@Nullable String icon) {
      this.icon = icon;
      return this;
    }
    @Override
    public BadgeAttributes.Builder company(@Nullable String company) {
      this.company = company;
      return this;
    }
    @Override
    public BadgeAttributes.Builder position(@Nullable String position) {
      this.position = position;
      return this;
    }
    @Override
    public BadgeAttributes.Builder phone(@Nullable String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public BadgeAttributes.Builder email(@Nullable String email) {
      this.email = email;
      return this;
    }
    @Override
    public BadgeAttributes.Builder website(@Nullable String website) {
      this.website = website;
      return this;
    }
    @Override
    public BadgeAttributes.Builder address(@Nullable String address) {
      this.address = address;
      return this;
    }
    @Override
    public BadgeAttributes.Builder bio(@Nullable String bio) {
      this.bio = bio;
      return this;
    }
    @Override
    public BadgeAttributes.Builder tags(List<BadgeTag> tags) {
      if (tags == null) {
        throw new NullPointerException("Null tags");
      }
      this.tags = tags;
      return this;
    }
    @Override
    public BadgeAttributes build() {
      // Collects every unset required field before failing, so one exception lists them all. For
      // example, with only firstName set the message reads "Missing required properties: name
      // tags".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.tags == null) {
        missing += " tags";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow declaration order; any change to the properties has to keep this
      // call, the copying constructor and the setters in step.
      return new AutoValue_BadgeAttributes(
          this.name,
          this.firstName,
          this.lastName,
          this.icon,
          this.company,
          this.position,
          this.phone,
          this.email,
          this.website,
          this.address,
          this.bio,
          this.tags);
    }
  }

}
